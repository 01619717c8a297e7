/*
 * Source-only annotation listing the two system message types, 0 for system messages and 1 for
 * bulletins. The top-level constants copy the literals held in Companion.
 */
package com.lib.room.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 系统消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SysMsgType {

    public static int SYSTEM = Companion.SYSTEM;  //系统消息
    public static int BULLETIN = Companion.BULLETIN;  //公告

    static final class Companion {
        public final static @SuppressWarnings("all") int SYSTEM = 0;  //系统消息
        public final static @SuppressWarnings("all") int BULLETIN = 1;  //公告
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    Companion INSTANCE = Companion.$$INSTANCE;
}
