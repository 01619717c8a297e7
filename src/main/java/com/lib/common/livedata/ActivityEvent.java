/*
 * Single-delivery LiveData for activity commands encoded as ints. The codes are kept in a
 * source-only annotation, with the same values repeated in a Companion. observe adapts a plain int
 * callback onto SingleLiveEvent, whose shared pending flag lets each setValue reach at most one
 * wrapper, once.
 */
package com.lib.common.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity事件
 */
public final class ActivityEvent extends SingleLiveEvent<Integer> {

    /**
     * SOURCE retention leaves this annotation out of the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityMessage {
        int BACK_PRESS = 0;
        int FINISH = 1;
        Companion companion = Companion.INSTANCE;

        public final class Companion {
            public static final int BACK_PRESS = 0;
            public static final int FINISH = 1;
            public static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }
    }

    public interface MessageObserver {
        void onMessage(int message);
    }

    public final void observe(LifecycleOwner lifecycleOwner, final MessageObserver observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer msg) {
                ActivityEvent.deliver(observer, msg);
            }
        });
    }

    private static final void deliver(MessageObserver messageObserver, Integer msg) {
        Intrinsics.checkNotNullParameter(messageObserver, "$observer");
        // Null values, such as those sent by call(), are dropped without notifying the observer.
        if (msg != null) {
            messageObserver.onMessage(msg.intValue());
        }
    }
}
