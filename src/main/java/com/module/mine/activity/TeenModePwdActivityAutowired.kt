/*
 * Copies the "pwd_type" and "last_pwd" intent extras onto a TeenModePwdActivity, and each field
 * keeps its current value when its extra is missing.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeenModePwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TeenModePwdActivity
        target.pwdType = target.intent.getIntExtra("pwd_type", target.pwdType)
        // Null extras keep the old lastPwd, and a missing key also falls back to it through the
        // getString default.
        target.lastPwd = if (null == target.intent.extras) {
            target.lastPwd
        } else {
            target.intent.extras!!.getString("last_pwd", target.lastPwd)
        }
    }
}
