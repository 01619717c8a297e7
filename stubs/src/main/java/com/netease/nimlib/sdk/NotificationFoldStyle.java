// Stand-in for NetEase NIM IM's NotificationFoldStyle (IM SDK, not served here).
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
