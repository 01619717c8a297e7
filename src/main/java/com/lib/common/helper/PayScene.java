/*
 * Lists payment entry scenes, each carrying an int code. The codes run 0 to 11 in declaration
 * order, so each value equals its ordinal.
 */
package com.lib.common.helper;

public enum PayScene{

    RECHARGE_PAGE(0),  //充值页面

    VIDEO_CHAT(1),  //视频聊天

    MESSAGE_CHAT(2),  //消息聊天

    GIFT_MESSAGE_CHAT(3),  //礼物消息聊天

    GIFT_VIDEO_CHAT(4),    //礼物视频聊天

    PRIVATE_PHOTO(5),    //查看私照

    PRIVATE_VIDEO(6),     //查看私密视频

    HOME_FIRST(7),    //首页首次充值

    ACCOST(8),    //搭讪

    GIFT_PACKAGE_EMPTY(9),     //礼包剩余次数为空

    VOICE_CHAT(10),   //语音聊天

    GUARD_OPEN(11);  //开通守护类型

    public final int value;

    PayScene(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Builds a new array on every call, in declaration order, so a caller's changes to it affect
     * no one else.
     */
    public static final PayScene[] allScenes() {
        return new PayScene[]{RECHARGE_PAGE, VIDEO_CHAT, MESSAGE_CHAT, GIFT_MESSAGE_CHAT, GIFT_VIDEO_CHAT, PRIVATE_PHOTO, PRIVATE_VIDEO, HOME_FIRST, ACCOST, GIFT_PACKAGE_EMPTY, VOICE_CHAT, GUARD_OPEN};
    }
}
