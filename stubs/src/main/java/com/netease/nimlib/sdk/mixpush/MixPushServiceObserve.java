// Stand-in for NetEase NIM IM's MixPushServiceObserve (IM SDK, not served here).
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

public class MixPushServiceObserve {

    public void observeMixPushToken(Observer<MixPushToken> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_MIX_PUSH_TOKEN, observer, register);
    }
}
