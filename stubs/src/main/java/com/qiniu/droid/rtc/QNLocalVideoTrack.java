// Stand-in for Qiniu RTC's QNLocalVideoTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
// No video: play() only remembers the view.
package com.qiniu.droid.rtc;

public abstract class QNLocalVideoTrack extends QNLocalTrack {

    QNSurfaceView renderView;

    QNLocalVideoTrack() {
        super(false);
    }

    public void play(QNSurfaceView view) {
        this.renderView = view;
    }
}
