/*
 * Copies the "videoUrl" and "coverUrl" extras of the launching Intent into
 * VideoIntroAuditActivity's fields of the same names. If there is no extras bundle, the field
 * keeps its current value. The target object is cast first, so an object of another type throws.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoIntroAuditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
        @Override
        override fun inject(`object`: Any?) {
            serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
            )
            val substitute = `object` as VideoIntroAuditActivity
            // getString with a default returns that default when the key is absent or maps to
            // null, so a missing key leaves the field unchanged.
            substitute.videoUrl = if (substitute.getIntent()
                    .getExtras() == null
            ) substitute.videoUrl else substitute.getIntent()
                .getExtras()!!.getString("videoUrl", substitute.videoUrl)
            substitute.coverUrl = if (substitute.getIntent()
                    .getExtras() == null
            ) substitute.coverUrl else substitute.getIntent()
                .getExtras()!!.getString("coverUrl", substitute.coverUrl)
        }
}
