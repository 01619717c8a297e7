/*
 * Copies the launching intent's "position" int extra into ContractsActivity.position, and keeps
 * the field's current value when the extra is absent.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContractsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContractsActivity
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
