// Stand-in for NetEase NIM IM's internal vivo-receiver lookup (IM SDK, not served here; the SDK ships
// this class under an obfuscated name, and the app calls it so): the SDK's own vivo receiver.
package com.netease.nimlib.mixpush.a;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

public class a_2 {

    private static VivoPushMessageReceiver receiver;

    public static synchronized VivoPushMessageReceiver c(Context context) {
        if (receiver == null) {
            receiver = new VivoPushMessageReceiver();
        }
        return receiver;
    }
}
