/*
 * Fills MatchSuccessActivity.userId from the launching intent's "userId" long extra, keeping the
 * field's current value when the extra is absent; the object passed in must be that activity.
 */
package com.module.match.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MatchSuccessActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MatchSuccessActivity targetActivity = (MatchSuccessActivity) object;
        targetActivity.userId = targetActivity.getIntent().getLongExtra("userId", targetActivity.userId);
    }
}
