/*
 * Assigns VerifyAuditActivity.data from the launching Intent's "data" extra, cast to VerifyIdBean.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bean.VerifyIdBean

class `VerifyAuditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast fails with ClassCastException if target is another class; the Serializable
        // cast below fails the same way if "data" holds another type.
        val substitute = target as VerifyAuditActivity
        // Put with withSerializable; null when the extra is absent.
        substitute.data = substitute.intent.getSerializableExtra("data") as VerifyIdBean?
    }
}
