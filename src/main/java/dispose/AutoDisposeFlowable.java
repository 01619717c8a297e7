/*
 * Flowable that does no work until subscription. It then subscribes to the source with the
 * downstream subscriber wrapped in AutoDisposingSubscriberImpl together with the scope.
 */
package dispose;

import autodispose2.AutoDisposingSubscriberImpl;

import reactive.Publisher;
import reactive.Subscriber;

import rxcore.CompletableSource;
import rxcore.Flowable;

public final class AutoDisposeFlowable<T> extends Flowable<T> implements AutoDisposeObservable<T> {
    public final Publisher<T> source;
    public final CompletableSource scope;

    public AutoDisposeFlowable(Publisher<T> source, CompletableSource scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Each subscription gets its own wrapper, and all of them share the one scope passed to
        // the constructor.
        this.source.subscribe(new AutoDisposingSubscriberImpl<>(this.scope, s));
    }
}
