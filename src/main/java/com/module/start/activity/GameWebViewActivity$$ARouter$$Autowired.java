/*
 * Copies the "url" string extra from the launching intent into the game page's url field. The
 * field keeps its current value when the intent has no extras or no such key.
 */
package com.module.start.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GameWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameWebViewActivity substitute = (GameWebViewActivity) target;
    // getString with a default returns the old url when the key is absent, so a missing extra
    // leaves the field's initial value in place.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
