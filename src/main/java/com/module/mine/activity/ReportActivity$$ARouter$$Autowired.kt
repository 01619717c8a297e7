/*
 * Copies intent extras into the `@Autowired` fields of `ReportActivity` when ARouter injects it.
 * `userId` is read with `getLongExtra`, and the three string fields are read from the extras
 * `Bundle`. Any field whose extra is absent keeps the value it already holds.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val activity = target as ReportActivity
        activity.userId = activity.intent.getLongExtra("userId", activity.userId)
        // The extras `Bundle` is checked for null before each read. With no extras at all, every
        // string field keeps its declared default instead of failing on the `!!`.
        activity.sceneId = if (activity.intent.extras == null) activity.sceneId else activity.intent.extras!!.getString("sceneId", activity.sceneId)
        activity.typeId = if (activity.intent.extras == null) activity.typeId else activity.intent.extras!!.getString("typeId", activity.typeId)
        activity.typeName = if (activity.intent.extras == null) activity.typeName else activity.intent.extras!!.getString("typeName", activity.typeName)
    }
}
