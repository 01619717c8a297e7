package com.module.dynamic.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

import app.mvp.BaseView;

/**
 * Redeclares the base lifecycle methods to attach OnLifecycleEvent annotations for observer
 * dispatch. The view type is the plain BaseView, so no particular view interface is required.
 */
public interface PublishContract {

    interface Presenter extends IBasePresenter<BaseView> {
    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);

    /**
     * ON_ANY fires on every event, in addition to the specific handler. The two-argument form with
     * an event is only accepted for ON_ANY.
     */
    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);
}
}
