// Stand-in for Qiniu RTC's QNVideoCaptureConfigPreset (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public enum QNVideoCaptureConfigPreset {
    CAPTURE_320x240, CAPTURE_640x480, CAPTURE_1280x720, CAPTURE_1920x1080
}
