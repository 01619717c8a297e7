// Stand-in for Qiniu RTC's QNRemoteTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public abstract class QNRemoteTrack extends QNTrack {

    QNTrackInfoChangedListener trackInfoChangedListener;

    QNRemoteTrack(boolean audio) {
        super(audio);
    }

    public void setTrackInfoChangedListener(QNTrackInfoChangedListener listener) {
        this.trackInfoChangedListener = listener;
    }
}
