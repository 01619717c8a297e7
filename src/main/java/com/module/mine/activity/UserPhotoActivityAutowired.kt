/*
 * Copies the "userId" long extra onto a UserPhotoActivity, so the field keeps its current value (0
 * by default) when the extra is absent.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object that is not a UserPhotoActivity.
        val target = `object` as UserPhotoActivity
        target.userId = target.intent.getLongExtra("userId", target.userId)
    }
}
