/*
 * Fetches the gift tab categories and the user's wealth info as two independent requests, both
 * started by reFreshData. Results are published through tabLiveData and userWealthLiveData. Each
 * call unwraps the response envelope and is bound to the view model lifecycle through AutoDispose.
 * The two results can arrive in either order.
 */
package com.module.chat.page.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ChatApi;
import app.api.GiftApi;

import callback.ApiCallback;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.GiftTab;
import com.lib.common.bean.UserWealthBean;
import com.lib.network.APIClient;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.network.ResponseTransformers;

public final class GiftViewModel extends BaseViewModel {
    public final static String TAG = "GiftPopViewModel";
    public static final Companion Companion = new Companion();

    private final MutableLiveData<List<GiftTab>> tabLiveData = new MutableLiveData<>();
    /**
     * Set only after a successful wealth request.
     */
    private final MutableLiveData<UserWealthBean> userWealthLiveData = new MutableLiveData<>();


    public GiftViewModel(@NonNull Application application) {
        super(application);
    }

    private void fetchGiftCategory() {
        // Requested and unwrapped on IO threads; postValue in the callback hands the result to the
        // main thread.
        Flowable<List<GiftTab>> giftCategory = GiftApi.GiftApiDefaults.getGiftCategory(APIClient.Companion.getInstance().createService(GiftApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToIoTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy autoDisposeObservable = giftCategory.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDisposeObservable.subscribe(new ApiCallback<List<GiftTab>>() {

            @Override
            public void success(List<GiftTab> data) {
                LogUtils.d(TAG, "fetchGiftCategory success data:" + data);
                tabLiveData.postValue(data);
            }

            @Override
            public void failure(int code, String msg) {
                LogUtils.d(TAG, "fetchGiftCategory failure code:" + code + " msg:" + msg + " ");
                // A failed load posts an empty list, so observers see no tabs rather than keeping
                // the old ones.
                tabLiveData.postValue(CollectionsKt.emptyList());
            }
        });
    }

    private void getUserWealthInfo() {
        // Unlike the category request, this one delivers on the main thread; postValue still works
        // from there.
        Flowable<UserWealthBean> userWealthBeanFlowable =
                ChatApi.DefaultImpls.getUserWealthInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy autoDisposeObservable = userWealthBeanFlowable.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDisposeObservable.subscribe(new ApiCallback<UserWealthBean>() {
            @Override
            public void success(UserWealthBean data) {
                LogUtils.d(TAG, "getUserWealthInfo success data:" + data);
                userWealthLiveData.postValue(data);
            }

            @Override
            public void failure(int code, String msg) {
                // Failure posts nothing, so observers keep whatever wealth value they last
                // received.
                LogUtils.d(TAG, "getUserWealthInfo failure code:" + code + " msg:" + msg + " ");
            }
        });
    }


    public MutableLiveData<List<GiftTab>> getTabLiveData() {
        return tabLiveData;
    }

    public MutableLiveData<UserWealthBean> getUserWealthLiveData() {
        return userWealthLiveData;
    }

    @Override
    public void reFreshData() {
        // Wealth is requested before categories, but the network decides which one completes
        // first.
        getUserWealthInfo();
        fetchGiftCategory();
    }

    public final static class Companion {
        private Companion() {
        }
    }
}
