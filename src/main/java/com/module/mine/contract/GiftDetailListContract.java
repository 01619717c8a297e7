package com.module.mine.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

/**
 * Gifts of one type that a user sent or received, page by page.
 */
public interface GiftDetailListContract {

    /**
     * Presenter for GiftDetailListView. When it is added as a lifecycle observer, each lifecycle method runs on
     * the owner's matching Lifecycle event.
     */
    interface Presenter extends IBasePresenter<GiftDetailListView> {
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(LifecycleOwner owner);

        /**
         * ON_ANY fires on every event as well as the specific callback.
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

        void refreshList(long userId, boolean isSend, int type);

        void loadNextPage(long userId, boolean isSend, int type);
    }
}
