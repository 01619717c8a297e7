// Stand-in for Qiniu RTC's QNRTCEventListener (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.model.QNAudioDevice;

public interface QNRTCEventListener {
    void onAudioRouteChanged(QNAudioDevice device);
}
