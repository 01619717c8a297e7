/*
 * Copies the toUserId intent extra into TrueLoveHouseActivity when ARouter injects it, keeping the
 * field's current value if the extra is absent.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TrueLoveHouseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TrueLoveHouseActivity
        substitute.toUserId = substitute.getIntent().getLongExtra("toUserId", substitute.toUserId)
    }
}
