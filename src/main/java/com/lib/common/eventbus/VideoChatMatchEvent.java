/*
 * Immutable event carrying an open flag; the mask constructor follows the Kotlin default-argument
 * pattern, and when bit one is set, as in the no-argument constructor, the flag becomes false.
 */
package com.lib.common.eventbus;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 视频速聊匹配事件，
 */
public final class VideoChatMatchEvent {

    private final boolean isOpen;

    public VideoChatMatchEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public VideoChatMatchEvent(boolean isOpen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : isOpen);
    }

    public VideoChatMatchEvent() {
        this(false, 1, null);
    }

    public final boolean isOpen() {
        return isOpen;
    }
}
