// Stand-in for NetEase NIM IM's StatusBarNotificationConfig (IM SDK, not served here).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public String notificationSound;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean showBadge = true;
    public int notificationSmallIconId;
    public int notificationColor;
    public boolean downTimeEnableNotification = true;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public StatusBarNotificationFilter notificationFilter;
}
