/*
 * Declares the presenter that drives the mine tab: its three loaders take no arguments, and its
 * lifecycle methods follow the screen that owns it.
 */
package com.module.mine.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

/**
 * The mine tab's own data; no method takes a user id.
 */
public interface MineContract {

    /**
     * The lifecycle methods fire on the owner's matching events only after the presenter is added
     * as an observer of that owner's Lifecycle.
     */
    interface Presenter extends IBasePresenter<MineView> {
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(LifecycleOwner owner);

        /**
         * Called for every lifecycle event in addition to that event's own method, with the event
         * passed as the second argument.
         */
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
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

        void loadUserInfo();

        void loadUnfinishedTasks();

        void loadNeophyteTask();
    }
}
