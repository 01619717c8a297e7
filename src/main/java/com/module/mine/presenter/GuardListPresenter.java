/*
 * Pages through a guard list whose source is fixed at construction: POSITIVE requests
 * getGuardMyList and PASSIVE requests getGuardMeList. refresh and loadMore change the shared
 * pageNum and then call requestList. Its callbacks read pageNum again to decide whether to replace
 * or append the view's list, and step it back when a later page comes back empty or fails. Because
 * pageNum starts at 1, the first request should come from refresh; a first loadMore would ask for
 * page 2.
 */
package com.module.mine.presenter;

import app.api2.AppApi;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.GuardListBean;
import com.module.mine.contract.GuardListContract;
import com.module.mine.enums.GuardListType;

import app.network.ResponseTransformers;

import autodispose2.AutoDispose;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.GuardListView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class GuardListPresenter extends BasePresenter<GuardListView> implements GuardListContract.Presenter {

    /**
     * Set once in the constructor; it selects which endpoint requestList calls.
     */
    public final GuardListType listType;
    /**
     * The page number sent with each request, passed together with a fixed 20.
     */
    public int pageNum = 1;

    static {
        new Companion(null);
    }

    public static final class Companion { public Companion() {  }  public Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); } }
    /**
     * Throws NullPointerException for a null type; "scene" only names the parameter in that
     * exception.
     */
    public GuardListPresenter(GuardListType guardListType) { super(); Intrinsics.checkNotNullParameter(guardListType, "scene"); this.listType = guardListType; }

    @Override
    public void refresh() {
        this.pageNum = 1;
        requestList();
    }

    @Override
    public void loadMore() {
        // Example: after refresh loads page 1, loadMore sends page 2. If that page is empty or
        // fails, the callbacks return pageNum to 1, so the next loadMore sends 2 again.
        this.pageNum++;
        requestList();
    }

    public final void requestList() {
        Flowable<BaseResponseWrapper<List<GuardListBean>>> client;
        switch (this.listType) {
            case POSITIVE:
                client = APIClient.Companion.getInstance()
                        .createService(AppApi.class)
                        .getGuardMyList(this.pageNum,20);
                break;
            case PASSIVE:
                client = APIClient.Companion.getInstance()
                        .createService(AppApi.class)
                        .getGuardMeList(this.pageNum, 20);
                break;
            default:
                // Only reached for an enum constant other than POSITIVE and PASSIVE.
                throw new NoWhenBranchMatchedException();
        }
        Flowable compose = client.compose(ResponseTransformers.ioToMainTransformer()).
                compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "client.compose(RxUtil.rx….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<GuardListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<GuardListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                // pageNum is read when the response arrives, not captured when the request was
                // made. A refresh issued while a loadMore is pending therefore changes which
                // branch this response takes.
                int pageNum = GuardListPresenter.this.pageNum;
                if (pageNum == 1) {
                    GuardListView view = GuardListPresenter.this.getView();
                    if (view != null) { view.setListData(baseResponseWrapper.getInfo()); }
                } else {
                    // An empty page means there is nothing more, so stay on the previous page
                    if (baseResponseWrapper.getInfo()==null || baseResponseWrapper.getInfo().isEmpty()){
                        --GuardListPresenter.this.pageNum;
                    }
                    GuardListView view = GuardListPresenter.this.getView();
                    // Appending still happens after stepping back, so an empty or null page is
                    // passed to appendList as well.
                    if (view != null) { view.appendList(baseResponseWrapper.getInfo()); }
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // A failed first page replaces the content with an error page, while a failed
                // later page keeps the loaded list and shows only a message.
                if (GuardListPresenter.this.pageNum == 1) {
                    GuardListView view = GuardListPresenter.this.getView();
                    if (view != null) { view.showErrorPage(msg); }
                } else {
                    // Step back so the next loadMore asks for the same page again
                    --GuardListPresenter.this.pageNum;
                    GuardListView view = GuardListPresenter.this.getView();
                    if (view != null) { view.showErrorMsg(msg); }
                }
            }
        });
    }
}
