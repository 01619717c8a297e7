// Stand-in for Qiniu RTC's QNMicrophoneAudioTrack (real-time audio/video SDK with native parts and a remote room service; not served here).
// No microphone is opened.
package com.qiniu.droid.rtc;

public class QNMicrophoneAudioTrack extends QNLocalTrack {

    private QNMicrophoneEventListener microphoneEventListener;

    QNMicrophoneAudioTrack(QNMicrophoneAudioTrackConfig config) {
        super(true);
    }

    public void setMicrophoneEventListener(QNMicrophoneEventListener listener) {
        this.microphoneEventListener = listener;
    }
}
