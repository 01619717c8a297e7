/*
 * Presenter contract bound to RecommendView; the lifecycle hooks are annotated so AndroidX calls
 * each on its event once the presenter observes a Lifecycle, and refreshBanners is the one extra
 * method.
 */
package com.module.home.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

import com.module.home.contract.RecommendView;

public interface RecommendContract {

    interface Presenter extends IBasePresenter<RecommendView> {

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        /**
         * Called for every event in addition to its dedicated hook, receiving both the owner and
         * the event.
         */
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);

        /**
         * ON_RESUME can arrive many times per owner, so this may run repeatedly.
         */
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

        /** Loads the banner row again. */
        void refreshBanners();

    }

}
