// Stand-in for NetEase NIM IM's ThreadTalkHistory (IM SDK, not served here): the replies to a thread's first message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

public class ThreadTalkHistory implements Serializable {

    private final IMMessage thread;
    private final List<IMMessage> replyList;

    public ThreadTalkHistory(IMMessage thread, List<IMMessage> replyList) {
        this.thread = thread;
        this.replyList = replyList;
    }

    public IMMessage getThread() {
        return thread;
    }

    public List<IMMessage> getReplyList() {
        return replyList;
    }
}
