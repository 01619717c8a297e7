/*
 * Fills GiftDetailListActivity's fields from same-named extras of its launching Intent, with the
 * activity's current values as defaults.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftDetailListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GiftDetailListActivity
        // A missing key keeps the field's current value.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // extras is null when the Intent carries no extras at all, and the elvis then keeps
        // typeName; getString's default covers a missing or null value.
        substitute.typeName = substitute.intent.extras?.getString("typeName", substitute.typeName) ?: substitute.typeName
        substitute.isSendList = substitute.intent.getBooleanExtra("isSendList", substitute.isSendList)
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)
    }
}
