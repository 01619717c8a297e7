/*
 * Single-delivery LiveData for load status codes: LOADING 0, SUCCESS 1, FAILURE 2 and ERROR 3. The
 * codes are declared in a source-only annotation, with the same values repeated in a Companion
 * object. observe turns the Integer stream into int callbacks.
 */
package com.lib.common.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class StatusEvent extends SingleLiveEvent<Integer> {


    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int ERROR = 3;
        int FAILURE = 2;
        int LOADING = 0;
        int SUCCESS = 1;
        /**
         * The Companion duplicates each constant, so both sets must be changed together.
         */
        Companion companion = Companion.INSTANCE;

        public final class Companion {
            public static final int ERROR = 3;
            public static final int FAILURE = 2;
            public static final int LOADING = 0;
            public static final int SUCCESS = 1;
            public static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }
    }

    public interface StatusObserver {
        void onStatusChanged(int status);
    }

    /**
     * Each call adds a new wrapper; registering twice means the two wrappers compete for each
     * single delivery.
     */
    public final void observe(LifecycleOwner lifecycleOwner, final StatusObserver observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer status) {
                StatusEvent.deliver(observer, status);
            }
        });
    }

    private static final void deliver(StatusObserver statusObserver, Integer status) {
        Intrinsics.checkNotNullParameter(statusObserver, "$observer");
        // Null statuses, for example from call(), never reach the observer, because they cannot be
        // unboxed.
        if (status != null) {
            statusObserver.onStatusChanged(status.intValue());
        }
    }
}
