// Stand-in for Qiniu RTC's QNMicrophoneEventListener (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public interface QNMicrophoneEventListener {
    void onError(int errorCode, String errorMessage);
}
