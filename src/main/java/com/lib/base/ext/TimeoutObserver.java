/*
 * Binds an RxJava subscription to a Lifecycle. Either ON_DESTROY or a manual dispose call removes
 * this observer from lifecycle and disposes the held subscription. lifecycle must be non-null by
 * then.
 */
package com.lib.base.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TimeoutObserver implements LifecycleObserver, Disposable {
    public Lifecycle lifecycle;
    public Disposable disposable;

    @Override
    public void dispose() {
        this.onDestroy();
    }

    @Override
    public boolean isDisposed() {
        Disposable disposable = this.disposable;
        // A missing subscription counts as disposed.
        return disposable != null ? disposable.isDisposed() : true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.lifecycle.removeObserver(this);
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }
}
