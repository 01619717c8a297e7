/*
 * Copies the integer extras "page_type" and "msg_param" from a MainActivity's launching intent
 * into its page and msgParam fields, keeping each field's current value when its extra is missing.
 */
package com.module.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a MainActivity; any other type makes this cast throw ClassCastException.
    val activity = target as MainActivity
    activity.page = activity.intent.getIntExtra("page_type", activity.page)
    activity.msgParam = activity.intent.getIntExtra("msg_param", activity.msgParam)
  }
}
