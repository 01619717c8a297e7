/*
 * Declares the presenter behind profile editing: four loaders, an avatar upload from a Uri, and
 * eight update methods that each send one field as a String.
 */
package com.module.mine.contract;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

/**
 * The profile edit screen: loads, one request per edited field, and the avatar upload.
 */
public interface UserEditContract {

    /**
     * The lifecycle methods fire on the owner's events only once the presenter is registered as an
     * observer of that Lifecycle.
     */
    interface Presenter extends IBasePresenter<UserEditView> {
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(LifecycleOwner owner);

        /**
         * Gets every event in addition to that event's own method.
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
         * This is the only loader that takes a user id; the other three take none.
         */
        void loadUserInfo(long userId);

        void loadUserConfig();

        void loadUnfinishedTasks();

        void loadVideoAlbumStatus();

        void uploadAvatar(Uri headUri);

        /**
         * Each update takes its value as a String, so a value such as a height must already be
         * turned into text by the caller.
         */
        void updateBirthday(String birthday);

        void updateHeight(String height);

        void updateBuyCar(String car);

        void updateBuyHouse(String house);

        void updateIncome(String income);

        void updateEducation(String edu);

        void updateLiveState(String live);

        void updateJob(String job);
    }
}
