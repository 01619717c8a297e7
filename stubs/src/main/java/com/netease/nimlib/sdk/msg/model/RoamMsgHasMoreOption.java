// Stand-in for NetEase NIM IM's RoamMsgHasMoreOption (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RoamMsgHasMoreOption implements Serializable {

    private final String sessionId;
    private final long time;
    private final long serverId;

    public RoamMsgHasMoreOption(String sessionId, long time, long serverId) {
        this.sessionId = sessionId;
        this.time = time;
        this.serverId = serverId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public long getServerId() {
        return serverId;
    }
}
