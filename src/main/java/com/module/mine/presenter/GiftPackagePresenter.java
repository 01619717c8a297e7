/*
 * Loads a user's profile and pages through gift packages for a GiftPackageView. loadUserInfo is a
 * single unwrapped ChatApi request and is independent of paging. refreshList and loadNextPage set
 * or advance pageIndex and then call requestPackages, which fetches 20 packages per page through
 * checkResponseTransformer. On page 1 a success replaces the list and a failure calls showError;
 * later pages append on success and call showErrorMsg on failure. The same pageIndex field is read
 * by the request and, later, by its callback.
 */
package com.module.mine.presenter;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.GiftPackageBean;
import com.module.mine.contract.GiftPackageContract;
import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.GiftPackageView;

public final class GiftPackagePresenter extends BasePresenter<GiftPackageView> implements GiftPackageContract.Presenter {
    /**
     * Counted from 1. A refresh followed by three next-page calls requests pages 1, 2, 3 and 4,
     * and only the first of these replaces the list.
     */
    public int pageIndex = 1;

    // Creates the companion object
    static {
        new Companion(null);
    }

    // Accessor used by the request callback
    public static final int getPageIndex(GiftPackagePresenter presenter) {
        return presenter.pageIndex;
    }

    @Override
    public void refreshList() {
        this.pageIndex = 1;
        requestPackages();
    }

    @Override
    public void loadNextPage() {
        this.pageIndex++;
        requestPackages();
    }

    @Override
    public void loadUserInfo(long userId) {
        // userId goes straight to ChatApi.userInfo, and unwrapTransformer gives success a
        // UserInfoBean rather than a wrapper.
        Flowable<UserInfoBean> compose = APIClient.Companion.getInstance().createService(ChatApi.class).userInfo(userId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy<UserInfoBean> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                GiftPackageView view = GiftPackagePresenter.this.getView();
                if (view != null) {
                    view.showUserInfo(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                GiftPackageView view = GiftPackagePresenter.this.getView();
                if (view != null) {
                    // This failure uses the same showErrorMsg call as later-page failures, so the
                    // view cannot tell them apart from the arguments alone.
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    public final void requestPackages() {
        // Differs from GiftPackageBillPresenter's requestBills only in the endpoint and in which
        // view method handles a page-1 failure.
        Flowable<BaseResponseWrapper<List<GiftPackageBean>>> compose = APIClient.Companion.getInstance().createService(AppApi.class).getGiftPackageList(this.pageIndex, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy<BaseResponseWrapper<List<GiftPackageBean>>> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<BaseResponseWrapper<List<GiftPackageBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<GiftPackageBean>> data) {
                // Uses pageIndex as it stands when the response arrives. A value of 1 replaces the
                // list with getInfo(), and any higher value appends it.
                if (GiftPackagePresenter.getPageIndex(GiftPackagePresenter.this) == 1) {
                    GiftPackageView view = GiftPackagePresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    GiftPackageView view = GiftPackagePresenter.this.getView();
                    if (view != null) {
                        view.appendData(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Page-1 failures call showError here, where GiftPackageBillPresenter calls
                // showErrorPage. The returns stop the code from falling through to showErrorMsg.
                if (GiftPackagePresenter.getPageIndex(GiftPackagePresenter.this) == 1) {
                    GiftPackageView view = GiftPackagePresenter.this.getView();
                    if (view != null) {
                        view.showError(msg);
                        return;
                    }
                    return;
                }
                GiftPackageView view = GiftPackagePresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored. The static block builds one Companion and keeps no
         * reference to it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
