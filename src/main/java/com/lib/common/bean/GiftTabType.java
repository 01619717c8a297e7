/*
 * Gives the int ids of the gift panel's two tabs, gifts and backpack. RetentionPolicy.SOURCE keeps
 * the annotation for compile-time lint checks only.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 礼物页面显示的tab类型UI
@IntDef({GiftTabType.CHAT_GIFT, GiftTabType.CHAT_BACK_PACK})
@Retention(value = RetentionPolicy.SOURCE)
public @interface GiftTabType {
    int CHAT_GIFT = 1;  //礼物
    int CHAT_BACK_PACK = 2;  //背包

    final class Companion {
        public static final int CHAT_GIFT = 1;  //礼物
        public static final int CHAT_BACK_PACK = 2;  //背包

        private Companion() {}
    }
}
