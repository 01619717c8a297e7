/*
 * Copies the "bind_type" int extra of the launching Intent into BindPhoneActivity.type. A missing
 * extra leaves the field's current value, and a target of any other class throws
 * ClassCastException at the cast.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindPhoneActivity
        substitute.type = substitute.intent.getIntExtra("bind_type", substitute.type)
    }
}
