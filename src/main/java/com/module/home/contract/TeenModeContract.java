/*
 * Lifecycle-only presenter contract over BaseView: the OnLifecycleEvent annotations map ON_CREATE
 * through ON_DESTROY, plus ON_ANY, onto the methods below when the presenter observes a Lifecycle.
 */
package com.module.home.contract;

import app.mvp.BaseView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

public interface TeenModeContract {

    interface Presenter extends IBasePresenter<BaseView> {

        /**
         * Only onCreate, onDestroy and the ON_ANY handler receive the owner; the other hooks take
         * no arguments.
         */
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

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
