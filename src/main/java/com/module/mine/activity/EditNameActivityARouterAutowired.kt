/*
 * Copies the "userName" intent extra into EditNameActivity.userName, keeping the field's current
 * value when the intent has no extras or lacks the key.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than EditNameActivity throws ClassCastException here.
        val substitute = target as EditNameActivity
        substitute.userName =
            if (null == substitute.getIntent().getExtras()) substitute.userName else substitute.getIntent()
                .getExtras()!!.getString("userName", substitute.userName)
    }
}
