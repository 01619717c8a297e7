// Stand-in for Qiniu RTC's QNCameraVideoTrackConfig (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public class QNCameraVideoTrackConfig {

    final String tag;
    QNVideoCaptureConfigPreset captureConfig;
    QNVideoEncoderConfig encoderConfig;
    QNCameraFacing cameraFacing = QNCameraFacing.FRONT;
    boolean multiProfileEnabled;

    public QNCameraVideoTrackConfig(String tag) {
        this.tag = tag;
    }

    public QNCameraVideoTrackConfig setVideoCaptureConfig(QNVideoCaptureConfigPreset captureConfig) {
        this.captureConfig = captureConfig;
        return this;
    }

    public QNCameraVideoTrackConfig setVideoEncoderConfig(QNVideoEncoderConfig encoderConfig) {
        this.encoderConfig = encoderConfig;
        return this;
    }

    public QNCameraVideoTrackConfig setCameraFacing(QNCameraFacing cameraFacing) {
        this.cameraFacing = cameraFacing;
        return this;
    }

    public QNCameraVideoTrackConfig setMultiProfileEnabled(boolean multiProfileEnabled) {
        this.multiProfileEnabled = multiProfileEnabled;
        return this;
    }
}
