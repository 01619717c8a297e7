/*
 * Fills WaitActivity.isFloatingIn from the launching intent's boolean extra of the same name,
 * keeping the field's current value when the extra is absent; the serialization service is fetched
 * but not used here.
 */
package com.module.match.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WaitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitActivity substitute = (WaitActivity)target;
    substitute.isFloatingIn = substitute.getIntent().getBooleanExtra("isFloatingIn", substitute.isFloatingIn);
  }
}
