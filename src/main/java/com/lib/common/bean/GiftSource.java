/*
 * Identifies where the gift panel was opened from: private chat, video chat or the love house. The
 * constant comments say only love house sends through the official interface.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({GiftSource.CHAT_PRIVATE, GiftSource.CHAT_VIDEO, GiftSource.LOVE_HOUSE})
@Retention(value = RetentionPolicy.SOURCE)
public @interface GiftSource {
    int CHAT_PRIVATE = 1;  //私聊内部管理
    int CHAT_VIDEO = 2;  //视频内部管理
    int LOVE_HOUSE = 3;  //发送接口走官方_其他都是自己管理的

    // Static copy of the three sources; the values must match the interface ones.
    final class Companion {
        public static final int CHAT_PRIVATE = 1;  //私聊内部管理
        public static final int CHAT_VIDEO = 2;  //视频内部管理
        public static final int LOVE_HOUSE = 3;  //发送接口走官方_其他都是自己管理的

        private Companion() {}
    }
}
