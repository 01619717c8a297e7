/*
 * Base presenter that keeps weak references to its view and activity, a strong reference to a
 * lifecycle owner, and one CompositeDisposable for subscriptions. attachView fills the references
 * and addSubscription collects work. detachView, which also runs from onDestroy, disposes the
 * subscriptions and clears the references. The other lifecycle callbacks are empty hooks for
 * subclasses.
 */
package com.lib.common.base;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.mvp.BaseView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.media2.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused"})
public class BasePresenter<V extends BaseView> implements IBasePresenter<V> {

    // Weak, so the presenter does not keep a destroyed view alive; getView returns null after
    // detach or once the view is collected.
    @Nullable
    private WeakReference<V> weakReferenceView;
    @Nullable
    private LifecycleOwner lifecycleOwner;
    @Nullable
    private WeakReference<Activity> weakReferenceActivity;
    // Created once and never replaced; after detachView disposes it, RxJava disposes any
    // disposable added through addSubscription at once.
    @Nullable
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public BasePresenter() {
    }

    @Override
    @CallSuper
    @MainThread
    public void onDestroy(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // BaseFragment also calls detachView in its own onDestroy. The second call finds the
        // composite already disposed and both references null, so it does nothing more.
        this.detachView();
    }

    @Override
    @CallSuper
    @MainThread
    public void onStart() {
    }

    @Override
    @CallSuper
    @MainThread
    public void onStop() {
    }

    @Override
    @CallSuper
    @MainThread
    public void onResume() {
    }

    @Override
    @CallSuper
    @MainThread
    public void onPause() {
    }

    @Override
    public void setLifecycleOwner(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
    }

    public final autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider bindLifecycle() {
        LifecycleOwner owner = this.lifecycleOwner;
        // Throws NullPointerException with the message lifecycleOwner == null if setLifecycleOwner
        // has not been called.
        Objects.requireNonNull(owner, "lifecycleOwner == null");
        Intrinsics.checkNotNull(owner);
        return LifecycleScopes.scopeProvider(owner);
    }

    @Override
    public void attachView(@Nullable Activity activity, @NotNull V view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null activity is still wrapped, so getActivity then returns null rather than failing.
        this.weakReferenceView = new WeakReference<>(view);
        this.weakReferenceActivity = new WeakReference<>(activity);
    }

    @Override
    public void detachView() {
        // Disposes only when the composite is not already disposed.
        if (this.compositeDisposable == null || !this.compositeDisposable.isDisposed()) {
            if (this.compositeDisposable != null) {
                this.compositeDisposable.dispose();
            }
        }
        // Clears and nulls each reference, so getView and getActivity return null from now on.
        if (this.weakReferenceView != null) {
            WeakReference<V> viewRef = this.weakReferenceView;
            Intrinsics.checkNotNull(viewRef);
            viewRef.clear();
            this.weakReferenceView = null;
            System.gc();
        }
        if (this.weakReferenceActivity != null) {
            WeakReference<Activity> activityRef = this.weakReferenceActivity;
            Intrinsics.checkNotNull(activityRef);
            activityRef.clear();
            this.weakReferenceActivity = null;
            System.gc();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onCreate(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    @CallSuper
    @MainThread
    public void onLifecycleChanged(@NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Nullable
    public final V getView() {
        return this.weakReferenceView == null ? null : (this.weakReferenceView.get());
    }

    @Nullable
    public final Activity getActivity() {
        return this.weakReferenceActivity == null ? null : (this.weakReferenceActivity.get());
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final void addSubscription(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.compositeDisposable.add(disposable);
    }
}
