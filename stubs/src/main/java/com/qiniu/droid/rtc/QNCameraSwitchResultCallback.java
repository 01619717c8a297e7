// Stand-in for Qiniu RTC's QNCameraSwitchResultCallback (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public interface QNCameraSwitchResultCallback {
    void onSwitched(boolean isFrontCamera);

    void onError(String errorMessage);
}
