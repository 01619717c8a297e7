/*
 * Immutable event telling listeners which parts of a user profile changed: a new nickname and
 * signature as strings, plus flags for voice, avatar, album and tag. The mask constructor follows
 * the Kotlin default-argument pattern, and the no-argument constructor uses it to build an event
 * that is entirely null or false.
 */
package com.lib.common.eventbus;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 更新用户信息，
 */
public final class UpdateUserInfoEvent {

    /**
     * 昵称，
     */
    private final String name;

    /**
     * 个性签名
     */
    private final String sign;

    /**
     * 语音
     */
    private final boolean audio;

    /**
     * 头像
     */
    private final boolean photo;

    /**
     * 相册，
     */
    private final boolean album;

    /**
     * 标签，
     */
    private final boolean tag;

    public UpdateUserInfoEvent(String name, String sign, boolean audio, boolean photo, boolean album, boolean tag) {
        this.name = name;
        this.sign = sign;
        this.audio = audio;
        this.photo = photo;
        this.album = album;
        this.tag = tag;
    }

    public UpdateUserInfoEvent(String name, String sign, boolean audio, boolean photo, boolean album, boolean tag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8, 16 and 32 replace name, sign, audio, photo, album and tag with null or
        // false; mask 5 nulls name and clears audio but keeps sign, and mask 63 clears all six.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : sign, (mask & 4) != 0 ? false : audio, (mask & 8) != 0 ? false : photo, (mask & 16) != 0 ? false : album, (mask & 32) != 0 ? false : tag);
    }

    public UpdateUserInfoEvent() {
        this(null, null, false, false, false, false, 63, null);
    }

    public final boolean getAlbum() {
        return album;
    }

    public final boolean getAudio() {
        return audio;
    }

    public final String getName() {
        return name;
    }

    public final boolean getPhoto() {
        return photo;
    }

    public final String getSign() {
        return sign;
    }

    public final boolean getTag() {
        return tag;
    }
}
