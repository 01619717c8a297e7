/*
 * Fetches a user's received-gift summary and one received-gift list per type, and passes each
 * result to the attached view. Both methods follow the same path. Each creates the AppApi service
 * from the shared APIClient, composes ioToMainTransformer and then a response transformer, ties
 * the subscription to the presenter lifecycle with AutoDispose, and hands the outcome to an
 * ApiCallback. loadGiftInfo unwraps the payload before success runs, while loadGiftList keeps the
 * BaseResponseWrapper and reads getInfo itself. No fields are kept, so the two calls are
 * independent and may run in either order.
 */
package com.module.mine.presenter;

import app.api2.AppApi;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.GiftListBean;
import com.module.mine.bean.GiftListInfoBean;
import com.module.mine.contract.GiftReceiveListContract;

import app.network.ResponseTransformers;

import autodispose2.AutoDispose;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.GiftReceiveListView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class GiftReceiveListPresenter extends BasePresenter<GiftReceiveListView> implements GiftReceiveListContract.Presenter {

    @Override
    public void loadGiftInfo(long userId) {
        // The arguments 1 and 20 are fixed, so every call sends the same values whatever happened
        // before. unwrapTransformer means success receives the bare GiftListInfoBean instead of
        // its wrapper.
        Flowable compose = APIClient.Companion.getInstance().createService(AppApi.class).getGiftReceiveInfo(userId, 1, 20).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer());
        // Kotlin's check throws NullPointerException if the chain returned null; the string is
        // only the text of that exception.
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta…Util.handleFlowResults())");
        // AutoDispose disposes the subscription when the scope from bindLifecycle ends, so neither
        // callback runs after that point.
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<GiftListInfoBean>() {
            @Override
            public void success(GiftListInfoBean giftListInfoBean) {
                Intrinsics.checkNotNullParameter(giftListInfoBean, "data");
                // getView can return null once the view has detached, and the result is then
                // dropped.
                GiftReceiveListView view = GiftReceiveListPresenter.this.getView();
                if (view != null) {
                    view.showGiftInfo(giftListInfoBean);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Only msg reaches the view; the numeric code is ignored.
                Intrinsics.checkNotNullParameter(msg, "msg");
                GiftReceiveListView view = GiftReceiveListPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void loadGiftList(long userId, int type) {
        // type goes both into the request and back out through setTypeList. A view that loads
        // several types can therefore route each response to its own list, even when the responses
        // arrive out of order.
        Flowable compose = APIClient.Companion.getInstance().createService(AppApi.class).getGiftReceiveDetails(userId, type, 1, 50).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<GiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<GiftListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                GiftReceiveListView view = GiftReceiveListPresenter.this.getView();
                if (view != null) {
                    view.setTypeList(type, baseResponseWrapper.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                GiftReceiveListView view = GiftReceiveListPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }
}
