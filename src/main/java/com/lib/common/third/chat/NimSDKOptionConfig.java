/*
 * Builds the status-bar notification settings for the IM SDK and stores them on an SDKOptions
 * instance. loadStatusBarNotificationConfig reads the user's ring and vibrate switches from
 * NotificationSettings on every call. It combines them with fixed icon, color, sound, fold style,
 * LED timing and badge values. It also installs a filter that lets only accepted custom-type
 * messages raise a notification. initStatusBarNotificationConfig places that freshly built config
 * on the options, and the getters expose the LED timings and the sound URI.
 */
package com.lib.common.third.chat;

import android.content.Context;
import android.graphics.Color;

import com.lib.common.R;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import app.media2.PathUtils;

import kotlin.jvm.internal.Intrinsics;

import settings.NotificationSettings;

public final class NimSDKOptionConfig {
    public static final NimSDKOptionConfig INSTANCE = new NimSDKOptionConfig();


    private static final String NOTIFY_SOUND_KEY = "android.resource://app.example/raw/msg";

    private NimSDKOptionConfig() {
    }

    /**
     * Returns the root path from PathUtils; the context argument is only null-checked and plays no
     * part in the result.
     */
    public static final String getAppCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PathUtils.getRootPath();
    }

    public final int getLED_OFF_MS() {
        return LED_OFF_MS;
    }

    public final int getLED_ON_MS() {
        return LED_ON_MS;
    }

    public final String getNOTIFY_SOUND_KEY() {
        return NOTIFY_SOUND_KEY;
    }

    /**
     * Replaces any status-bar config already set on options with a newly loaded one, so the
     * current ring and vibrate switches are used.
     */
    public final void initStatusBarNotificationConfig(SDKOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        options.statusBarNotificationConfig = config;
    }

    public final StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        // Read on each call, so a reloaded config reflects switch changes made since the previous
        // load.
        boolean ringEnabled = NotificationSettings.isRingEnabled();
        boolean vibrateEnabled = NotificationSettings.isVibrateEnabled();

        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = ringEnabled;
        config.vibrate = vibrateEnabled;
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        config.notificationColor = Color.parseColor("#3a9efb");
        config.notificationSound = NOTIFY_SOUND_KEY; //通知铃声的uri字符串
        config.notificationFoldStyle = NotificationFoldStyle.ALL;
        config.downTimeEnableNotification = true;
        config.ledARGB = Color.GREEN;
        // The LED blinks 1000 ms on and 1500 ms off, a 2.5 s cycle.
        config.ledOnMs = LED_ON_MS;
        config.ledOffMs = LED_OFF_MS;
        config.showBadge = true;


        // Any non-custom message is denied. A custom message keeps DEFAULT handling only when
        // executeNotificationFilter returns true and is otherwise denied. For example, a plain
        // text message never raises a status-bar notification through this config.
        config.notificationFilter = (imMessage) -> {
            StatusBarNotificationFilter.FilterPolicy policy ;
            if(imMessage.getMsgType() == MsgTypeEnum.custom) {
               policy =  MessageUtils.INSTANCE.executeNotificationFilter(imMessage) ? StatusBarNotificationFilter.FilterPolicy.DEFAULT : StatusBarNotificationFilter.FilterPolicy.DENY;//定义通知策略
            }else{
                policy = StatusBarNotificationFilter.FilterPolicy.DENY;//定义通知策略
            }
            return policy;
        };
        return config ;
    }

    private static final int LED_ON_MS = 1000;
    private static final int LED_OFF_MS = 1500;

}
