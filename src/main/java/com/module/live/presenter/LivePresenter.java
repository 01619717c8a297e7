package com.module.live.presenter;

import autodispose2.AutoDispose;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.live.contract.LiveContract;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.network.ResponseTransformers;

import com.module.live.contract.LiveView;

/**
 * Loads the live ranking list ten items per page. Each request keeps the page it asked for, and
 * its callbacks read that number when a response arrives to decide between replacing and appending.
 */
public final class LivePresenter extends BasePresenter<LiveView> implements LiveContract.Presenter {

    /**
     * 当前页
     */
    public int page = 1;

    /**
     * 重新刷新数据
     */
    @Override
    public void reset() {
        page = 1;
        loadLiveList();
    }

    /**
     * 加载下一页直播列表
     */
    @Override
    public void loadNextPage() {
        // Page advances before the request is sent. A later page that fails or comes back empty
        // steps it back, so the next call asks for the same number again.
        page++;
        loadLiveList();
    }

    /**
     * 加载直播列表
     */
    public final void loadLiveList() {
        final int requestPage = page;
        Flowable flowable = APIClient.Companion.getInstance().create(ChatApi.class)
                .liveRankList(requestPage, 10)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        Object autoConverter = flowable.to(AutoDispose.autoDisposable(bindLifecycle()));
        ((FlowableSubscribeProxy) autoConverter).subscribe(new ApiCallback<BaseResponseWrapper<List<UserInfoBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<UserInfoBean>> data) {
                LogUtils.d("getLiveList  data:" + JSONUtils.objToJson(data));
                // Page 1 replaces the whole list and any later page appends to it. The view may be
                // gone by the time a response arrives, so each branch checks getView for null.
                if (requestPage == 1) {
                    LiveView view = getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    List<UserInfoBean> info = data.getInfo();
                    // 没有更多数据时回退页码
                    if (info == null || info.isEmpty()) {
                        // For example, if page 3 comes back empty, page returns to 2 and the next
                        // loadNextPage requests 3 again.
                        if (page == requestPage) {
                            page--;
                        }
                    }
                    LiveView view = getView();
                    if (view != null) {
                        view.appendListData(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // A failure on page 1 is shown as a refresh error. A failure on a later page
                // steps the page back and shows a message.
                if (requestPage == 1) {
                    LiveView view = getView();
                    if (view != null) {
                        view.showErrorView(msg);
                    }
                } else {
                    if (page == requestPage) {
                        page--;
                    }
                    LiveView view = getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            }
        });
    }

    public static final class Companion {
    }
}
