/*
 * Matchmaking presenter that issues three MatchApi calls (request, cancel and accept) and reports
 * to a MatchView. Each call builds the service, moves delivery to the main thread, and subscribes
 * through AutoDispose bound to the presenter lifecycle. Only requestMatch unwraps a payload and
 * delivers it on success. Cancel and accept only check the response status, ignore success and
 * surface failures: cancel reports only the message, accept reports code and message.
 */
package com.module.match.presenter;

import autodispose2.AutoDispose;

import app.videochat.view.MatchView;

import com.lib.common.base.BasePresenter;
import com.lib.common.wait.bean.MatchBean;
import com.lib.network.APIClient;
import com.module.match.contract.MatchContract;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

import app.api.MatchApi;

public final class MatchPresenter extends BasePresenter<MatchView> implements MatchContract.Presenter {
    @Override
    public void requestMatch() {
        // The trailing null, 1, null has the shape of a Kotlin default-argument call, where mask
        // bit 1 makes the first parameter take its declared default.
        Flowable request = MatchApi.DefaultImpls
                .requestMatch(APIClient.Companion.getInstance().createService(MatchApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        Intrinsics.checkNotNullExpressionValue(request,
                "APIClient.instance.insta…Util.handleFlowResults())");
        ((FlowableSubscribeProxy) request.to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<MatchBean>() {

                    @Override
                    public void success(MatchBean data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        // A detached view yields null, and the matched bean is then dropped.
                        MatchView view = MatchPresenter.this.getView();
                        if (view != null) {
                            view.onMatched(data);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        MatchView view = MatchPresenter.this.getView();
                        if (view != null) {
                            view.onError(code, msg);
                        }
                    }
                });
    }

    @Override
    public void cancelMatch() {
        Flowable request = MatchApi.DefaultImpls
                .cancelMatch(APIClient.Companion.getInstance().createService(MatchApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(request,
                "APIClient.instance.insta….handleFlowBaseResults())");
        ((FlowableSubscribeProxy) request.to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<Object>() {

                    @Override
                    public void success(Object data) {
                        // A successful cancel is not reported to the view.
                        Intrinsics.checkNotNullParameter(data, "data");
                    }

                    @Override
                    public void failure(int code, String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        MatchView view = MatchPresenter.this.getView();
                        if (view != null) {
                            // Only the message reaches onMatchStatus, and the error code is
                            // discarded.
                            view.onMatchStatus(msg);
                        }
                    }
                });
    }

    @Override
    public void acceptMatch() {
        Flowable request = MatchApi.DefaultImpls
                .acceptMatch(APIClient.Companion.getInstance().createService(MatchApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(request,
                "APIClient.instance.insta….handleFlowBaseResults())");
        ((FlowableSubscribeProxy) request.to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<Object>() {

                    @Override
                    public void success(Object data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                    }

                    @Override
                    public void failure(int code, String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        MatchView view = MatchPresenter.this.getView();
                        if (view != null) {
                            // Unlike cancel, accept failures go to onError with the code kept.
                            view.onError(code, msg);
                        }
                    }
                });
    }
}
