/*
 * Copies the launching Intent's serializable extra under the key "userInfo" into the activity's
 * public userInfo field. inject expects a PositiveVoiceCallingActivity as its target and must run
 * before that field is read.
 */
package com.module.match.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class PositiveVoiceCallingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositiveVoiceCallingActivity substitute = (PositiveVoiceCallingActivity)target;
    // A missing extra yields null, which initUI then rejects by finishing.
    substitute.userInfo = (VideoChatUserInfoBean) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
