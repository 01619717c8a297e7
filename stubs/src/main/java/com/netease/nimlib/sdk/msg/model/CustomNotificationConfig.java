// Stand-in for NetEase NIM IM's CustomNotificationConfig (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotificationConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enableUnreadCount = true;
}
