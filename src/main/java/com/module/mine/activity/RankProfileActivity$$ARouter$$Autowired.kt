/*
 * Reads the "userId" and "isMale" extras of the launching Intent into RankProfileActivity, each
 * falling back to the field's current value when its key is missing.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RankProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RankProfileActivity
        // An extra put as an int rather than a long also yields the current value, since
        // getLongExtra returns the default on a type mismatch.
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)
        substitute.isMale = substitute.intent.getBooleanExtra("isMale", substitute.isMale)
    }
}
