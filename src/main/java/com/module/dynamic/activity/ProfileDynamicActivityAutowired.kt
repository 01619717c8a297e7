/*
 * Copies the "userId" and "userName" intent extras into a ProfileDynamicActivity. When an extra is
 * missing, the field keeps its current value.
 */
package com.module.dynamic.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ProfileDynamicActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileDynamicActivity
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)
        // The field keeps its current value when the extras bundle is missing or getString returns
        // null.
        substitute.userName = substitute.intent.extras?.getString("userName", substitute.userName) ?: substitute.userName
    }
}
