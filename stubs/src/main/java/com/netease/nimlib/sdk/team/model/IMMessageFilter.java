// Stand-in for NetEase NIM IM's IMMessageFilter (IM SDK, not served here).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
