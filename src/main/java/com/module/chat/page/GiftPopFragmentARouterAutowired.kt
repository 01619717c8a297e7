/*
 * Injects router arguments into a GiftPopFragment: it reads "to_user_key" and "source_key" from
 * the fragment's arguments and keeps each field's current value when its key is absent.
 */
package com.module.chat.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftPopFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: GiftPopFragment = target as GiftPopFragment
        // The non-null assertion throws if the fragment has no arguments bundle.
        substitute.toUserid = substitute.getArguments()!!
            .getLong("to_user_key", substitute.toUserid)
        substitute.source =
            substitute.getArguments()!!.getInt("source_key", substitute.source)
    }
}
