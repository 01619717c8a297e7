/*
 * Pages through the users who viewed the current user, 20 per request, and separately fetches the
 * VIP countdown for a tip. refresh and loadMore only move the shared page counter and then call
 * requestList. The response handler reads page again when the response arrives, to choose between
 * replacing the list and appending to it. A failed or empty later page steps page back, so the
 * next loadMore asks for the same page again.
 */
package com.module.mine.presenter;

import callback.ApiCallback;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.VipCountDownBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.contract.BrowsedMeContract;
import app.api.ChatApi;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.BrowsedMeView;

/**
 * 看过我
 */
public final class BrowsedMePresenter extends BasePresenter<BrowsedMeView> implements BrowsedMeContract.Presenter {
    /**
     * Current page, counted from 1. It is public, and the callbacks read it when the response
     * arrives rather than keeping a copy for each request.
     */
    public int page = 1;

    @Override
    public void refresh() {
        page = 1;
        requestList();
    }

    @Override
    public void loadMore() {
        page++;
        requestList();
    }

    public final void requestList() {
        APIClient.Companion.getInstance().createService(AppApi.class).getSeeMyUserList(page, 20)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<UserInfoBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<UserInfoBean>> data) {
                        // Page 1 replaces the whole list, even when info is null or empty.
                        if (page == 1) {
                            BrowsedMeView view = getView();
                            if (view != null) {
                                view.setListData(data.getInfo());
                            }
                        } else {
                            List<UserInfoBean> info = data.getInfo();
                            // An empty later page rolls the counter back, so the next loadMore
                            // retries it; for example, an empty page 3 leaves page at 2 and the
                            // next loadMore asks for 3 again. The empty result is still passed to
                            // appendListData.
                            if (info == null || info.isEmpty()) {
                                page--;
                            }
                            BrowsedMeView view = getView();
                            if (view != null) {
                                view.appendListData(data.getInfo());
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // A failed first page shows the error state. A failed later page rolls
                        // page back and shows only a message, so the rows already loaded stay.
                        if (page == 1) {
                            BrowsedMeView view = getView();
                            if (view != null) {
                                view.showErrorState(msg);
                            }
                        } else {
                            page--;
                            BrowsedMeView view = getView();
                            if (view != null) {
                                view.showErrorMsg(msg);
                            }
                        }
                    }
                });
    }

    /**
     * The remaining days from the VIP countdown go to updateTip. With unwrapTransformer the
     * callback receives the bean itself, not a wrapper.
     */
    @Override
    public void loadVipCountDown() {
        ((FlowableSubscribeProxy) ChatApi.DefaultImpls.vipCountDown$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<VipCountDownBean>() {
                    @Override
                    public void success(VipCountDownBean data) {
                        BrowsedMeView view = getView();
                        if (view != null) {
                            view.updateTip(data.getRemainDays());
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // 失败时不处理
                    }
                });
    }
}
