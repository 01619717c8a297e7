/*
 * Holds the logged-in user's login data: login type and token, numeric id, session key, sex, the
 * chat account with its token, and three role flags. Most fields are fixed when the object is
 * built. Only userPic, superVip and guildAdmin have setters, so only those can change afterwards.
 * equals and hashCode cover all eleven fields, so calling one of those setters makes the bean
 * unequal to its old copy and changes its hash. Avoid mutating a bean while it is a key in a
 * hash-based collection.
 */
package com.lib.base.user;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The logged-in user as the login answer gives it; sex 1 is male, 2 female. userPic, superVip and
 * guildAdmin are filled in later from the user's profile.
 */
public final class UserBean {
    private String loginType;
    private String loginToken;
    /**
     * The user id is a long. Callers treat 0 or less as "no user".
     */
    private long userid;
    private String userPic;
    private String sessionKey;
    private int sex;
    private String yxAccount;
    private String yxLoginToken;
    /**
     * Its getter is getAdmin, while the other two flags use the "is" prefix.
     */
    private boolean admin;
    private boolean superVip;
    private boolean guildAdmin;

    public UserBean(String loginType, String loginToken, long userid, String userPic, String sessionKey,
            int sex, String yxAccount, String yxLoginToken, boolean admin, boolean superVip,
            boolean guildAdmin) {
        this.loginType = loginType;
        this.loginToken = loginToken;
        this.userid = userid;
        this.userPic = userPic;
        this.sessionKey = sessionKey;
        this.sex = sex;
        this.yxAccount = yxAccount;
        this.yxLoginToken = yxLoginToken;
        this.admin = admin;
        this.superVip = superVip;
        this.guildAdmin = guildAdmin;
    }

    /**
     * The form with defaults: each set bit of {@code mask} makes its argument (bit 0 = the first)
     * take its default; userPic (bit 3) defaults to null, superVip and guildAdmin (bits 9, 10) to
     * false.
     */
    public UserBean(String loginType, String loginToken, long userid, String userPic, String sessionKey,
            int sex, String yxAccount, String yxLoginToken, boolean admin, boolean superVip,
            boolean guildAdmin, int mask, DefaultConstructorMarker marker) {
        // Only bits 3, 9 and 10 are consulted; every other argument is passed through as given.
        // For example, mask 8 drops the given userPic to null, and mask 1536 (512 + 1024) forces
        // both superVip and guildAdmin to false whatever was passed.
        this(loginType, loginToken, userid, (mask & 8) != 0 ? null : userPic, sessionKey, sex,
                yxAccount, yxLoginToken, admin, (mask & 512) == 0 && superVip,
                (mask & 1024) == 0 && guildAdmin);
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public long getUserid() {
        return userid;
    }

    public String getUserPic() {
        return userPic;
    }

    /**
     * This is one of the three setters, so the bean can be updated in place once the profile
     * arrives.
     */
    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getSex() {
        return sex;
    }

    public String getYxAccount() {
        return yxAccount;
    }

    public String getYxLoginToken() {
        return yxLoginToken;
    }

    public boolean getAdmin() {
        return admin;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public void setSuperVip(boolean superVip) {
        this.superVip = superVip;
    }

    public boolean isGuildAdmin() {
        return guildAdmin;
    }

    public void setGuildAdmin(boolean guildAdmin) {
        this.guildAdmin = guildAdmin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof accepts only UserBean itself.
        if (!(o instanceof UserBean)) {
            return false;
        }
        UserBean b = (UserBean) o;
        // Primitives are compared first. The strings go through Objects.equals, so two null values
        // count as equal.
        return userid == b.userid && sex == b.sex && admin == b.admin && superVip == b.superVip
                && guildAdmin == b.guildAdmin && Objects.equals(loginType, b.loginType)
                && Objects.equals(loginToken, b.loginToken) && Objects.equals(userPic, b.userPic)
                && Objects.equals(sessionKey, b.sessionKey) && Objects.equals(yxAccount, b.yxAccount)
                && Objects.equals(yxLoginToken, b.yxLoginToken);
    }

    @Override
    public int hashCode() {
        // The hash takes the same eleven fields as equals, which keeps equal beans at equal
        // hashes.
        return Objects.hash(loginType, loginToken, userid, userPic, sessionKey, sex, yxAccount,
                yxLoginToken, admin, superVip, guildAdmin);
    }

    @NonNull
    @Override
    public String toString() {
        // The text leaves out loginToken, sessionKey and yxLoginToken, so printing a bean does not
        // show them.
        return "UserBean(loginType=" + loginType + ", userid=" + userid + ", userPic=" + userPic
                + ", sex=" + sex + ", yxAccount=" + yxAccount + ", admin=" + admin
                + ", superVip=" + superVip + ", guildAdmin=" + guildAdmin + ")";
    }
}
