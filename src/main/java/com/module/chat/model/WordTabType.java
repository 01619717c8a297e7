/*
 * Source-retained int annotation naming three phrase tab types, 0 to 2, with the same values
 * repeated in a nested Companion holder.
 */
package com.module.chat.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 聊天-常用语切换类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WordTabType {

    /**
     * 推荐话术
     */
    public static final int COMMON_TERMS = 0;

    /**
     * 常用图片
     */
    public static final int COMMON_IMAGE = 1;

    /**
     * 热门话题
     */
    public static final int HOT_TOPIC = 2;

    /**
     * Interface fields are implicitly static final, so this is one shared reference to the single
     * Companion instance.
     */
    Companion companion = Companion.$$INSTANCE;

    /**
     * These constants copy the outer ones and must be kept equal.
     */
    static final class Companion {
        public static final int COMMON_TERMS = 0;
        public static final int COMMON_IMAGE = 1;
        public static final int HOT_TOPIC = 2;
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
