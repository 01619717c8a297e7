/*
 * Fills LuckyGiftDialogActivity's giftName, giftCount and rewardGold from its launching intent.
 * Each field keeps its current value when its extra is missing.
 */
package com.module.chat.page.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LuckyGiftDialogActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = obj as LuckyGiftDialogActivity
        var sonName = "giftName"
        // The string is read through the extras Bundle, so a null Bundle is checked first.
        // getString with a default returns that default when the key is absent.
        substitute.giftName = if (substitute.getIntent().getExtras() == null) substitute.giftName else substitute.getIntent()
            .getExtras()!!.getString(sonName, substitute.giftName)
        sonName = "giftCount"
        substitute.giftCount = substitute.getIntent().getIntExtra(sonName, substitute.giftCount)
        sonName = "giftReward"
        // The extra key is "giftReward", but it fills the rewardGold field.
        substitute.rewardGold = substitute.getIntent().getLongExtra(sonName, substitute.rewardGold)
    }
}
