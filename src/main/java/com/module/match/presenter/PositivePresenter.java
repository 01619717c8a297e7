/*
 * Caller-side invite presenter that sends a video chat request and loads room info, reporting both
 * to VideoChatInviteView. Each request is moved to the main thread and its payload unwrapped, then
 * it is bound to the presenter lifecycle through AutoDispose. A send failure passes only the
 * message to onInviteStatus. A room-info failure passes code and message to onError.
 */
package com.module.match.presenter;

import autodispose2.AutoDispose;

import app.videochat.view.VideoChatInviteView;

import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.network.APIClient;
import com.module.match.contract.PositiveContract;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class PositivePresenter extends BasePresenter<VideoChatInviteView> implements PositiveContract.Presenter {
    @Override
    public void sendVideoChatRequest(int callType, int source, long userId) {
        // The source, userId, callType order differs from this method's callType, source, userId
        // parameters. Keep the mapping if either signature changes.
        ((FlowableSubscribeProxy) APIClient.Companion.getInstance().createService(ChatApi.class)
                .callVideoChat(source, userId, callType).compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer()).to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<SendVideoChatBean>() {

            @Override
            public void success(SendVideoChatBean data) {
                Intrinsics.checkNotNullParameter(data, "data");
                // A null view means the view is detached, and the result is discarded.
                VideoChatInviteView view = PositivePresenter.this.getView();
                if (view != null) {
                    view.onInviteSent(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                VideoChatInviteView view = PositivePresenter.this.getView();
                if (view != null) {
                    // Only the message is forwarded here, and the error code is discarded.
                    view.onInviteStatus(msg);
                }
            }
        });
    }

    @Override
    public void loadRoomInfo(long roomId) {
        // Same room-info request as the in-call presenter, but here failures are routed to
        // onError.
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
                        VideoChatInviteView view = PositivePresenter.this.getView();
                        // The room bean is passed to the view unchanged.
                        if (view != null) {
                            view.onRoomInfo(data);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        VideoChatInviteView view = PositivePresenter.this.getView();
                        if (view != null) {
                            view.onError(code, msg);
                        }
                    }
                });
    }
}
