/*
 * Receives Mi Push SDK callbacks and writes each one to the debug log under a fixed tag, without
 * acting on the message or command. It extends the SDK's own PushMessageReceiver, whereas
 * MyMiPushMsgReceiver extends the NetEase mixpush receiver and logs the same six callbacks.
 */
package com.lib.netease.push;

import android.content.Context;

import com.lib.base.utils.LogUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

// 小米推送消息到达Receiver
public final class CustomMiPushMsgReceiver extends PushMessageReceiver {
    /**
     * Instance field, so each receiver object holds its own copy of the tag.
     */
    private final String TAG = "CustomMiPushMsgReceiver";

    /**
     * Called with the outcome of an SDK command; only the message's string form is logged.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        LogUtils.d(TAG, "onCommandResult:" + miPushCommandMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        LogUtils.d(TAG, "onNotificationMessageArrived:" + miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        LogUtils.d(TAG, "onNotificationMessageClicked:" + miPushMessage);
    }

    /**
     * Pass-through data is logged here and goes no further.
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        LogUtils.d(TAG, "onReceivePassThroughMessage:" + miPushMessage);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        LogUtils.d(TAG, "onReceiveRegisterResult:" + miPushCommandMessage);
    }

    @Override
    public void onRequirePermissions(Context context, String[] strings) {
        LogUtils.d(TAG, "onRequirePermissions:" + strings);
    }
}
