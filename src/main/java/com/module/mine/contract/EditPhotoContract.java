/*
 * Declares the presenter behind EditPhotoView: load photos for a long album id, upload images
 * given as Uris, and apply additions and deletions. It also restates the IBasePresenter lifecycle
 * callbacks, each bound by @OnLifecycleEvent to one event.
 */
package com.module.mine.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

public interface EditPhotoContract {

    interface Presenter extends IBasePresenter<EditPhotoView> {

    void loadPhotos(long albumId);

    /**
     * Both arguments are single strings, not lists, so how several entries are packed into each is
     * up to the implementation and its callers.
     */
    void updatePhotos(String addStr, String delStr);

    /**
     * Takes a List of Uris so several images go up in one call.
     */
    void uploadImages(java.util.List<android.net.Uri> pathList);


    @Override // com.lib.common.base.IBasePresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner lifecycleOwner);

    @Override // com.lib.common.base.IBasePresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner lifecycleOwner);

    @Override // com.lib.common.base.IBasePresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event);

    @Override // com.lib.common.base.IBasePresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override // com.lib.common.base.IBasePresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override // com.lib.common.base.IBasePresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override // com.lib.common.base.IBasePresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();
}
}
