/*
 * ARouter injector that copies the "userSign" string extra into EditSignActivity.sign.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditSignActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as EditSignActivity
		// When extras are null, or lack the key, the field keeps its current value.
		substitute.sign = if (null == substitute.intent.extras) substitute.sign else substitute.intent.extras!!.getString("userSign", substitute.sign)
	}
}
