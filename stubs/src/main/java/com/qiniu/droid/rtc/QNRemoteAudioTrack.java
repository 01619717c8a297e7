// Stand-in for Qiniu RTC's QNRemoteAudioTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public class QNRemoteAudioTrack extends QNRemoteTrack {

    QNRemoteAudioTrack() {
        super(true);
    }
}
