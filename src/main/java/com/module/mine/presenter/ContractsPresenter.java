/*
 * Serves one of four user relationship lists, 20 users per page, chosen once by the contractType
 * given to the constructor. requestList maps contractType to the matching AppApi endpoint and then
 * runs the same paging logic for all four. Page 1 replaces the list and later pages are appended.
 * An empty or failed later page steps page back. getPage exposes the counter that the callbacks
 * read when a response arrives.
 */
package com.module.mine.presenter;

import callback.ApiCallback;
import com.lib.base.enums.ContractsType;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.contract.FollowContract;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.FollowView;

/**
 * 各种契约
 * @param contractType
 */
public final class ContractsPresenter extends BasePresenter<FollowView> implements FollowContract.Presenter {
    /**
     * Compared against ContractsType values. It is fixed for the life of the presenter, so a
     * different list needs a new presenter.
     */
    public final int contractType;
    public int page;

    /**
     * page starts at 1, so a loadMore before any refresh already asks for page 2.
     */
    public ContractsPresenter(int contractType) {
        this.contractType = contractType;
        page = 1;
    }

    @Override
    public int getPage() {
        return page;
    }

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
        // A raw Flowable lets the four endpoint calls share one variable and one subscription
        // chain.
        Flowable client;
        if (contractType == ContractsType.INTIMATE.getValue()) {
            client = APIClient.Companion.getInstance().createService(AppApi.class).getSweetList(page, 20);
        } else if (contractType == ContractsType.FRIENDS.getValue()) {
            client = APIClient.Companion.getInstance().createService(AppApi.class).getFriendList(page, 20);
        } else if (contractType == ContractsType.FOLLOW.getValue()) {
            client = APIClient.Companion.getInstance().createService(AppApi.class).getFocusList(page, 20);
        } else if (contractType == ContractsType.FANS.getValue()) {
            client = APIClient.Companion.getInstance().createService(AppApi.class).getFansList(page, 20);
        } else {
            // A contractType that matches none of the four stops here without a request. No
            // callback reaches the view, and any change loadMore made to page stays in place.
            return;
        }
        ((FlowableSubscribeProxy) client.compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<UserInfoBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<UserInfoBean>> data) {
                        if (page == 1) {
                            FollowView view = getView();
                            if (view != null) {
                                view.setListData(data.getInfo());
                            }
                        } else {
                            List<UserInfoBean> info = data.getInfo();
                            // On an empty or null later page, undo the increment (for example from
                            // 3 back to 2) but still pass the result to appendData.
                            if (info == null || info.isEmpty()) {
                                page--;
                            }
                            FollowView view = getView();
                            if (view != null) {
                                view.appendData(data.getInfo());
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // A failed first page replaces the screen with the error page. A failed
                        // later page restores page and shows a message.
                        if (page == 1) {
                            FollowView view = getView();
                            if (view != null) {
                                view.showErrorPage(msg);
                            }
                        } else {
                            page--;
                            FollowView view = getView();
                            if (view != null) {
                                view.showErrorMsg(msg);
                            }
                        }
                    }
                });
    }
}
