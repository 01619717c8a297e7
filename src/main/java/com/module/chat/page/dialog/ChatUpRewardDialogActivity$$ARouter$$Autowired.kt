/*
 * Copies route extras into the fields of a ChatUpRewardDialogActivity. The target is cast
 * directly, so inject only works for that activity. Each field keeps its current value when its
 * key is missing.
 */
package com.module.chat.page.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatUpRewardDialogActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChatUpRewardDialogActivity
        val bundle = substitute.intent.extras
        // A missing extras bundle, or a null string, leaves content unchanged.
        substitute.content = bundle?.getString("content", substitute.content)?:substitute.content
        // reward_diamond is read as a long extra, so a value stored as another type falls back to
        // the field's current value.
        substitute.rewardDiamond = substitute.intent.getLongExtra("reward_diamond", substitute.rewardDiamond)
    }
}
