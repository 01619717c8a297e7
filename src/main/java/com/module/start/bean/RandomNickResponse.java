package com.module.start.bean;

/**
 * A random nickname suggested by the server at sign-up.
 */
public class RandomNickResponse {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
