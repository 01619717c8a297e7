/*
 * Fills the reward dialog's autowired fields from its launch intent. Each extra is read by the
 * name given in its annotation, with the field's current value passed as the default, so an absent
 * extra leaves the initial value in place.
 */
package com.module.chat.page.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MaleReceiveVideoRewardDialogActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService?=null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given any other object.
        val target = `object` as MaleReceiveVideoRewardDialogActivity
        val tmpVal = target.rewardGold
        target.rewardGold = target.intent.getLongExtra("coin", tmpVal)

        val tmpContent = target.content
        // With no extras bundle at all, content keeps its current value.
        target.content = if (target.intent.extras==null) tmpContent else target.intent.extras?.getString("content", tmpContent)

        val tmpBoolean = target.isAuto
        target.isAuto = target.intent.getBooleanExtra("auto", tmpBoolean)

        val tmpLong = target.showTime
        target.showTime = target.intent.getLongExtra("time", tmpLong)

    }
}
