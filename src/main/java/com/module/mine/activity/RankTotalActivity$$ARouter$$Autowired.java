/*
 * Copies the "position" int extra from the target RankTotalActivity's Intent into its position
 * field, keeping the field's current value when the extra is absent.
 */
package com.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RankTotalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankTotalActivity substitute = (RankTotalActivity)target;
    // The field itself is the fallback, so a launch without the extra leaves position at 0.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
