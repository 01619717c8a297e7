/*
 * Performs ARouter's field injection for GiftSendListActivity, copying the "userInfo" serializable
 * extra of the launching intent into its userInfo field.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bean.GiftUserInfoBean

class `GiftSendListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        (target as GiftSendListActivity).let {
            // The cast is to a nullable type, so a missing extra leaves userInfo null instead of
            // throwing.
            it.userInfo = it.intent.getSerializableExtra("userInfo") as GiftUserInfoBean?
        }
    }

}
