/*
 * Source-retained int constants for a notification type, zero for bay window and one for online,
 * with the same values repeated on a Companion singleton exposed as companion.
 */
package com.lib.common.eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotificationType {

    int BAY_WINDOW = 0;
    int ONLINE = 1;

    final class Companion {
        public static final int BAY_WINDOW = 0;
        public static final int ONLINE = 1;
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    NotificationType.Companion companion = NotificationType.Companion.INSTANCE;
}
