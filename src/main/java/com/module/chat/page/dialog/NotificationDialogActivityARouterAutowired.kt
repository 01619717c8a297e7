/*
 * Copies the content, auto and time extras from the launch intent into the notification dialog's
 * fields. Each falls back to the field's current value when its extra is absent.
 */
package com.module.chat.page.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NotificationDialogActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService?=null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as NotificationDialogActivity
        // A null extras bundle leaves content unchanged.
        target.content  =if (target.intent.extras==null) target.content else target.intent.extras?.getString("content",target.content)
        target.isAuto = target.intent.getBooleanExtra("auto",target.isAuto)
        target.showTime = target.intent.getLongExtra("time",target.showTime)
    }

}
