/*
 * Manages the blocked-users screen. It fetches the list in pages of 20 and publishes each result
 * through refreshLiveData. It also unblocks single users and publishes the removed user through
 * removedUserLiveData. reFreshData restarts from page 1 and loadMoreData continues from pageNo,
 * both through fetchBlackList. A generation counter, bumped by each refresh, lets callbacks of
 * requests started before that refresh drop their results.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.api.BlacklistApi;
import app.network.ResponseTransformers;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.RefreshData;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;

import autodispose2.AutoDispose;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import callback.ApiCallback;

import toast.ToastHelper;

public final class BlackListViewModel extends BaseViewModel {
    public static final String logTag;
    public final MutableLiveData<RefreshData<List<UserInfoBean>>> refreshLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserInfoBean> removedUserLiveData = new MutableLiveData<>();
    /**
     * Next page to request, 1-based. It only advances after a full page of 20 arrives.
     */
    public int pageNo = 1;
    /**
     * Volatile because it is bumped on the calling thread and read inside network callbacks.
     */
    private volatile int refreshGeneration;

    public BlackListViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<UserInfoBean> getRemovedUserLiveData() {
        return this.removedUserLiveData;
    }

    public final MutableLiveData<RefreshData<List<UserInfoBean>>> getRefreshLiveData() {
        return this.refreshLiveData;
    }

    public final void removeFromBlackList(UserInfoBean userInfoBean) {
        // Results are published with postValue, which LiveData accepts from any thread.
        APIClient.Companion.getInstance().createService(BlacklistApi.class).removeFromBlacklist(userInfoBean.getUserid()).compose(ResponseTransformers.ioToIoTransformer()).compose(ResponseTransformers.checkResponseTransformer()).subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void failure(int code, String msg) {
                LogUtils.d(logTag, "cancelBlack failure code:" + code + " msg:" + msg);
                ToastHelper.Instance.getInstance().showToast(msg);
            }

            @Override
            public void success(BaseResponseWrapper<Object> data) {
                LogUtils.d(logTag, "cancelBlack success data:" + data);
                // On success the removed user is posted so the screen can drop that row.
                BlackListViewModel.this.getRemovedUserLiveData().postValue(userInfoBean);
                ToastHelper.Instance.getInstance().showToast("移除成功");
            }
        });
    }

    public final void fetchBlackList(boolean loadMore) {
        LogUtils.d(logTag, "requestData");
        if (!loadMore) {
            // Only a refresh starts a new generation. A load-more keeps the current one, so its
            // own results still count.
            this.refreshGeneration++;
        }
        this.pageNo = loadMore ? this.pageNo : 1;
        // The page and generation are captured now because pageNo and refreshGeneration can change
        // before the callback runs.
        final int requestPage = this.pageNo;
        final int generation = this.refreshGeneration;
        APIClient.Companion.getInstance().createService(BlacklistApi.class).getBlacklist(this.pageNo, 20).compose(ResponseTransformers.ioToIoTransformer()).compose(ResponseTransformers.unwrapTransformer()).to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<List<UserInfoBean>>() {
            @Override
            public void failure(int code, String msg) {
                LogUtils.d(logTag, "fetchGifts failure code:" + code + "  msg:" + msg);
                // Drops the result when a refresh started after this request, so an older
                // load-more cannot post over the new first page.
                if (generation != BlackListViewModel.this.refreshGeneration) {
                    return;
                }
                // Posts an empty list for the failed page. The last argument is true only when the
                // failed request was for page 1.
                BlackListViewModel.this.getRefreshLiveData()
                        .postValue(new RefreshData<>(requestPage, 20, 1, CollectionsKt.emptyList(), 0,
                        requestPage == 1));
            }

            @Override
            public void success(List<UserInfoBean> data) {
                LogUtils.d(logTag, "fetchGifts success data:" + data);
                if (generation != BlackListViewModel.this.refreshGeneration) {
                    return;
                }
                BlackListViewModel.this.getRefreshLiveData()
                        .postValue(new RefreshData<>(requestPage, 20, 1, data, 0, false));
                // Example: page 1 returns 20 users, so pageNo becomes 2. Page 2 then returns 7, so
                // pageNo stays 2 and the next load-more asks for page 2 again.
                if (data.size() == 20) {
                    BlackListViewModel.this.setPageNo(requestPage + 1);
                }
            }
        });
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final void loadMoreData() {
        LogUtils.d("loadMoreData");
        fetchBlackList(true);
    }

    @Override
    public void reFreshData() {
        fetchBlackList(false);
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    static {
        new Companion(null);
        logTag = "BlackListViewModel";
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
