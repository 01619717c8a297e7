/*
 * Handles gifts a user has sent, in the same way as the received-gift presenter: loadGiftInfo
 * fetches a summary and loadGiftList fetches one list per type, and each reports to a
 * GiftSendListView. Every request is built from the shared APIClient's AppApi service and composed
 * with ioToMainTransformer, then with either unwrapTransformer or checkResponseTransformer. Each
 * is then tied to the presenter lifecycle through AutoDispose and consumed by an ApiCallback.
 * Nothing is stored on the presenter, so overlapping calls share no state; they only race to
 * update the view.
 */
package com.module.mine.presenter;

import app.api2.AppApi;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.GiftListBean;
import com.module.mine.bean.GiftListInfoBean;
import com.module.mine.contract.GiftSendListContract;

import app.network.ResponseTransformers;

import autodispose2.AutoDispose;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.GiftSendListView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class GiftSendListPresenter extends BasePresenter<GiftSendListView> implements GiftSendListContract.Presenter {
    @Override
    public void loadGiftList(long userId, int type) {
        // checkResponseTransformer leaves the BaseResponseWrapper intact, which is why success
        // below receives the wrapper and pulls the list out with getInfo. The fixed 1 and 50 are
        // sent unchanged on every call.
        Flowable compose = APIClient.Companion.getInstance().createService(AppApi.class).getGiftSendDetails(userId, type, 1, 50).
                compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta….handleFlowBaseResults())");
        // The subscription ends with the scope from bindLifecycle, so a reply arriving afterwards
        // reaches neither callback.
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<BaseResponseWrapper<List<GiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<GiftListBean>> baseResponseWrapper) {
                Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
                GiftSendListView view = GiftSendListPresenter.this.getView();
               if (view!=null){
                   // Echoing the captured type lets the view put this list under the type it was
                   // requested for.
                   view.setTypeList(type,baseResponseWrapper.getInfo());
               }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                GiftSendListView view = GiftSendListPresenter.this.getView();
                if (view!=null){
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void loadGiftInfo(long userId) {
        // Unlike loadGiftList, this chain uses unwrapTransformer to strip the wrapper, so success
        // gets the GiftListInfoBean directly.
        Flowable compose = APIClient.Companion.getInstance().createService(AppApi.class).getGiftSendInfo(userId, 1, 20).
                compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "APIClient.instance.insta…Util.handleFlowResults())");
        Object as = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        Intrinsics.checkNotNullExpressionValue(as, "this.to(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) as).subscribe(new ApiCallback<GiftListInfoBean>() {
            @Override
            public void success(GiftListInfoBean giftListInfoBean) {
                Intrinsics.checkNotNullParameter(giftListInfoBean, "data");
                // A null view means it has detached, and the summary is discarded.
                GiftSendListView view = GiftSendListPresenter.this.getView();
                if (view!=null){
                    view.showGiftInfo(giftListInfoBean);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Any failure, whatever its code, is shown as the message text alone.
                Intrinsics.checkNotNullParameter(msg, "msg");
                GiftSendListView view = GiftSendListPresenter.this.getView();
                if (view!=null){
                    view.showErrorMsg(msg);
                }
            }
        });
    }
}
