/*
 * Injector for TagAddActivity: inject casts the target and copies the "gender" Int extra into its
 * field.
 */
package com.module.start.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `TagAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TagAddActivity = target as TagAddActivity
        // The field's current value serves as the default, so a missing extra leaves gender
        // unchanged.
        substitute.gender = substitute.getIntent().getIntExtra(
            "gender",
            substitute.gender
        )
    }
}
