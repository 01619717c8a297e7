/*
 * Fills RankListActivity.tabType from the "tabType" Long extra of the launching intent.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the routed "tabType" extra into [RankListActivity]. */
class `RankListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * target must be a non-null RankListActivity, or the cast or !! throws. If the extra is absent
   * or not a Long, getLongExtra returns the current tabType, so it keeps its initial 0.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RankListActivity?
    substitute!!.`tabType` = substitute!!.getIntent().getLongExtra("tabType", substitute.`tabType`)
  }
}
