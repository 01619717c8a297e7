/*
 * Declares the presenter side of the female award center contract for an AwardCenterView. It adds
 * two load calls, loadNeophyteInfo and loadNeophyteList, and re-annotates the IBasePresenter
 * lifecycle hooks. A lifecycle observer uses these annotations to route each owner event to its
 * matching method.
 */
package com.module.mine.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

public interface AwardCenterFemaleContract {

    interface Presenter extends IBasePresenter<AwardCenterView> {

    void loadNeophyteInfo();

    void loadNeophyteList();

    /**
     * ON_ANY makes this hook receive every event, and the two-argument form passes both the owner
     * and the event that fired.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);
}
}
