// Stand-in for Qiniu RTC's QNAudioQualityPreset (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public enum QNAudioQualityPreset {
    STANDARD, HIGH, STANDARD_STEREO, HIGH_STEREO
}
