/*
 * Sets the application holder before each test, then calls the push set-up and the NIM status-bar
 * config set-up directly. One test turns the notification flag on, runs initPush, and checks that
 * the flag is still on. The other fills a fresh SDKOptions and applies its notification filter to
 * a text message built in memory.
 */
package com.lib.common.third.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.AppContextHolder;
import settings.NotificationSettings;

/**
 * The IM's notifications: the start-up keeps the user's choice to have them, and the status-bar
 * config the SDK is given shows no plain text message.
 */
@RunWith(RobolectricTestRunner.class)
public class ImNotificationsTest {

    @Before
    public void setUp() {
        // Runs before every test, so both tests start with the holder pointing at the Robolectric
        // application.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startingTheAppKeepsNotificationsOn() {
        NotificationSettings.setNotificationEnabled(true);
        PushHelper.INSTANCE.initPush(RuntimeEnvironment.getApplication());
        assertTrue(NotificationSettings.isNotificationEnabled());
    }

    @Test
    public void theSdksStatusBarConfigDeniesATextMessage() {
        SDKOptions options = new SDKOptions();
        NimSDKOptionConfig.INSTANCE.initStatusBarNotificationConfig(options);
        // A P2P message of type text from account "10002". Because the SDKOptions is new, the DENY
        // expected below can come only from initStatusBarNotificationConfig.
        LocalMessage text = new LocalMessage("10002", SessionTypeEnum.P2P, MsgTypeEnum.text, 1_700_000_000_000L);
        assertEquals(StatusBarNotificationFilter.FilterPolicy.DENY,
                options.statusBarNotificationConfig.notificationFilter.apply(text));
    }
}
