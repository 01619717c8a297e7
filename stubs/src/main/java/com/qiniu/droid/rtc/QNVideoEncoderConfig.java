// Stand-in for Qiniu RTC's QNVideoEncoderConfig (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public class QNVideoEncoderConfig {

    private final int width;
    private final int height;
    private final int frameRate;
    private final int bitrate;

    public QNVideoEncoderConfig(int width, int height, int frameRate, int bitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }
}
