/*
 * Receives Mi Push callbacks through the NetEase mixpush MiPushMessageReceiver and logs each one
 * at debug level under its own tag. Since no override calls super, the parent's handling of these
 * six callbacks is replaced by logging alone.
 */
package com.lib.netease.push;

import android.content.Context;

import com.lib.base.utils.LogUtils;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

// 小米推送消息到达Receiver
public final class MyMiPushMsgReceiver extends MiPushMessageReceiver {
    /**
     * Per-instance tag, distinct from the one CustomMiPushMsgReceiver uses, so the two receivers'
     * logs can be told apart.
     */
    private final String TAG = "MyMiPushMsgReceiver";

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

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        LogUtils.d(TAG, "onReceivePassThroughMessage:" + miPushMessage);
    }

    /**
     * Registration results are logged but not passed to the parent class.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        LogUtils.d(TAG, "onReceiveRegisterResult:" + miPushCommandMessage);
    }

    @Override
    public void onRequirePermissions(Context context, String[] strings) {
        LogUtils.d(TAG, "onRequirePermissions:" + strings);
    }
}
