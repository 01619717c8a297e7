// Stand-in for Qiniu RTC's QNCameraEventListener (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

import org.webrtc.Size;

import java.util.List;

public interface QNCameraEventListener {
    int[] onCameraOpened(List<Size> sizes, List<Integer> frameRates);

    void onCaptureStarted();

    void onCaptureStopped();

    void onError(int errorCode, String errorMessage);
}
