/*
 * Copies route extras into a VoiceChatActivity's public fields: sid and userId as longs, roomToken
 * as a string, and isPositive and isFloatingIn as booleans. Each read passes the field's current
 * value as the default, so a missing extra keeps the initializer; for example, isPositive stays
 * true.
 */
package com.module.match.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceChatActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VoiceChatActivity substitute = (VoiceChatActivity) target;
        substitute.sid = substitute.getIntent().getLongExtra("sid", substitute.sid);
        // The string is read through getExtras(), so a null bundle is checked first and keeps the
        // current roomToken.
        substitute.roomToken = substitute.getIntent().getExtras() == null ? substitute.roomToken : substitute.getIntent().getExtras().getString("roomToken", substitute.roomToken);
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
        substitute.isPositive = substitute.getIntent().getBooleanExtra("isPositive", substitute.isPositive);
        substitute.isFloatingIn = substitute.getIntent().getBooleanExtra("isFloatingIn", substitute.isFloatingIn);
    }
}
