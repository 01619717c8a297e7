/*
 * Holds a read-only snapshot of a user's id, avatar, name, gender, certification and levels for
 * gift screens. It implements Serializable, so instances can be written with Java serialization.
 */
package com.lib.common.bean;

import java.io.Serializable;

/**
 * Every field is final and set only in the constructor, so an instance never changes once built.
 */
public final class GiftUserInfoBean implements Serializable {

    private final long userId;  //用户id
    private final String userPic;  //头像
    private final String userName;  //用户昵称
    private final boolean isMale;  //是否男性
    private final boolean isCertification;  //是否认证
    private final int vipLevel;  //会员等级
    private final int charmLevel;  //魅力等级

    public GiftUserInfoBean(long userId, String userPic, String userName, boolean isMale, boolean isCertification, int vipLevel, int charmLevel) {
        this.userId = userId;
        this.userPic = userPic;
        this.userName = userName;
        this.isMale = isMale;
        this.isCertification = isCertification;
        this.vipLevel = vipLevel;
        this.charmLevel = charmLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isCertification() {
        return isCertification;
    }

    public boolean isMale() {
        return isMale;
    }

    /**
     * The no-arg form gives id 0, null picture and name, false flags and zero levels; callers must
     * handle the null strings.
     */
    public GiftUserInfoBean() {
        this(0L, null, null, false, false, 0, 0);
    }
}
