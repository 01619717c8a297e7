/*
 * Copies the launching intent's "to_user_key" and "source_key" extras into GiftActivity's toUserid
 * and source. When an extra is absent, the field keeps its current value.
 */
package com.module.chat.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any target that is not a GiftActivity.
        val substitute = target as GiftActivity
        substitute.toUserid =
            substitute.intent.getLongExtra("to_user_key", substitute.toUserid)
        substitute.source =
            substitute.intent.getIntExtra("source_key", substitute.source)
    }
}
