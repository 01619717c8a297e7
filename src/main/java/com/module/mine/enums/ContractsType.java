package com.module.mine.enums;

/**
 * The ordinal() values 0, 1 and 2 follow declaration order and shift if the constants are
 * reordered.
 */
public enum ContractsType {
    FRIENDS,    // 好友
    FOLLOW,     // 关注
    FANS;       // 粉丝
}
