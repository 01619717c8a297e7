/*
 * Source-retained int constants TEXT_CUSTOM, TEXT and IMAGE, numbered zero to two, with a
 * Companion singleton repeating the same values and exposed through the companion field.
 */
package com.lib.common.eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OftenType {
    int TEXT_CUSTOM = 0;
    int TEXT = 1;
    int IMAGE = 2;

    final class Companion {
        public static final int TEXT_CUSTOM = 0;
        public static final int TEXT = 1;
        public static final int IMAGE = 2;
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    OftenType.Companion companion = OftenType.Companion.INSTANCE;
}
