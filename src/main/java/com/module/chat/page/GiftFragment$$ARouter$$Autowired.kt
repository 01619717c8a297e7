package com.module.chat.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GiftFragment
        // Read from the arguments ARouter gives the fragment; a missing key keeps the current value.
        substitute.toUserid = substitute.arguments!!.getLong("to_user_key", substitute.toUserid)
        substitute.source = substitute.arguments!!.getInt("source_key", substitute.source)
    }
}
