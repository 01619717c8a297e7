/*
 * Fills ContractsFragment's scene and isResumeRefreshInFirstPage from its arguments Bundle when
 * ISyringe.inject is called with that fragment.
 */
package com.module.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContractsFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException, and a fragment without an arguments
        // Bundle fails with a NullPointerException at the !! reads.
        val substitute = target as ContractsFragment
        // Read from the arguments ARouter gives the fragment; a missing key keeps the current value.
        substitute.scene = substitute.arguments!!.getInt("scene", substitute.scene)
        substitute.isResumeRefreshInFirstPage =
            substitute.arguments!!.getBoolean("isResumeRefreshInFirstPage", substitute.isResumeRefreshInFirstPage)
    }
}
