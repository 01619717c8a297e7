// Stand-in for NetEase NIM IM's RevokeMsgNotification (IM SDK, not served here): a message taken back by its sender.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {

    private final IMMessage message;
    private final String attach;

    public RevokeMsgNotification(IMMessage message, String attach) {
        this.message = message;
        this.attach = attach;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getAttach() {
        return attach;
    }
}
