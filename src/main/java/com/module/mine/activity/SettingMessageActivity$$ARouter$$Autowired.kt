/*
 * Sets SettingMessageActivity.setType from the "set_type" int extra, or leaves it unchanged when
 * the Intent lacks that key. A target that is not a SettingMessageActivity throws
 * ClassCastException.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettingMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettingMessageActivity
        substitute.setType = substitute.intent.getIntExtra("set_type", substitute.setType)
    }
}
