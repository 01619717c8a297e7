/*
 * Copies the coverUrl and videoUrl extras into a ShowVideoActivity, keeping each field's existing
 * value when the intent has no extras bundle or lacks that key.
 */
package com.module.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShowVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowVideoActivity substitute = (ShowVideoActivity)target;
    // The default passed to getString is the field's current value, so a missing key leaves it
    // unchanged; the null check on getExtras avoids dereferencing a missing bundle.
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
  }
}
