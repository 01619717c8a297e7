/*
 * Copies the intent's "chosePosition" int extra into DiamondBillActivity.selectedPosition. When
 * the extra is absent, the field keeps its current value, which is 0 by default.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DiamondBillActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives anything other than a DiamondBillActivity.
        val substitute: DiamondBillActivity = `object` as DiamondBillActivity
        substitute.selectedPosition = substitute.getIntent().getIntExtra(
            "chosePosition",
            substitute.selectedPosition
        )

    }
}
