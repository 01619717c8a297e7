// Stand-in for Qiniu RTC's QNMicrophoneAudioTrackConfig (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public class QNMicrophoneAudioTrackConfig {

    final String tag;
    QNAudioQualityPreset audioQuality = QNAudioQualityPreset.STANDARD;
    boolean communicationModeOn;

    public QNMicrophoneAudioTrackConfig(String tag) {
        this.tag = tag;
    }

    public QNMicrophoneAudioTrackConfig setAudioQuality(QNAudioQualityPreset audioQuality) {
        this.audioQuality = audioQuality;
        return this;
    }

    public QNMicrophoneAudioTrackConfig setCommunicationModeOn(boolean communicationModeOn) {
        this.communicationModeOn = communicationModeOn;
        return this;
    }
}
