// Stand-in for Qiniu RTC's QNTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public abstract class QNTrack {

    private final boolean audio;
    boolean muted;

    QNTrack(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isVideo() {
        return !audio;
    }

    public boolean isMuted() {
        return muted;
    }
}
