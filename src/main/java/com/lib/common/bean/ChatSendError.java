/*
 * Names the numeric error codes a chat send can fail with. The IntDef makes lint flag any other
 * int passed where this annotation is used, and source retention means the annotation is gone
 * after compilation.
 */
package com.lib.common.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ChatSendError.ERROR_CHAT_REAL_PERSON_AUTHENTICATION,
        ChatSendError.ERROR_CHAT_GOLD_INADEQUATE,
        ChatSendError.ERROR_CHAT_NO_ALBUM,
        ChatSendError.ERROR_CHAT_CONTENT_VIOLATION})
@Retention(value = RetentionPolicy.SOURCE)
public @interface ChatSendError {
    int ERROR_CHAT_REAL_PERSON_AUTHENTICATION = 2013;
    int ERROR_CHAT_GOLD_INADEQUATE = 2014;
    int ERROR_CHAT_CONTENT_VIOLATION = 2019;
    int ERROR_CHAT_NO_ALBUM = 2044;

    // Repeats the four codes as plain static constants. Each value must equal its interface
    // counterpart, or code using the two spellings would compare against different numbers.
    final class Companion {
        public static final int ERROR_CHAT_REAL_PERSON_AUTHENTICATION = 2013;
        public static final int ERROR_CHAT_GOLD_INADEQUATE = 2014;
        public static final int ERROR_CHAT_CONTENT_VIOLATION = 2019;
        public static final int ERROR_CHAT_NO_ALBUM = 2044;

        private Companion() {}
    }
}
