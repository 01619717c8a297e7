/*
 * Declares the presenter behind another user's profile: every loader, and the follow and unfollow
 * pair, takes that user's id, so each part can be fetched again on its own.
 */
package com.module.mine.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

/**
 * Another user's profile, each part loaded by the user's id.
 */
public interface ProfileOtherContract {

    /**
     * The lifecycle methods fire only once the presenter is registered as an observer on the
     * owner's Lifecycle.
     */
    interface Presenter extends IBasePresenter<ProfileOtherView> {
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(LifecycleOwner owner);

        /**
         * Receives every lifecycle event in addition to that event's own method.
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

        /**
         * Each part has its own loader, so a caller can reload one part without fetching the rest.
         */
        void loadUserProfile(long targetUid);

        void loadAlbums(long targetUid);

        void loadDynamics(long targetUid);

        void loadPhotos(long targetUid);

        void loadTags(long targetUid);

        void loadGifts(long targetUid);

        void loadGiftWall(long targetUid);

        void loadRelationStatus(long targetUid);

        /**
         * Paired with unfollowUser below; both name the target by the same kind of id the loaders
         * use.
         */
        void followUser(long targetUid);

        void unfollowUser(long targetUid);
    }
}
