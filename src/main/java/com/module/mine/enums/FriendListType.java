package com.module.mine.enums;

/**
 * 好友列表类型
 *      推荐 最新
 */
public enum FriendListType {
    RECOMMEND,
    NEW
}
