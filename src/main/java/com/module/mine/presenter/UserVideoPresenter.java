/*
 * Pages through a user's video list 25 items per request. refreshVideos sets the shared page
 * counter back to 1 and loadMoreVideos increments it; each then calls fetchVideos for the current
 * page. On response, fetchVideos replaces the view's list when page is 1 and appends when it is
 * higher. A failed later page decrements the counter so that page is requested again on the next
 * load-more.
 */
package com.module.mine.presenter;

import autodispose2.AutoDispose;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.UserVideoListBean;
import com.module.mine.contract.UserVideoContract;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.network.ResponseTransformers;

import app.api2.AppApi;

import com.module.mine.contract.UserVideoView;

/**
 * 用户视频
 *
 */
public final class UserVideoPresenter extends BasePresenter<UserVideoView>
implements UserVideoContract.Presenter {


    private static final int PAGE_SIZE = 25;// 每页数量
    public int page = 1;// 默认1

    static {
        new Companion();
    }


    /**
     * Restarting at page 1 makes the next success call setListData rather than appendListData.
     */
    @Override
    public void refreshVideos(long userId) {
        this.page = 1;
        fetchVideos(userId);
    }

    /**
     * Trace: after a refresh page is 1, this requests page 2, and a failure there returns page to
     * 1, so the next call asks for page 2 once more.
     */
    @Override
    public void loadMoreVideos(long userId) {
        this.page = this.page + 1;
        fetchVideos(userId);
    }

    public final void fetchVideos(long userId) {
        final AppApi client = APIClient.Companion.getInstance().createService(AppApi.class);
        Flowable<BaseResponseWrapper<List<UserVideoListBean>>> flowable = client.getUserVideoList(userId, page, PAGE_SIZE)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        flowable.to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<UserVideoListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<UserVideoListBean>> data) {
                        // page is checked when the response arrives, not when the request was
                        // sent.
                        if(page == 1){
                            UserVideoView view = getView();
                            if(null != view) view.setListData(data.getInfo());
                        }else{
                            UserVideoView view = getView();
                            if(null != view) view.appendListData(data.getInfo());
                        }
                    }

                    @Override
                    public void failure(int errorCode, String msg) {
                        // A failure on the first page uses showError; on any later page the
                        // counter is rolled back and the view only toasts the message.
                        if(page == 1){
                            UserVideoView view = getView();
                            if(null != view) view.showError(msg);
                        }else{
                            page--;
                            UserVideoView view = getView();
                            if(null != view) view.showToast(msg);
                        }
                    }
                });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
