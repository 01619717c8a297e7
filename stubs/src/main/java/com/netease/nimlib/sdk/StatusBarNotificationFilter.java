// Stand-in for NetEase NIM IM's StatusBarNotificationFilter (IM SDK, not served here).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface StatusBarNotificationFilter {

    enum FilterPolicy {
        DEFAULT, DENY, PERMIT
    }

    FilterPolicy apply(IMMessage message);
}
