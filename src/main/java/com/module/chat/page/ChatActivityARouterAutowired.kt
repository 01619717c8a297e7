/*
 * Copies the "userId" long and "chat_msg" int extras from the chat activity's intent into its
 * fields, using each field's current value as the default when an extra is missing.
 */
package com.module.chat.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws if the target is null or not a ChatActivity.
        val substitute = target as ChatActivity
        substitute.toUserId =
            substitute.intent.getLongExtra("userId", substitute.toUserId)
        substitute.msg = substitute.intent.getIntExtra("chat_msg", substitute.msg)
    }
}
