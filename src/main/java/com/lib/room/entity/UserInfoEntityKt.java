/*
 * Compares two UserInfoEntity objects field by field to tell whether anything changed between a
 * before and an after copy. wasEqual checks 32 fields, and wasEqualBase checks a subset of 24. The
 * subset leaves out the chat max and chat values, the sweet max, values and remark, the show-card
 * flag and the two guard types. Both methods follow the same rules: strings go through
 * Objects.equals, other fields through ==, and the && chain stops at the first mismatch.
 */
package com.lib.room.entity;

import java.util.Objects;

public final class UserInfoEntityKt {
    /**
     * Neither argument is null-checked, so passing null throws NullPointerException on the first
     * getter. Two null strings in the same field count as equal. For example, two copies that
     * differ only in chatValues give false here but true from wasEqualBase.
     */
    public static final boolean wasEqual(final UserInfoEntity before, final UserInfoEntity after) {
        return before.getUserId() == after.getUserId() &&
                before.getFromUserId() == after.getFromUserId() &&
                before.getCharmLevel() == after.getCharmLevel() &&
                before.isFollow() == after.isFollow() &&
                before.isFriend() == after.isFriend() &&
                (before.getLastActiveTime() == after.getLastActiveTime()) &&
                (Objects.equals(before.getName(), after.getName())) &&
                (before.getSex() == after.getSex()) &&
                (before.getStatus() == after.getStatus()) &&
                (before.getUserCertification() == after.getUserCertification()) &&
                (Objects.equals(before.getUserPic(), after.getUserPic())) &&
                (before.getVipLevel() == after.getVipLevel()) &&
                (Objects.equals(before.getCover(), after.getCover())) &&
                (Objects.equals(before.getSign(), after.getSign())) &&
                (before.getAge() == after.getAge()) &&
                before.isBlack() == after.isBlack() &&
                before.isMobile() == after.isMobile() &&
                before.getChatMaxValues() == after.getChatMaxValues() &&
                before.getChatValues() == after.getChatValues() &&
                before.isSweet() == after.isSweet() &&
                before.getSweetMaxValues() == after.getSweetMaxValues() &&
                before.getSweetValues() == after.getSweetValues() &&
                (Objects.equals(before.getSweetRemark(), after.getSweetRemark())) &&
                (before.getSweetLevel() == after.getSweetLevel()) &&
                (before.getSweetRatio() == after.getSweetRatio()) &&
                before.isSuperVip() == after.isSuperVip() &&
                before.getFreeze() == after.getFreeze() &&
                before.isAccostMsg() == after.isAccostMsg() &&
                before.isShowCardMsg() == after.isShowCardMsg() &&
                before.isShowHeadDialog() == after.isShowHeadDialog() &&
                before.getGuardType() == after.getGuardType() &&
                (before.getToGuardType() == after.getToGuardType());
    }

    /**
     * Ignores the eight fields that wasEqual adds, so a change confined to them, such as a new
     * sweetRemark or guardType, leaves the result true. Null inputs throw here just as they do in
     * wasEqual.
     */
    public static final boolean wasEqualBase(final UserInfoEntity before, final UserInfoEntity after) {
        return before.getUserId() == after.getUserId() &&
                before.getFromUserId() == after.getFromUserId() &&
                before.getCharmLevel() == after.getCharmLevel() &&
                before.isFollow() == after.isFollow() &&
                before.isFriend() == after.isFriend() &&
                before.getLastActiveTime() == after.getLastActiveTime() &&
                Objects.equals(before.getName(), after.getName()) &&
                before.getSex() == after.getSex() &&
                before.getStatus() == after.getStatus() &&
                before.getUserCertification() == after.getUserCertification() &&
                Objects.equals(before.getUserPic(), after.getUserPic()) &&
                before.getVipLevel() == after.getVipLevel() &&
                Objects.equals(before.getCover(), after.getCover()) &&
                Objects.equals(before.getSign(), after.getSign()) &&
                before.getAge() == after.getAge() &&
                before.isBlack() == after.isBlack() &&
                before.isMobile() == after.isMobile() &&
                before.isSweet() == after.isSweet() &&
                before.getSweetLevel() == after.getSweetLevel() &&
                before.getSweetRatio() == after.getSweetRatio() &&
                before.isSuperVip() == after.isSuperVip() &&
                before.getFreeze() == after.getFreeze() &&
                before.isAccostMsg() == after.isAccostMsg() &&
                before.isShowHeadDialog() == after.isShowHeadDialog();
    }
}
