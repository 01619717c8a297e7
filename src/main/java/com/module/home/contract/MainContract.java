/*
 * Presenter contract for a MainView: the lifecycle hooks are annotated for AndroidX dispatch once
 * the presenter observes a Lifecycle, and loadData is an extra call the presenter must implement.
 */
package com.module.home.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

import com.module.home.contract.MainView;

public interface MainContract {

    interface Presenter extends IBasePresenter<MainView> {

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        /**
         * Runs on every event in addition to the event's own hook, and is the only hook handed the
         * Event.
         */
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);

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
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onStart();

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(LifecycleOwner owner);

        /** Loads the logged-in user's profile. */
        void loadData();
    }

}
