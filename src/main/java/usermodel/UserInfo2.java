/*
 * Plain holder for a user's phone, nickname, avatar, remark and expiry time, read and written
 * through getters and setters.
 */
package usermodel;

public class UserInfo2 {
    /**
     * The fields start at 0 and empty strings, so the getters return non-null values until a
     * setter stores null.
     */
    public long expireTime = 0L;
    public String phone = "";
    public String nickname = "";
    public String avatar = "";
    public String remark = "";

    public long getExpireTime() {
        return this.expireTime;
    }

    public void ignoreExpireTime(long j10) {
    }

    public void setExpireTime(long j10) {
        this.expireTime = j10;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public UserInfo2() {
    }
}
