/*
 * Loads the user's withdrawal records page by page, 20 per request, and hands them to the attached
 * WithdrawView. reload and loadNextPage change the shared page counter and then call
 * loadWithdrawList. Its callback reads the same counter to decide whether to replace the list or
 * append to it. A failed request for a later page rolls the counter back, so the same page is
 * requested again next time.
 */
package com.module.mine.presenter;

import app.api2.AppApi;
import app.network.ResponseTransformers;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.WithdrawListBean;
import com.module.mine.contract.WithdrawContract;

import com.module.mine.contract.WithdrawView;

import autodispose2.AutoDispose;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import callback.ApiCallback;

public final class WithdrawPresenter extends BasePresenter<WithdrawView> implements WithdrawContract.Presenter {
    /**
     * 1-based page to request. The callbacks read it when the request completes, not when it was
     * sent.
     */
    public int page = 1;

    static {
        new Companion(null);
    }

    public void reload() {
        this.page = 1;
        loadWithdrawList();
    }

    public void loadNextPage() {
        // Incremented before the request is sent; the failure callback undoes it.
        this.page++;
        loadWithdrawList();
    }

    public final void loadWithdrawList() {
        APIClient.Companion.getInstance().createService(AppApi.class).getWithdrawList(this.page, 20).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer()).to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<WithdrawListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<WithdrawListBean>> baseResponseWrapper) {
                // Page 1 replaces the whole list and any later page is appended. When no view is
                // attached, the result is dropped.
                if (WithdrawPresenter.this.page == 1) {
                    WithdrawView view = WithdrawPresenter.this.getView();
                    if (view != null) {
                        view.setListData(baseResponseWrapper.getInfo());
                        return;
                    }
                    return;
                }
                WithdrawView view = WithdrawPresenter.this.getView();
                if (view != null) {
                    view.appendListData(baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                if (WithdrawPresenter.this.page == 1) {
                    WithdrawView view = WithdrawPresenter.this.getView();
                    if (view != null) {
                        view.showErrorPage(msg);
                        return;
                    }
                    return;
                }
                // Example: page is 3 and the request fails, so page goes back to 2 and the next
                // loadNextPage asks for 3 again. A failure on page 1 shows the full error page
                // instead of a short message.
                WithdrawPresenter.this.page--;
                WithdrawView view = WithdrawPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
