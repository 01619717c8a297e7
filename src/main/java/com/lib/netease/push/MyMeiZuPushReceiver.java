/*
 * Subclass of the NetEase MeiZuPushReceiver in which every override shown has an empty body.
 * Because none of them calls super, the parent's handling of messages, registration results,
 * switch, tag and alias status, and notification arrival, click and delete events does not run
 * through these methods. Any behaviour for Meizu pushes must be added inside the matching
 * override.
 */
package com.lib.netease.push;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public class MyMeiZuPushReceiver extends MeiZuPushReceiver {

    /**
     * Three onMessage overloads take an Intent, a message string, or a message plus platform
     * extra; all three drop the input.
     */
    @Override
    public void onMessage(Context context, Intent intent) {
    }

    @Override
    public void onMessage(Context context, String message, String platformExtra) {
    }

    @Override
    public void onMessage(Context context, String message) {
    }

    /**
     * The notification builder is left exactly as passed in.
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {

    }

    /**
     * The pushId received here is not stored or forwarded.
     */
    @Override
    public void onRegister(Context context, String pushId) {

    }

    @Override
    public void onUnRegister(Context context, boolean success) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    /**
     * Arrival, click and delete events for notifications are all ignored by the three overrides
     * that follow.
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onNotifyMessageArrived(Context context, String data) {

    }
}
