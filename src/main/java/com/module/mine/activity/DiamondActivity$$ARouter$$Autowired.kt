/*
 * Copies the launch Intent's extras named diamond, earningsRatio, isBindPhoneNumber and
 * isCertification into a DiamondActivity. Each read uses the field's current value as its default,
 * so a missing extra leaves that field as it was.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DiamondActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting to the non-null DiamondActivity type throws if target is null or is any other
        // class.
        val substitute = target as DiamondActivity

        substitute.diamond = substitute.getIntent().getLongExtra("diamond", substitute.diamond)
        substitute.earningsRatio = substitute.getIntent().getIntExtra("earningsRatio", substitute.earningsRatio)
        substitute.isBindPhoneNumber = substitute.getIntent().getBooleanExtra("isBindPhoneNumber", substitute.isBindPhoneNumber)
        substitute.isCertification = substitute.getIntent().getBooleanExtra("isCertification", substitute.isCertification)
    }
}
