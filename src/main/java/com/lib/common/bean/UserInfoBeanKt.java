/*
 * Turns a user profile bean into the UserInfoEntity row stored in the database. The row is tagged
 * with the current user's id, uid_mine, and the local time of conversion. Every profile value is
 * copied without change: flags such as isFollow, isBlack and isSweet stay ints, and freeze stays a
 * boolean.
 */
package com.lib.common.bean;

import com.lib.room.entity.UserInfoEntity;

public final class UserInfoBeanKt {

    /**
     * 转化成UserInfoEntity_数据库内使用的
     *
     * @param uid_mine 自己
     */
    public static final UserInfoEntity asUserInfoEntity(UserInfoBean userInfoBean, long uid_mine) {
        long userid = userInfoBean.getUserid();
        int age = userInfoBean.getAge();
        String cover = userInfoBean.getCover();
        int isFollow = userInfoBean.isFollow();
        int isMobile = userInfoBean.isMobile();
        String name = userInfoBean.getName();
        int sex = userInfoBean.getSex();
        String sign = userInfoBean.getSign();
        int status = userInfoBean.getStatus();
        String userPic = userInfoBean.getUserPic();
        int userCertification = userInfoBean.getUserCertification();
        int vipLevel = userInfoBean.getVipLevel();
        int charmLevel = userInfoBean.getCharmLevel();
        int isFriend = userInfoBean.isFriend();
        int isBlack = userInfoBean.isBlack();
        // This is the time the row was built, not a time from the profile, so converting the same
        // bean twice gives two different stamps.
        long currentTimeMillis = System.currentTimeMillis();
        long chatMaxValues = userInfoBean.getChatMaxValues();
        long chatValues = userInfoBean.getChatValues();
        int isSweet = userInfoBean.isSweet();
        long sweetMaxValues = userInfoBean.getSweetMaxValues();
        long sweetValues = userInfoBean.getSweetValues();
        String sweetRemark = userInfoBean.getSweetRemark();
        int showCardMsg = userInfoBean.isShowCardMsg();
        int sweetLevel = userInfoBean.getSweetLevel();
        int sweetRatio = userInfoBean.getSweetRatio();
        int superVip = userInfoBean.isSuperVip();
        boolean freeze = userInfoBean.getFreeze();
        int accostMsg = userInfoBean.isAccostMsg();
        int showHeadDialog = userInfoBean.isShowHeadDialog();
        int guardType = userInfoBean.getGuardType();
        int toGuardType = userInfoBean.getToGuardType();
        // The order differs from the getters above. uid_mine comes first, then userid, then
        // charmLevel, and the sixth argument is fixed at 0. It must match the UserInfoEntity
        // constructor exactly, because most neighbouring arguments are ints or longs and a swap
        // would still compile.
        return  new UserInfoEntity(uid_mine, userid, charmLevel, isFollow, isFriend, 0L, name, sex,
                status, userCertification, userPic, vipLevel, cover, sign,
                age, isBlack, isMobile, currentTimeMillis, chatMaxValues, chatValues,
                isSweet, sweetMaxValues, sweetValues, sweetRemark,
                showCardMsg, sweetLevel, sweetRatio,
                superVip, freeze, accostMsg,
                showHeadDialog, guardType, toGuardType);
    }

}
