/*
 * Loads the user's gift backpack from the gift API in pages of 20 and posts each page through
 * queryLiveData. reFreshData restarts at page 1, and loadMore asks for the current pageNo. A
 * request sequence number ensures only the latest request's result is delivered. Subscriptions are
 * bound to the view model lifecycle through AutoDispose.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.network.ResponseTransformers;

public final class GiftBackPackViewModel extends BaseViewModel {
    private final static int PAGE_SIZE = 20;
    public static final Companion Companion = new Companion();
    private final String TAG = "GiftBackPackViewModel";
    private final MutableLiveData<RefreshData<List<GiftBean>>> queryLiveData = new MutableLiveData<>();
    private int pageNo = 1;
    /**
     * Each fetch bumps this number. A callback compares its own number with it to tell whether a
     * newer fetch has started since.
     */
    private volatile int requestSeq;


    public GiftBackPackViewModel(@NonNull Application application) {
        super(application);
    }

    private void fetchPackGifts() {
        LogUtils.d(TAG, "fetchGifts");
        // The page is captured so the posted result reports the page that was asked for, even if
        // pageNo changes before the reply.
        final int requestPage = pageNo;
        final int seq = ++requestSeq;
        Flowable<List<GiftBean>> giftList = APIClient.Companion.getInstance().createService(GiftApi.class)
                .getPackGiftList(pageNo, PAGE_SIZE)
                .compose(ResponseTransformers.ioToIoTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy autoDisposeObservable = giftList.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDisposeObservable.subscribe(new ApiCallback<List<GiftBean>>() {


            @Override
            public void success(List<GiftBean> data) {
                LogUtils.d(TAG, "fetchGifts success data:" + data);
                // Drops stale replies: if a refresh issued seq 3 while a load-more with seq 2 was
                // in flight, the seq 2 result is discarded here.
                if (seq != requestSeq) {
                    return;
                }
                queryLiveData.postValue(new RefreshData<>(requestPage, PAGE_SIZE, 1, data, 0, false));
                // Only an exactly full page of 20 advances pageNo; after a shorter page, the next
                // load-more repeats the same page.
                if (data.size() == PAGE_SIZE) {
                    pageNo++;
                }
            }

            @Override
            public void failure(int code, String msg) {
                LogUtils.d(TAG, "fetchGifts failure code:" + code + "  msg:" + msg);
                if (seq != requestSeq) {
                    return;
                }
                // pageNo is left unchanged; the final flag is true only when the failed request
                // was for page 1.
                queryLiveData.postValue(new RefreshData<>(requestPage, PAGE_SIZE, 1, CollectionsKt.emptyList(), 0, requestPage==1));
            }
        });
    }


    public void loadMore() {
        fetchPackGifts();
    }

    public MutableLiveData<RefreshData<List<GiftBean>>> getQueryLiveData() {
        return queryLiveData;
    }

    @Override
    public void reFreshData() {
        pageNo=1;
        fetchPackGifts();
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


    public final static class Companion {
        private Companion() {
        }
    }
}
