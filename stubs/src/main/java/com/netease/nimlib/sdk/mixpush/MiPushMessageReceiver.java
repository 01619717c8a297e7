// Stand-in for NetEase NIM IM's MiPushMessageReceiver (IM SDK, not served here): its Xiaomi push receiver.
package com.netease.nimlib.sdk.mixpush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushMessageReceiver extends PushMessageReceiver {
}
