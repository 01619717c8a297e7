// Stand-in for NetEase NIM IM's ShowNotificationWhenRevokeFilter (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.model;

public interface ShowNotificationWhenRevokeFilter {
    boolean showNotification(RevokeMsgNotification notification);
}
