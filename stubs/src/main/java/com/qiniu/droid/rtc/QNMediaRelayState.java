// Stand-in for Qiniu RTC's QNMediaRelayState (real-time audio/video SDK with native parts and a remote room service; not served here).
package com.qiniu.droid.rtc;

public enum QNMediaRelayState {
    SUCCESS, STOPPED, INVALID_TOKEN, NO_ROOM, ROOM_CLOSED, PLAYER_EXISTED, UNKNOWN
}
