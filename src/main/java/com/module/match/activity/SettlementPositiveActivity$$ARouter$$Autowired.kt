/*
 * When inject is called with a SettlementPositiveActivity, it copies the "sid" and "userId" intent
 * extras into that activity's sessionId and userId fields.
 */
package com.module.match.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettlementPositiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if target is null or is any other type, so inject must be given the
        // activity itself.
        val substitute = target as SettlementPositiveActivity
        // Reads the "sid" and "userId" extras. Missing keys keep the current values, which start
        // at 0.
        substitute.sessionId = substitute.intent.getLongExtra("sid", substitute.sessionId)
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)
    }
}
