package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills VerifyFaceInputActivity's @Autowired field from its intent (what ARouter's compiler
 * generates): faceImg, the signed face image RouteNavigator.openVerifyStart passes on.
 */
class `VerifyFaceInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as VerifyFaceInputActivity
        activity.faceImg = activity.intent.extras?.getString("faceImg", activity.faceImg) ?: activity.faceImg
    }
}
