/*
 * Pages through the users the current user has viewed, 20 at a time. Page 1 replaces the list and
 * later pages are appended. An empty or failed later page steps page back, so loadMore retries it.
 * The counter is read when each response arrives, so a refresh made while a loadMore is in flight
 * makes that loadMore response be treated as page 1.
 */
package com.module.mine.presenter;

import callback.ApiCallback;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.contract.BrowsedOtherContract;

import autodispose2.AutoDispose;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.BrowsedOtherView;

/**
 * 看过他人
 *
 */
public final class BrowsedOtherPresenter extends BasePresenter<BrowsedOtherView> implements BrowsedOtherContract.Presenter {
    /**
     * Page number counted from 1; refresh sets it back to 1.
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
        APIClient.Companion.getInstance().createService(AppApi.class).getSeeUserList(page, 20)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<UserInfoBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<UserInfoBean>> data) {
                        if (page == 1) {
                            BrowsedOtherView view = getView();
                            if (view != null) {
                                view.setListData(data.getInfo());
                            }
                        } else {
                            List<UserInfoBean> info = data.getInfo();
                            // On an empty or null later page, undo the increment but still pass
                            // the result to appendData.
                            if (info == null || info.isEmpty()) {
                                page--;
                            }
                            BrowsedOtherView view = getView();
                            if (view != null) {
                                view.appendData(data.getInfo());
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // A failed first page shows a full error page. A failed later page shows a
                        // message and restores page; for example, a failed page 4 leaves page at
                        // 3.
                        if (page == 1) {
                            BrowsedOtherView view = getView();
                            if (view != null) {
                                view.showErrorPage(msg);
                            }
                        } else {
                            BrowsedOtherView view = getView();
                            if (view != null) {
                                view.showErrorMsg(msg);
                            }
                            page--;
                        }
                    }
                });
    }
}
