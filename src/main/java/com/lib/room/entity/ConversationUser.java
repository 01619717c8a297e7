/*
 * Collects the fixed negative ids, -1000 down to -1004, that mark special conversation entries
 * such as system messages, bulletins, strangers, who has seen me and who accosted me. The
 * annotation is kept only in source, and its fields are constants copied from Companion, which
 * holds the literal values.
 */
package com.lib.room.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会话用户id
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ConversationUser {

    /**
     * Fields of an annotation type are implicitly public static final, so these are read-only
     * copies of Companion's values.
     */
    public static long SYSTEM_USER_ID = Companion.SYSTEM_USER_ID;
    public static long BULLETIN_USER_ID = Companion.BULLETIN_USER_ID;
    public static long STRANGER_All_USER_ID = Companion.STRANGER_All_USER_ID;
    public static long WHO_HAS_SEEN_ME_USER_ID = Companion.WHO_HAS_SEEN_ME_USER_ID;
    public static long WHO_ACCOST_ME_USER_ID = Companion.WHO_ACCOST_ME_USER_ID;

    static final class Companion {
        public final static @SuppressWarnings("all")
        long SYSTEM_USER_ID = -1000;  //系统消息
        public final static @SuppressWarnings("all")
        long BULLETIN_USER_ID = -1001;  //公告
        public final static @SuppressWarnings("all")
        long STRANGER_All_USER_ID = -1002;  //陌生人
        public final static @SuppressWarnings("all")
        long WHO_HAS_SEEN_ME_USER_ID = -1003;  //谁看过我
        public final static @SuppressWarnings("all")
        long WHO_ACCOST_ME_USER_ID = -1004;  //谁跟我搭讪
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    Companion INSTANCE = Companion.$$INSTANCE;
}
