/*
 * Source-only annotation listing the two search types, 0 for conversation and 1 for other. The
 * top-level constants copy the literals held in Companion.
 */
package com.lib.room.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 搜索类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SearchType {

    public static int CONVERSATION = Companion.CONVERSATION;  //会话
    public static int OTHER = Companion.OTHER;  //其他

    static final class Companion {
        public final static @SuppressWarnings("all") int CONVERSATION = 0;  //会话
        public final static @SuppressWarnings("all") int OTHER = 1;  //其他
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    Companion INSTANCE = Companion.$$INSTANCE;
}
