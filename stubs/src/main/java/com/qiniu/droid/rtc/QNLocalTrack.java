// Stand-in for Qiniu RTC's QNLocalTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public abstract class QNLocalTrack extends QNTrack {

    boolean destroyed;

    QNLocalTrack(boolean audio) {
        super(audio);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void destroy() {
        destroyed = true;
    }
}
