/*
 * Presenter contract whose view type is FollowView; besides annotated lifecycle hooks that an
 * observed Lifecycle dispatches by event, it declares requestData and loadMore for paged loading.
 */
package com.module.home.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

import com.module.home.contract.FollowView;

public interface NewComerContract {

    interface Presenter extends IBasePresenter<FollowView> {

        /**
         * Receives the owner on ON_CREATE, the first event a new Lifecycle sends.
         */
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        /**
         * Fires on every lifecycle event as well as the matching dedicated hook, with the event
         * passed in.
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

        /** Loads the next page. */
        void loadMore();

        /** Loads the first page. */
        void requestData();

    }

}
