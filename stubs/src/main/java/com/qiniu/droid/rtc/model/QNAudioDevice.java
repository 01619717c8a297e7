// Stand-in for Qiniu RTC's QNAudioDevice (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc.model;

public enum QNAudioDevice {
    NONE, SPEAKER_PHONE, EARPIECE, WIRED_HEADSET, BLUETOOTH
}
