/*
 * Copies the launch intent's extras into MakeSweetDialogActivity's fields: the two user pictures,
 * the sweet level, and the privilege picture, title and description. Each extra sits under a key
 * equal to its field name. ARouter calls inject with the activity as target.
 */
package com.module.chat.page.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MakeSweetDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MakeSweetDialogActivity
        // With no extras at all the method returns before touching any field, so every field keeps
        // its initial value.
        val extras = substitute.intent.extras ?: return
        // A missing key keeps the field's current value.
        substitute.fromUserPic = extras.getString("fromUserPic", substitute.fromUserPic)
        substitute.toUserPic = extras.getString("toUserPic", substitute.toUserPic)
        substitute.sweetLevel = extras.getInt("sweetLevel", substitute.sweetLevel)
        substitute.privilegePic = extras.getString("privilegePic", substitute.privilegePic)
        substitute.privilegeTitle = extras.getString("privilegeTitle", substitute.privilegeTitle)
        substitute.privilegeDes = extras.getString("privilegeDes", substitute.privilegeDes)
    }
}
