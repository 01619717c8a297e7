/*
 * Declares the presenter behind the user's own profile: eight loaders take a user id,
 * loadUnfinishedTasks takes none, and ProfileSelfView offers nine show methods plus showMessage
 * for their results.
 */
package com.module.mine.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

/**
 * The user's own profile, each section loaded by the user's id; the tasks are the logged-in user's.
 */
public interface ProfileSelfContract {

    /**
     * The lifecycle methods fire on the owner's events only after the presenter is added as an
     * observer of that Lifecycle.
     */
    interface Presenter extends IBasePresenter<ProfileSelfView> {
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(LifecycleOwner owner);

        /**
         * Receives every event in addition to that event's own method.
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

        void loadUserInfo(long userId);

        void loadAlbums(long userId);

        void loadTags(long userId);

        void loadDynamics(long userId);

        void loadPhotos(long userId);

        void loadRanks(long userId);

        void loadGiftsSent(long userId);

        void loadGiftsReceived(long userId);

        /**
         * Takes no id, unlike the section loaders above.
         */
        void loadUnfinishedTasks();
    }
}
