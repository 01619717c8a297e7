/*
 * Builds converters that wrap a Flowable so that each subscriber is paired with a scope, given
 * either as a CompletableSource or through a ScopeProvider. The pairing happens in
 * AutoDisposeFlowable, which hands each subscriber to AutoDisposingSubscriberImpl along with that
 * scope.
 */
package dispose;

import autodispose2.ScopeProvider;

import reactive.Subscriber;

import rxcore.CompletableSource;
import rxcore.Flowable;

public final class AutoDispose {
    public static <T> AutoDisposeConverter<T> autoDisposable(final CompletableSource scope) {
        // A null scope throws NullPointerException with this message when the converter is
        // created, not at subscribe time.
        Preconditions.requireNonNull(scope, "scope == null");
        return new AutoDisposeConverter<T>() {
            @Override
            public AutoDisposeObservable<T> apply(final Flowable<T> upstream) {
                // hideProxies is read on each apply call and defaults to true, so the anonymous
                // wrapper below is the usual result.
                if (!AutoDisposePlugins.hideProxies) {
                    return new AutoDisposeFlowable<>(upstream, scope);
                }
                // Wrap the flowable so the concrete implementation stays hidden.
                return new AutoDisposeObservable<T>() {
                    @Override
                    public <E extends Subscriber<? super T>> E subscribeWith(E subscriber) {
                        // Each subscribeWith call builds a fresh AutoDisposeFlowable, so the
                        // hidden path wires the subscriber exactly as the unhidden one does.
                        return new AutoDisposeFlowable<>(upstream, scope).subscribeWith(subscriber);
                    }
                };
            }
        };
    }

    public static <T> AutoDisposeConverter<T> autoDisposableFromProvider(ScopeProvider provider) {
        Preconditions.requireNonNull(provider, "provider == null");
        // The value returned by b_2.b for the provider is passed to autoDisposable as the scope.
        return autoDisposable(autodispose2.b_2.b(provider));
    }
}
