/*
 * Declares the presenter contract for the popular page: Presenter joins the BaseView presenter
 * base to androidx lifecycle callbacks. Each method carries an OnLifecycleEvent annotation, so
 * once the presenter is observing a lifecycle, the matching ON_CREATE, ON_START, ON_RESUME,
 * ON_PAUSE, ON_STOP or ON_DESTROY event invokes it.
 */
package com.module.home.contract;

import app.mvp.BaseView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

public interface PopularContract {

    /**
     * The ON_ANY method also fires for every event, so a presenter sees each change twice: once in
     * onLifecycleChanged and once in the specific callback.
     */
    interface Presenter extends IBasePresenter<BaseView> {
    /**
     * 页面初始化时
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    /**
     * 页面销毁时
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);

    /**
     * 页面生命周期改变时
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();
}
}
