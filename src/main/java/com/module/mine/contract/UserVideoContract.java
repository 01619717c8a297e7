package com.module.mine.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

/**
 * Presenter of the user video page. When registered as a lifecycle observer, each method runs on the event named in its annotation, and ON_ANY runs onLifecycleChanged for every event as well.
 */
public interface UserVideoContract {

    interface Presenter extends IBasePresenter<UserVideoView> {

    void refreshVideos(long userId);

    void loadMoreVideos(long userId);
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);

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
