/*
 * Fetches video chat room info by room id and passes the bean or the error to the attached
 * VideoChatRoomView. The request is moved to the main thread, its payload is unwrapped, and it is
 * bound to the presenter's lifecycle.
 */
package com.module.match.presenter;

import autodispose2.AutoDispose;

import app.api.ChatApi;

import app.videochat.view.VideoChatRoomView;

import com.lib.common.base.BasePresenter;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.network.APIClient;
import com.module.match.contract.InTheCallContract;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class InTheCallPresenter extends BasePresenter<VideoChatRoomView> implements InTheCallContract.Presenter {
    @Override
    public void loadRoomInfo(long roomId) {
        // Threading is applied before unwrapping, so ApiCallback receives the bare
        // VideoChatRoomBean on the main thread.
        Flowable request = APIClient.Companion.getInstance().createService(ChatApi.class)
                .videoChatRoomInfo(roomId).compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        Intrinsics.checkNotNullExpressionValue(request,
                "APIClient.instance.insta…Util.handleFlowResults())");
        ((FlowableSubscribeProxy) request.to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<VideoChatRoomBean>() {

                    @Override
                    public void success(VideoChatRoomBean data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        // getView() can be null once the view is detached, and the result is then
                        // dropped.
                        VideoChatRoomView view = InTheCallPresenter.this.getView();
                        if (view != null) {
                            view.onRoomInfo(data);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        VideoChatRoomView view = InTheCallPresenter.this.getView();
                        if (view != null) {
                            // Errors here go to onError2 with both code and message.
                            view.onError2(code, msg);
                        }
                    }
                });
    }
}
