/*
 * Four contact-list categories, each holding a fixed int code from 0 to 3; getAll returns a new
 * array in that order.
 */
package com.lib.base.enums;

/**
 * 好友列表类型
 */
public enum ContractsType {
    INTIMATE(0),    //亲密好友
    FRIENDS(1),     //好友
    FOLLOW(2),      //关注
    FANS(3);        //粉丝
    public final int value;

    ContractsType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static final ContractsType[] getAll() {
        return new ContractsType[]{INTIMATE, FRIENDS, FOLLOW, FANS};
    }

}
