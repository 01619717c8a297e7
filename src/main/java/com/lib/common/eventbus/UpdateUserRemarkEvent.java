/*
 * Immutable event holding the ID of the user whose remark was changed, read back through
 * getUserId.
 */
package com.lib.common.eventbus;

/**
 * 修改备注事件，
 */
public final class UpdateUserRemarkEvent {
    private final long userId;

    public UpdateUserRemarkEvent(long userId) {
        this.userId = userId;
    }

    public final long getUserId() {
        return userId;
    }
}
