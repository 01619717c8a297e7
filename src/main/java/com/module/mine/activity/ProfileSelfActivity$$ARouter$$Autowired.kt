/*
 * Fills ProfileSelfActivity.userId from the launching intent's "userId" long extra, falling back
 * to the field's current value; before that it fetches a SerializationService through ARouter into
 * its field.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ProfileSelfActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileSelfActivity
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId)
    }
}
