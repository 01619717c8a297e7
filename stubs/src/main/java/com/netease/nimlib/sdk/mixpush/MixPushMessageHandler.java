// Stand-in for NetEase NIM IM's MixPushMessageHandler (IM SDK, not served here): the app's handling of vendor push
// notifications.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {

    boolean onNotificationClicked(Context context, Map<String, String> payload);

    boolean cleanMixPushNotifications(int pushType);
}
