/*
 * Minimal subscribe interface produced by AutoDisposeConverter, typed to return the subscriber's
 * own type.
 */
package dispose;

import reactive.Subscriber;

public interface AutoDisposeObservable<T> {
    <E extends Subscriber<? super T>> E subscribeWith(E s);
}
