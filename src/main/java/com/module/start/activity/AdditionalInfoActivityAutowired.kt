/*
 * Copies the activity's six string route arguments from its intent extras into the matching
 * fields.
 */
package com.module.start.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name to fill the @Autowired fields from the intent extras
class `AdditionalInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Each key matches its field name; when the extras or a key are missing, the field keeps its
     * current value. A target of any other type fails the cast with ClassCastException.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AdditionalInfoActivity
        substitute.loginType = substitute.intent.extras?.getString("loginType", substitute.loginType) ?: substitute.loginType

        substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token

        substitute.account = substitute.intent.extras?.getString("account", substitute.account) ?: substitute.account

        substitute.openName = substitute.intent.extras?.getString("openName", substitute.openName) ?: substitute.openName

        substitute.openHead = substitute.intent.extras?.getString("openHead", substitute.openHead) ?: substitute.openHead

        substitute.unionid = substitute.intent.extras?.getString("unionid", substitute.unionid) ?: substitute.unionid
    }

}
