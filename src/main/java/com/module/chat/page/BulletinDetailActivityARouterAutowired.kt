/*
 * Works as an ARouter ISyringe for the bulletin detail screen: each inject call looks up the
 * service, casts the target, and either writes the parsed entity or leaves the field untouched and
 * only logs.
 */
package com.module.chat.page

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.lib.room.entity.SystemMessageEntity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Parses the "bulletin_key" string extra into BulletinDetailActivity.bulletin through the
 * SerializationService found by ARouter.
 */
class `BulletinDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call, so no earlier lookup carries over.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws if the target is null or is not a BulletinDetailActivity.
        val substitute = target as BulletinDetailActivity
        if (null != serializationService) {
            // A missing extra passes a null string to parseObject, and the result then depends on
            // the service implementation.
            substitute.bulletin = serializationService!!.parseObject(
                substitute.intent.getStringExtra("bulletin_key"),
                object : TypeWrapper<SystemMessageEntity?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::", "You want automatic inject the field 'bulletin' in class 'BulletinDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
