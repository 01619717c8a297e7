/*
 * Copies the launching intent's "sid" and "userInfo" extras into a PassiveVideoCallingActivity, so
 * inject only has effect once the activity holds its intent.
 */
package com.module.match.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import com.alibaba.android.arouter.launcher.ARouter

class `PassiveVideoCallingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PassiveVideoCallingActivity
        // The field's current value is the default, so a missing extra leaves sid at its initial
        // 0.
        substitute.sid = substitute.getIntent().getLongExtra("sid", substitute.sid)

        substitute.userInfo = substitute.getIntent().getSerializableExtra("userInfo") as VideoChatUserInfoBean?
    }
}
