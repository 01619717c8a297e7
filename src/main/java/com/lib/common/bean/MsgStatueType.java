/*
 * Holds the server's verdict on a sent chat message: 1 for success, 0 for a violation that cannot
 * be resent, and -1 for one that can. The chat-entity conversions compare against the -1 value.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {MsgStatueType.FAIL_VIOLATION, MsgStatueType.FAIL_CAN_RESEND, MsgStatueType.SUCCESS})
@Retention(RetentionPolicy.SOURCE)
public @interface MsgStatueType {
    int FAIL_VIOLATION = 0;   //消息违规了_不能再次发送
    int FAIL_CAN_RESEND = -1;  //消息违规了_可再次发送
    int SUCCESS = 1;  //成功

    // Static mirror of the three verdicts; keep the numbers equal to the interface constants.
    final class Companion {
        public static final int FAIL_VIOLATION = 0;  //消息违规了_不能再次发送
        public static final int FAIL_CAN_RESEND = -1;  //消息违规了_可再次发送
        public static final int SUCCESS = 1;  //成功

        private Companion() {}
    }
}
