package com.module.dynamic.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.lib.common.bean.DynamicListBean

// ARouter finds this injector by its class name
class `DynamicDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as DynamicDetailActivity
        // Missing extras keep the field's current value.
        substitute.dynamicBean = substitute.intent.getSerializableExtra("dynamicBean") as DynamicListBean?
            ?: substitute.dynamicBean
        substitute.dynamicId = substitute.intent.getStringExtra("dynamicId") ?: substitute.dynamicId
        substitute.isCommentOpen = substitute.intent.getBooleanExtra("isCommentOpen", substitute.isCommentOpen)
    }
}
