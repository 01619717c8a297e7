/*
 * Immutable event holding a single open flag; the no-argument constructor passes mask 1 to the
 * default-argument constructor, which forces the flag to false whatever value is passed.
 */
package com.lib.common.eventbus;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 视频速聊等待应答事件，
 */
public final class VideoChatWaitEvent {

    private final boolean isOpen;

    public VideoChatWaitEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public VideoChatWaitEvent(boolean isOpen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : isOpen);
    }

    public VideoChatWaitEvent() {
        this(false, 1, null);
    }

    public final boolean isOpen() {
        return isOpen;
    }
}
