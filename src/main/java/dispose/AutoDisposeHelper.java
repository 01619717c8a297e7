/*
 * Serializes onNext with onError and onComplete for a subscriber that may be signaled from several
 * threads. A shared AtomicInteger acts as a work-in-progress count, and an AtomicThrowable holds
 * an error for later delivery. Whichever call first moves wip off zero delivers its signal. A
 * terminal call that finds an onNext in progress leaves delivery of the terminal to emitNext.
 */
package dispose;

import autodispose2.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

import reactive.Subscriber;

import rxplugins.RxJavaPlugins;

public final class AutoDisposeHelper {
    public static void emitTerminal(Subscriber<?> subscriber, AtomicInteger wip, AtomicThrowable error) {
        // The count is raised even when this call loses, so a running emitNext sees a non-zero
        // count after its decrement and emits the terminal itself.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.b();
            if (ex != null) {
                subscriber.onError(ex);
            } else {
                subscriber.onComplete();
            }
        }
    }

    public static void emitError(Subscriber<?> subscriber, Throwable throwable, AtomicInteger wip, AtomicThrowable error) {
        // When error.a(throwable) returns false, the throwable is not delivered to the subscriber
        // and goes to RxJavaPlugins.onError instead.
        if (error.a(throwable)) {
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(error.b());
                return;
            }
            return;
        }
        RxJavaPlugins.onError(throwable);
    }

    public static <T> boolean emitNext(Subscriber<? super T> subscriber, T item, AtomicInteger wip, AtomicThrowable error) {
        // The plain get check avoids a compareAndSet that would fail. An item that arrives while
        // wip is non-zero is dropped, and false is returned.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            subscriber.onNext(item);
            // For example, wip goes from 0 to 1, a terminal call during onNext raises it to 2, and
            // the decrement leaves 1, so this thread emits the terminal.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.b();
                if (ex != null) {
                    subscriber.onError(ex);
                } else {
                    subscriber.onComplete();
                }
                return true;
            }
        }
        return false;
    }
}
