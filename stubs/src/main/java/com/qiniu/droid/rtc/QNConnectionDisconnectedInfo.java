// Stand-in for Qiniu RTC's QNConnectionDisconnectedInfo (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public class QNConnectionDisconnectedInfo {

    private final int errorCode;
    private final String errorMessage;

    public QNConnectionDisconnectedInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
