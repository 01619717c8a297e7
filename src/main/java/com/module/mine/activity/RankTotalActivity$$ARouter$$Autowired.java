package com.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import l0.a_2;

public class RankTotalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    RankTotalActivity substitute = (RankTotalActivity)target;
    // Reads the "position" extra and falls back to the field's current value when the intent lacks
    // it.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
