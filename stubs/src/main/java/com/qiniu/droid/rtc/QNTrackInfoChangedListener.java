// Stand-in for Qiniu RTC's QNTrackInfoChangedListener (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public interface QNTrackInfoChangedListener {
    void onMuteStateChanged(boolean isMuted);

    default void onVideoProfileChanged(QNTrackProfile profile) {
    }
}
