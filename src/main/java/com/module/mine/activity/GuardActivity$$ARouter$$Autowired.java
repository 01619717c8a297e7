/*
 * Fills the target GuardActivity's position field from the launching intent's "position" int
 * extra, keeping the field's current value, 0 by default, when the extra is absent; it also looks
 * up ARouter's SerializationService.
 */
package com.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GuardActivity substitute = (GuardActivity) target;
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    }
}
