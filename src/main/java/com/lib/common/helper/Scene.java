/*
 * Lists content scenes with string codes "1" to "6", each code being its ordinal plus one, as
 * text.
 */
package com.lib.common.helper;

public enum Scene {

    USER_PROFILE("1"),  //个人首页

    MESSAGE_CHAT("2"),  //消息聊天

    VIDEO_CHAT("3"),  //视频聊天

    USER_DYNAMIC("4"),  //用户动态

    USER_COMMENT("5"),    //评论

    VOICE_CHAT("6");  //语音聊天

    public final String value;

    Scene(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Returns a fresh array in declaration order on every call.
     */
    public static final Scene[] allScenes() {
        return new Scene[]{USER_PROFILE, MESSAGE_CHAT, VIDEO_CHAT, USER_DYNAMIC, USER_COMMENT, VOICE_CHAT};
    }
}
