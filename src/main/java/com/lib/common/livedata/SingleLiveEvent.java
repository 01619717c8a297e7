package com.lib.common.livedata;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lib.base.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 只发送一次
 * @param <T>
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * 只发送一次的LiveData
     * setValue 时置为 true，观察者收到一次后重置为 false，
     * 因此每次设置的值只会分发给一个接收者一次
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * 当有多个观察者时，只会通知其中一个
     * 因为分发时使用了 AtomicBoolean.compareAndSet 改变了mPending的值
     * 所以不能保证Observer的调用时序
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        if (hasActiveObservers()) {
            LogUtils.d("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    public final void call() {
        setValue(null);
    }

    @Override
    @MainThread
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
