/*
 * Copies the "video_type" integer from a RecommendFragment's arguments into its videoType field
 * and keeps the current value when the key is absent; the !! throws if arguments is null.
 */
package com.module.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//从 arguments 注入 RecommendFragment 的 @Autowired 字段
class `RecommendFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as RecommendFragment
        target.videoType = target.arguments!!.getInt("video_type", target.videoType)
    }
}
