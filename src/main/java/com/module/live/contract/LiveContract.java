/*
 * Presenter contract for the live screen, typed to LiveView. Its lifecycle methods override
 * IBasePresenter's and carry @OnLifecycleEvent. A presenter registered as a lifecycle observer
 * therefore gets each call on the matching event, and onLifecycleChanged runs on every event
 * through ON_ANY. reset and loadNextPage drive paging of the list.
 */
package com.module.live.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

import com.module.live.contract.LiveView;

public interface LiveContract {

    interface Presenter extends IBasePresenter<LiveView> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);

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

    /** Loads the first page again. */
    void reset();

    /** Loads the next page. */
    void loadNextPage();
}
}
