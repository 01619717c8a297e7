/*
 * Fills ChatFragment's routed fields from its arguments bundle, keeping each field's current value
 * when its key is absent.
 */
package com.module.chat.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ChatFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ChatFragment
        // Throws if the fragment has no arguments bundle at all.
        target.toUserId = target.arguments!!.getLong("userId", target.toUserId)
        target.msg = target.arguments!!.getInt("chat_msg", target.msg)
    }
}
