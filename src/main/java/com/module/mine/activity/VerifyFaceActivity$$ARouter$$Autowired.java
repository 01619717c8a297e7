/*
 * Sets VerifyFaceActivity's license field from the "liveLic" string extra, leaving the current
 * value when the Intent has no extras bundle or no such key.
 */
package com.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyFaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyFaceActivity substitute = (VerifyFaceActivity)target;
    // getExtras() is checked first because it returns null when the Intent carries no extras.
    substitute.license =  (substitute.getIntent().getExtras() == null ? substitute.license : substitute.getIntent().getExtras().getString("liveLic", substitute.license));
  }
}
