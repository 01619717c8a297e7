/*
 * Loads the gifts of one gift type page by page from the gift API and posts each page through
 * queryLiveData. setTabType picks the type that later fetches use. reFreshData restarts at page 1,
 * and loadMore requests the current pageNo. Every reply is posted, but it only advances pageNo if
 * nothing else has moved pageNo since the request was sent.
 */
package com.module.chat.page.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.GiftApi;

import callback.ApiCallback;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.GiftBean;
import com.lib.common.bean.RefreshData;
import com.lib.network.APIClient;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.network.ResponseTransformers;

public final class GiftItemViewModel extends BaseViewModel {
    private final static int PAGE_SIZE = 20;
    public static final Companion Companion = new Companion();
    private final String TAG = "GiftViewModel";
    private final MutableLiveData<RefreshData<List<GiftBean>>> queryLiveData = new MutableLiveData<>();
    private int pageNo = 1;
    /**
     * Zero until setTabType is called. It is read when a request is built, so a change affects
     * only later fetches.
     */
    private int giftType;


    public GiftItemViewModel(@NonNull Application application) {
        super(application);
    }

    private void fetchGifts() {
        LogUtils.d(TAG, "fetchGifts UserInfoBean:" + giftType);
        // Captured so the request and the posted page use the same number, even if pageNo is reset
        // while the call is in flight.
        final int requestPage = pageNo;
        Flowable<List<GiftBean>> giftList = APIClient.Companion.getInstance()
                .createService(GiftApi.class)
                .getGiftList(giftType, requestPage, PAGE_SIZE)
                .compose(ResponseTransformers.ioToIoTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy autoDisposeObservable = giftList.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDisposeObservable.subscribe(new ApiCallback<List<GiftBean>>() {

            @Override
            public void success(@NonNull List<GiftBean> data) {
                LogUtils.d(TAG, "fetchGifts success data:" + data);
                // Observers receive a separate list object rather than the one handed to this
                // callback.
                List<GiftBean> giftBeanList = new ArrayList<>();
                giftBeanList.addAll(data);
                queryLiveData.postValue(new RefreshData<>(requestPage, PAGE_SIZE, 1, giftBeanList, 0, false));
                // A full page of 20 for page 2 moves pageNo to 3. If reFreshData set pageNo back
                // to 1 in the meantime, this check fails and pageNo stays at 1.
                if (data.size() == PAGE_SIZE && pageNo == requestPage) {
                    pageNo = requestPage + 1;
                }
            }

            @Override
            public void failure(int code, String msg) {
                LogUtils.d(TAG, "fetchGifts failure code:" + code + "  msg:" + msg);
                // On failure pageNo is untouched, and the flag is true only for a failed first
                // page.
                queryLiveData.postValue(new RefreshData<>(requestPage, PAGE_SIZE, 1, CollectionsKt.emptyList(), 0, requestPage == 1));
            }
        });
    }


    public void loadMore() {
        fetchGifts();
    }

    public MutableLiveData<RefreshData<List<GiftBean>>> getQueryLiveData() {
        return queryLiveData;
    }

    @Override
    public void reFreshData() {
        pageNo = 1;
        fetchGifts();
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTabType(int tabType) {
        this.giftType = tabType;
    }


    public final static class Companion {
        private Companion() {
        }
    }
}
