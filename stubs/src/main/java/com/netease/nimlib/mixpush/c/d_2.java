// Stand-in for NetEase NIM IM's internal push-token handler (IM SDK, not served here; the SDK ships this
// class under an obfuscated name, and the app calls it so): a vendor's token goes to the
// observers of MixPushServiceObserve.
package com.netease.nimlib.mixpush.c;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

public class d_2 {

    private final int pushType;

    private d_2(int pushType) {
        this.pushType = pushType;
    }

    public static d_2 a(int pushType) {
        return new d_2(pushType);
    }

    public void onToken(String token) {
        LocalIm.notify(LocalIm.EVENT_MIX_PUSH_TOKEN, new MixPushToken(pushType, token));
    }
}
