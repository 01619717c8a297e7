/*
 * Fills EditRemarkActivity's userId, templateId and userName from its launch intent, keeping each
 * field's current value when an extra is absent.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditRemarkActivity
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)
        substitute.templateId = substitute.intent.getLongExtra("templateId", substitute.templateId)
        // userName is read only when the intent has extras; without them it keeps its default.
        substitute.userName = (if (substitute.intent.extras == null) substitute.userName else substitute.intent.extras!!.getString(
            "userName",
            substitute.userName
        ))
    }
}
