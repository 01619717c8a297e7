package com.module.mine.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerifySuccessBean {
    private final int jumpCover;

    public VerifySuccessBean(int jumpCover) {
        this.jumpCover = jumpCover;
    }

    public final int getJumpCover() {
        return this.jumpCover;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VerifySuccessBean(int jumpCover, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : jumpCover);
    }

    /**
     * Mask 1 defaults the only field, so jumpCover starts at 0.
     */
    public VerifySuccessBean() {
        this(0, 1, null);
    }
}
