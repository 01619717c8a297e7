/*
 * Sets the activity's fields straight from its launching Intent, reading the Serializable extra as
 * is and casting it to UserInfoBean.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bean.UserInfoBean

/** Injects the routed "userInfo" and "openHeadEdit" extras into [UserEditActivity]. */
class `UserEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserEditActivity
        // An absent extra sets userInfo to null, replacing any earlier value, while a Serializable
        // of another class throws ClassCastException.
        substitute.userInfo = substitute.intent.getSerializableExtra("userInfo") as UserInfoBean?
        substitute.openHeadEdit = substitute.intent.getBooleanExtra("openHeadEdit", substitute.openHeadEdit)
    }
}
