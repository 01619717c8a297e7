// Stand-in for Qiniu RTC's QNCameraFacing (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public enum QNCameraFacing {
    FRONT, BACK
}
