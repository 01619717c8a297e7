package com.module.dynamic.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `PreviewVideoActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as PreviewVideoActivity
        substitute.videoUrl = substitute.intent.getStringExtra("videoUrl") ?: substitute.videoUrl
    }
}
