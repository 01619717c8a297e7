/*
 * Declares a presenter type whose view is the shared BaseView and whose lifecycle methods carry
 * OnLifecycleEvent annotations, so AndroidX calls each one on its matching event once the
 * presenter observes a Lifecycle.
 */
package com.module.home.contract;

import app.mvp.BaseView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

public interface FollowContract {

    interface Presenter extends IBasePresenter<BaseView> {

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        /**
         * Runs for every event as well as the event-specific method; ON_ANY is the one event whose
         * handler may also take the Event.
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

    }

}
