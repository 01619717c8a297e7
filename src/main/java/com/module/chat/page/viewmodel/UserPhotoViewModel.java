/*
 * Loads the logged-in user's album from the chat API in pages of 20 and posts each page through
 * queryLiveData. reFreshData starts a new generation and resets to page 1, while loadMore asks for
 * the current pageNo. Each reply checks its captured generation, so results from requests made
 * before the latest refresh are dropped. Subscriptions end with the view model lifecycle through
 * AutoDispose.
 */
package com.module.chat.page.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.RefreshData;
import com.lib.common.bean.UserPhotoListBean;
import com.lib.network.APIClient;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.network.ResponseTransformers;

public final class UserPhotoViewModel extends BaseViewModel {
    public final static String TAG = "UserPhotoViewModel";
    public static final Companion Companion = new Companion();

    private final static int PAGE_SIZE = 20;
    private final MutableLiveData<RefreshData<List<UserPhotoListBean>>> queryLiveData = new MutableLiveData<>();
    private volatile int pageNo = 1;
    /**
     * Only reFreshData raises this. Load-more calls leave it unchanged, so it separates requests
     * made before and after a refresh.
     */
    private volatile int generation = 0;


    public UserPhotoViewModel(@NonNull Application application) {
        super(application);
    }

    private void fetchPhoto() {
        LogUtils.d(TAG, "fetchGifts UserInfoBean:");
        // Both values are captured at request time so the callback can compare the generation and
        // report the page it asked for.
        final int requestGeneration = generation;
        final int requestPage = pageNo;
        Flowable<List<UserPhotoListBean>> photoList = APIClient.Companion.getInstance().
                createService(ChatApi.class)
                .userAlbumList(UserHelper.getUserId(), requestPage, PAGE_SIZE)
                .compose(ResponseTransformers.ioToIoTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy autoDisposeObservable = photoList.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDisposeObservable.subscribe(new ApiCallback<List<UserPhotoListBean>>() {


            @Override
            public void success(@NonNull List<UserPhotoListBean> data) {
                LogUtils.d(TAG, "fetchGifts success data:" + data);
                // Example: a load-more for page 3 sent in generation 0 returns after a refresh has
                // made generation 1, so its rows are dropped instead of mixing into the new list.
                if (requestGeneration != generation) {
                    return;
                }
                // Observers get a separate list object rather than the one handed to this
                // callback.
                List<UserPhotoListBean> photoListBeans = new ArrayList<>();
                photoListBeans.addAll(data);
                queryLiveData.postValue(new RefreshData<>(requestPage, PAGE_SIZE, 1, photoListBeans, 0, false));
                // A full page for page 2 sets pageNo to 3. A short page leaves pageNo unchanged,
                // so a later load-more repeats that page.
                if (data.size() == PAGE_SIZE) {
                    pageNo = requestPage + 1;
                }
            }

            @Override
            public void failure(int code, String msg) {
                LogUtils.d(TAG, "fetchGifts failure code:" + code + "  msg:" + msg);
                if (requestGeneration != generation) {
                    return;
                }
                queryLiveData.postValue(new RefreshData<>(requestPage, PAGE_SIZE, 1, CollectionsKt.emptyList(), 0, requestPage == 1));
            }
        });
    }


    public void loadMore() {
        fetchPhoto();
    }

    public MutableLiveData<RefreshData<List<UserPhotoListBean>>> getQueryLiveData() {
        return queryLiveData;
    }

    @Override
    public void reFreshData() {
        generation++;
        pageNo = 1;
        fetchPhoto();
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        // Setting the page directly does not change the generation, so replies already in flight
        // are still accepted.
        this.pageNo = pageNo;
    }


    public final static class Companion {
        private Companion() {
        }
    }
}
