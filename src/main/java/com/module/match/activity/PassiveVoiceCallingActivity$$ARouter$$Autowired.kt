/*
 * Copies the launch intent's "sid" and "userInfo" extras into the matching fields of a
 * PassiveVoiceCallingActivity when inject is called with that activity.
 */
package com.module.match.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import com.alibaba.android.arouter.launcher.ARouter

class `PassiveVoiceCallingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PassiveVoiceCallingActivity
        // A missing "sid" extra leaves sessionId unchanged, because its current value is passed as
        // the default.
        substitute.sessionId =
            substitute.intent.getLongExtra("sid", substitute.sessionId)
        substitute.userInfo =
            substitute.intent.getSerializableExtra("userInfo")
                    as VideoChatUserInfoBean?
    }
}
