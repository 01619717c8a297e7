/*
 * Null checks for coroutine continuations, each throwing through Intrinsics when its argument is
 * null.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationUtilsKt {

    /**
     * After the check, returns the same object cast unchecked to Continuation<T>.
     */
    public static final <T> Continuation<T> checkCompletion(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<T>) completion;
    }

    /**
     * Both frame checks only verify non-null and do nothing else.
     */
    public static final void checkFrameStart(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void checkFrameEnd(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
