package com.module.dynamic.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `PreviewImgActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as PreviewImgActivity
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
