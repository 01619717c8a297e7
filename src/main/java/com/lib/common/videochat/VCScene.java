/*
 * Lists the places a video chat can start from, each with a fixed integer code from 0 to 8 that
 * follows declaration order. allScenes returns all nine in that order.
 */
package com.lib.common.videochat;

public enum VCScene {

    // 0、 默认
    DEF(0),
    // 1、私聊
    CHAT_MSG(1),
    // 2、私聊之外的打招呼
    CHAT_MSG_INVITE(2),
    // 3、推荐弹窗
    RECOMMEND_DIALOG(3),
    // 4、视频推荐
    VIDEO_RECOMMEND(4),
    // 5、视频直间
    LIVE(5),
    // 6、匹配成功
    MATCH_SUCCESS(6),
    // 7、个人主页
    PROFILE(7),
    // 8、通讯录
    CONTRACTS_FRIENDS(8);

    public final int value;

    VCScene(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Builds a new array on each call, so a caller that changes it does not affect other callers.
     */
    public static final VCScene[] allScenes() {
        return new VCScene[] { 
            DEF,
            CHAT_MSG,
            CHAT_MSG_INVITE,
            RECOMMEND_DIALOG,
            VIDEO_RECOMMEND,
            LIVE,
            MATCH_SUCCESS,
            PROFILE,
            CONTRACTS_FRIENDS };
    }
}
