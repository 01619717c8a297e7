/*
 * Fills GiftItemFragment.tabType from the fragment's arguments under gift_type_key, after fetching
 * a SerializationService from ARouter.
 */
package com.module.chat.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftItemFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as GiftItemFragment
    // The current tabType is the default when the key is absent; the arguments bundle must be
    // non-null.
    substitute.tabType = substitute.arguments!!.getInt("gift_type_key", substitute.tabType)
  }
}
