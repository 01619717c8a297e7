package com.lib.room.entity;

import java.util.Objects;

/**
 * Equality checks that compare UserInfoEntity field by field rather than through equals().
 */
public final class UserInfoEntityKt {
    /**
     * Neither argument may be null, or the first getter call throws NullPointerException. String
     * fields use Objects.equals, so two null names count as equal. A field added to UserInfoEntity
     * but not listed here makes changes to it go unnoticed. The result does not depend on argument
     * order.
     */
    public static final boolean wasEqual(final UserInfoEntity user2, final UserInfoEntity user1) {
        return user2.getUserId() == user1.getUserId() &&
                user2.getFromUserId() == user1.getFromUserId() &&
                user2.getCharmLevel() == user1.getCharmLevel() &&
                user2.isFollow() == user1.isFollow() &&
                user2.isFriend() == user1.isFriend() &&
                (user2.getLastActiveTime() == user1.getLastActiveTime()) &&
                (Objects.equals(user2.getName(), user1.getName())) &&
                (user2.getSex() == user1.getSex()) &&
                (user2.getStatus() == user1.getStatus()) &&
                (user2.getUserCertification() == user1.getUserCertification()) &&
                (Objects.equals(user2.getUserPic(), user1.getUserPic())) &&
                (user2.getVipLevel() == user1.getVipLevel()) &&
                (Objects.equals(user2.getCover(), user1.getCover())) &&
                (Objects.equals(user2.getSign(), user1.getSign())) &&
                (user2.getAge() == user1.getAge()) &&
                user2.isBlack() == user1.isBlack() &&
                user2.isMobile() == user1.isMobile() &&
                user2.getChatMaxValues() == user1.getChatMaxValues() &&
                user2.getChatValues() == user1.getChatValues() &&
                user2.isSweet() == user1.isSweet() &&
                user2.getSweetMaxValues() == user1.getSweetMaxValues() &&
                user2.getSweetValues() == user1.getSweetValues() &&
                (Objects.equals(user2.getSweetRemark(), user1.getSweetRemark())) &&
                (user2.getSweetLevel() == user1.getSweetLevel()) &&
                (user2.getSweetRatio() == user1.getSweetRatio()) &&
                user2.isSuperVip() == user1.isSuperVip() &&
                user2.getFreeze() == user1.getFreeze() &&
                user2.isAccostMsg() == user1.isAccostMsg() &&
                user2.isShowCardMsg() == user1.isShowCardMsg() &&
                user2.isShowHeadDialog() == user1.isShowHeadDialog() &&
                user2.getGuardType() == user1.getGuardType() &&
                (user2.getToGuardType() == user1.getToGuardType());
    }

    /**
     * Same as wasEqual but leaves out chatMaxValues, chatValues, sweetMaxValues, sweetValues,
     * sweetRemark, showCardMsg, guardType and toGuardType. Two users that differ only in those
     * fields count as equal here.
     */
    public static final boolean wasEqualBase(final UserInfoEntity user2, final UserInfoEntity user1) {
        return user2.getUserId() == user1.getUserId() &&
                user2.getFromUserId() == user1.getFromUserId() &&
                user2.getCharmLevel() == user1.getCharmLevel() &&
                user2.isFollow() == user1.isFollow() &&
                user2.isFriend() == user1.isFriend() &&
                user2.getLastActiveTime() == user1.getLastActiveTime() &&
                Objects.equals(user2.getName(), user1.getName()) &&
                user2.getSex() == user1.getSex() &&
                user2.getStatus() == user1.getStatus() &&
                user2.getUserCertification() == user1.getUserCertification() &&
                Objects.equals(user2.getUserPic(), user1.getUserPic()) &&
                user2.getVipLevel() == user1.getVipLevel() &&
                Objects.equals(user2.getCover(), user1.getCover()) &&
                Objects.equals(user2.getSign(), user1.getSign()) &&
                user2.getAge() == user1.getAge() &&
                user2.isBlack() == user1.isBlack() &&
                user2.isMobile() == user1.isMobile() &&
                user2.isSweet() == user1.isSweet() &&
                user2.getSweetLevel() == user1.getSweetLevel() &&
                user2.getSweetRatio() == user1.getSweetRatio() &&
                user2.isSuperVip() == user1.isSuperVip() &&
                user2.getFreeze() == user1.getFreeze() &&
                user2.isAccostMsg() == user1.isAccostMsg() &&
                user2.isShowHeadDialog() == user1.isShowHeadDialog();
    }
}
