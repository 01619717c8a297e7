// Stand-in for Qiniu RTC's QNRemoteVideoTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
// No video: play() only remembers the view.
package com.qiniu.droid.rtc;

public class QNRemoteVideoTrack extends QNRemoteTrack {

    private QNSurfaceView renderView;

    QNRemoteVideoTrack() {
        super(false);
    }

    public void play(QNSurfaceView view) {
        this.renderView = view;
    }
}
