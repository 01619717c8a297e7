/*
 * Source-retained int constants for a card type, zero for chat and one for video, repeated in a
 * Companion singleton exposed as companion.
 */
package com.lib.common.eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardType {

    int CHAT = 0;
    int VIDEO = 1;

    final class Companion {
        public static final int CHAT = 0;
        public static final int VIDEO = 1;
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    CardType.Companion companion = CardType.Companion.INSTANCE;
}
