// Stand-in for Qiniu RTC's QNCustomMessage (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public class QNCustomMessage {

    private final String userId;
    private final String content;

    public QNCustomMessage(String userId, String content) {
        this.userId = userId;
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }
}
