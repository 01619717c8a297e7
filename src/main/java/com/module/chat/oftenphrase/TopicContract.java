/*
 * MVP contract for the common-phrase screens. The Presenter loads phrase lists, titles and topic
 * lists and deletes phrases, then reports results through View callbacks. The Presenter lifecycle
 * methods carry @OnLifecycleEvent, so they run when the presenter is registered as an observer of
 * a LifecycleOwner.
 */
package com.module.chat.oftenphrase;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;
import com.lib.common.bean.OftenPhraseBean;

import app.mvp.BaseView;

import java.util.List;

public interface TopicContract {

    interface Presenter extends IBasePresenter<View> {

        @Override
        void attachView(Activity activity, View baseView);

        LifecycleOwner getLifecycleOwner();

        /**
         * ON_ANY fires for every lifecycle event, in addition to the specific callbacks below.
         */
        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void onLifecycleChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event);

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(LifecycleOwner owner);

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onStart();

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
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(LifecycleOwner owner);

        @Override
        void setLifecycleOwner(LifecycleOwner lifecycleOwner);

        @Override
        void detachView();

        void getOftenListData();

        void getOftenTitleData();

        /**
         * id selects which topic's phrase list is fetched.
         */
        void getTopicListData(long id);

        void deletePhrase(long id);
    }

    //view
    interface View extends BaseView {

        /**
         * Receives the same id that was passed to deletePhrase, after the server confirms the
         * deletion.
         */
        void deleteSuccess(long id);

        void setListData(List<OftenPhraseBean> list);

        @Override
        void dismissSimpleLoadingDialog();

        @Override
        void showSimpleLoadingDialog(String message, boolean cancel, boolean cancelOutSide);

        void setTitleData(List<OftenPhraseBean> list);

        /**
         * code tells which load failed (the presenter passes its ERROR_* constants), and msg
         * carries the server's text.
         */
        void showErrorView(int code, String msg);

        /**
         * Used for failures that should not replace the screen, such as deletion.
         */
        void showErrorMsg(String msg);
    }
}
