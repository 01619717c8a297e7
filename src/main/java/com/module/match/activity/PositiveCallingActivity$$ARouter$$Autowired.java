/*
 * Fills PositiveCallingActivity's videoChatBean from the launching intent. inject first looks up
 * ARouter's SerializationService, then casts the target and reads the Serializable extra stored
 * under the key videoChatBean.
 */
package com.module.match.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.common.videochat.bean.VideoChatBean;

public class PositiveCallingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositiveCallingActivity substitute = (PositiveCallingActivity)target;
    // A missing extra leaves the field null; an extra of any other type throws ClassCastException.
    substitute.videoChatBean = (VideoChatBean) substitute.getIntent().getSerializableExtra("videoChatBean");
  }
}
