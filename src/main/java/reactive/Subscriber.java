/*
 * Callback contract for a stream consumer: subscription, values, error and completion.
 */
package reactive;

public interface Subscriber<T> {
    void onNext(T value);

    void onError(Throwable e);

    void onComplete();

    void onSubscribe(Subscription subscription);
}
