/*
 * Source-retained int constants for message actions, numbered zero to six from UNKNOW through
 * UPDATE_TOP, each repeated on a Companion singleton exposed as companion. With SOURCE retention
 * the annotation is gone after compilation, so only the int values exist at runtime.
 */
package com.lib.common.eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MsgAction {

    int UNKNOW = 0;
    int UPDATE = 1;
    int DELETE = 2;
    int ADD = 3;
    int DELETE_ALL = 4;
    int READ_ALL = 5;
    int UPDATE_TOP = 6;


    final class Companion {
        public static final int UNKNOW = 0;
        public static final int UPDATE = 1;
        public static final int DELETE = 2;
        public static final int ADD = 3;
        public static final int DELETE_ALL = 4;
        public static final int READ_ALL = 5;
        public static final int UPDATE_TOP = 6;
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    MsgAction.Companion companion = MsgAction.Companion.INSTANCE;
}
