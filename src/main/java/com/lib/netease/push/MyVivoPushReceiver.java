/*
 * Extends the vivo SDK's OpenClientPushMessageReceiver and relays its two callbacks, after logging
 * them, to a VivoPushMessageReceiver looked up from the context.
 */
package com.lib.netease.push;

import android.content.Context;

import com.lib.base.utils.LogUtils;
import com.netease.nimlib.mixpush.a.a_2;
import com.netease.nimlib.mixpush.c.d_2;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public final class MyVivoPushReceiver extends OpenClientPushMessageReceiver {
    private final String TAG = "MyVivoPushReceiver";

    //客户端接收穿透消息的回调函数。
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
        LogUtils.d(TAG, "onTransmissionMessage " + msg);
        // The lookup can yield null, in which case the message is only logged.
        VivoPushMessageReceiver vivoReceiver = a_2.c(context);
        if (vivoReceiver != null) {
            vivoReceiver.onTransmissionMessage(context, msg);
        }
    }

    //接收vivopush服务向客户端发送的唯一标识regid的回调函数。
    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogUtils.d(TAG, "onReceiveRegId " + regId);

        // 将新的regId传递给SDK层进行处理
        d_2.a(9).onToken(regId);
        VivoPushMessageReceiver vivoReceiver = a_2.c(context);
        if (vivoReceiver != null) {
            vivoReceiver.onReceiveRegId(context, regId);
        }
    }
}
