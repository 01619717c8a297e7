// Stand-in for NetEase NIM IM's VivoPushMessageReceiver (IM SDK, not served here): its vivo push receiver.
package com.netease.nimlib.sdk.mixpush;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {
}
