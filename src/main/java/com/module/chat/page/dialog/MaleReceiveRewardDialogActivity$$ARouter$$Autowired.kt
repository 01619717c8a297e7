/*
 * Copies the launch intent's extras into MaleReceiveRewardDialogActivity: the reward coins, the
 * message text, the video and auto flags, and the show time. The keys coin, wasVideo, auto and
 * time differ from the field names.
 */
package com.module.chat.page.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MaleReceiveRewardDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MaleReceiveRewardDialogActivity
        // A missing key keeps the field's current value.
        substitute.rewardGold = substitute.intent.getLongExtra("coin", substitute.rewardGold)
        // extras is null when the intent carries none; the elvis operator then keeps the current
        // content.
        substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
        substitute.isVideo = substitute.intent.getBooleanExtra("wasVideo", substitute.isVideo)
        substitute.isAuto = substitute.intent.getBooleanExtra("auto", substitute.isAuto)
        substitute.showTime = substitute.intent.getLongExtra("time", substitute.showTime)
    }
}
