/*
 * Copies launch extras from a LevelUpgradeDialogActivity's intent into its level, levelType,
 * isAuto and showTime fields. Each read falls back to the field's current value, so a missing key
 * leaves that field unchanged.
 */
package com.module.chat.page.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LevelUpgradeDialogActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null obj or an object of another type makes this cast throw.
        val substitute = obj as LevelUpgradeDialogActivity
        var sonName = "level"
        // The default passed in is the field itself, so with no "level" extra it stays at its
        // initializer value of 0.
        substitute.level = substitute.getIntent().getIntExtra(sonName, substitute.level)
        sonName = "levelType"
        substitute.levelType = substitute.getIntent().getIntExtra(sonName, substitute.levelType)
        sonName = "auto"
        substitute.isAuto = substitute.getIntent().getBooleanExtra(sonName, substitute.isAuto)
        sonName = "time"
        substitute.showTime = substitute.getIntent().getLongExtra(sonName, substitute.showTime)
    }
}
