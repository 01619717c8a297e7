// Stand-in for Qiniu RTC's QNVideoFrameType (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public enum QNVideoFrameType {
    YUV_NV21, TEXTURE_RGB, TEXTURE_OES
}
