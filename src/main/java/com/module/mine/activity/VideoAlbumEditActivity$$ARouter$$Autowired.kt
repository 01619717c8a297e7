package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills VideoAlbumEditActivity's @Autowired fields from its intent (what ARouter's compiler
 * generates): userPic and state, as RouteNavigator.openVideoAlbumEdit puts them.
 */
class `VideoAlbumEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as VideoAlbumEditActivity
        activity.userPic = activity.intent.extras?.getString("userPic", activity.userPic) ?: activity.userPic
        activity.state = activity.intent.getIntExtra("state", activity.state)
    }
}
