// Stand-in for NetEase NIM IM's NIMPushClient (IM SDK, not served here).
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public class NIMPushClient {

    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }

    /** A tapped vendor push: its payload (sessionID, sessionType and the message's own) goes to the registered handler. */
    public static boolean onNotificationClicked(Context context, Map<String, String> payload) {
        return handler != null && handler.onNotificationClicked(context, payload);
    }
}
