/*
 * Copies the launch intent's extras into the video chat activity's fields: sid, userId and
 * isPositive from typed extras, and roomToken from the extras bundle. A missing extra leaves the
 * field's current value, so roomToken stays "" and isPositive stays true.
 */
package com.module.match.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoChatActivity substitute = (VideoChatActivity)target;
    substitute.sid = substitute.getIntent().getLongExtra("sid", substitute.sid);
    // getExtras() can be null, so the bundle is checked before getString is called on it.
    substitute.roomToken = substitute.getIntent().getExtras() == null ? substitute.roomToken : substitute.getIntent().getExtras().getString("roomToken", substitute.roomToken);
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    substitute.isPositive = substitute.getIntent().getBooleanExtra("isPositive", substitute.isPositive);
  }
}
