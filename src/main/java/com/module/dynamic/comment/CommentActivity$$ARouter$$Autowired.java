/*
 * Fills CommentActivity.commentInfo from the launching intent's Serializable extra stored under
 * the key commentInfoBean.
 */
package com.module.dynamic.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lib.common.bean.CommentInfoBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a CommentActivity, or the cast throws. A missing extra leaves commentInfo
    // null.
    CommentActivity substitute = (CommentActivity)target;
    substitute.commentInfo = (CommentInfoBean)substitute.getIntent().getSerializableExtra("commentInfoBean");
  }
}
