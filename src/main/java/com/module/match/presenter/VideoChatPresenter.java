/*
 * In-call presenter that tracks coins and call time for a CoinsView. It loads the peer's user info
 * and the user's wealth, and runs three countdown timers whose listeners push ticks or a refresh
 * to the view. It also drives Chronometer views, marks the room ready through chargeCall on the
 * ThreadHelper dispatcher, and reports call close. Each start method stores its timer in a field,
 * and onDestroy cancels whichever timers are set at that point.
 */
package com.module.match.presenter;

import autodispose2.AutoDispose;

import app.videochat.view.CoinsView;

import android.os.SystemClock;
import android.widget.Chronometer;

import androidx.lifecycle.LifecycleOwner;

import app.api.ChatApi;

import com.lib.base.utils.CountDownTimerCopyFromAPI26;
import com.lib.base.utils.CountDownTimerInputUtils;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserWealthBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.network.APIClient;
import com.module.match.contract.VideoChatContract;

import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import app.route.ThreadHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

import videochat.EmptyUserInfoCallback;
import videochat.UserInfoRepository;

import toast.ToastHelper;

public final class VideoChatPresenter extends BasePresenter<CoinsView> implements VideoChatContract.Presenter {
    /**
     * Static, so it is shared by every instance. startChronometer uses it as the milliseconds
     * already elapsed when the chronometer starts.
     */
    public static long startElapsedTime;
    /**
     * Each of these three fields is null until its start method runs, and onDestroy cancels only
     * the non-null ones.
     */
    public CountDownTimerInputUtils timeoutCountDown;
    public CountDownTimerInputUtils positiveCountDown;
    public CountDownTimerInputUtils passiveCountDown;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static so the dispatcher lambda can pass the presenter in explicitly. The subscription is
     * still bound to that presenter's lifecycle. It calls videoChatReady, ignores success and
     * toasts the failure message.
     */
    public static final void chargeCall(long roomId, VideoChatPresenter videoChatPresenter) {
        Intrinsics.checkNotNullParameter(videoChatPresenter, "this$0");
        Flowable request = APIClient.Companion.getInstance()
                .createService(ChatApi.class).videoChatReady(roomId).compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        Intrinsics.checkNotNullExpressionValue(request,
                "APIClient.instance.insta….handleFlowBaseResults())");
        ((FlowableSubscribeProxy) request.to(AutoDispose.autoDisposable(videoChatPresenter.bindLifecycle()))).subscribe(new ApiCallback<Object>() {

            @Override
            public void success(Object data) {
                Intrinsics.checkNotNullParameter(data, "data");
            }

            @Override
            public void failure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // The failure is shown as a toast and never reaches the view.
                ToastHelper.Instance.getInstance().show(msg);
            }
        });
    }

    @Override
    public void loadCallUserInfo(long uid, long targetUid) {
        // Only onSuccess is overridden in this callback.
        UserInfoRepository.INSTANCE.fetchUserInfo(uid, targetUid, new EmptyUserInfoCallback() {

            @Override
            public void onSuccess(VideoChatUserInfoBean data) {
                Intrinsics.checkNotNullParameter(data, "data");
                CoinsView view = VideoChatPresenter.this.getView();
                if (view != null) {
                    view.onUserInfo(data);
                }
            }
        });
    }

    @Override
    public void loadUserWealth() {
        // The $default stub with null, 1, null makes the first parameter of getUserWealthInfo take
        // its Kotlin default.
        Flowable request = ChatApi.DefaultImpls
                .getUserWealthInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        Intrinsics.checkNotNullExpressionValue(request,
                "APIClient.instance.insta…Util.handleFlowResults())");
        ((FlowableSubscribeProxy) request.to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<UserWealthBean>() {

                    @Override
                    public void success(UserWealthBean data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        CoinsView view = VideoChatPresenter.this.getView();
                        if (view != null) {
                            view.onWealthUpdated(data);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        // Wealth errors are shown only as a toast, and the view is not told.
                        ToastHelper.Instance.getInstance().show(msg);
                    }
                });
    }

    @Override
    public void startPassiveCountDown(long seconds, long limit) {
        // Seconds are converted to milliseconds with a 1000 ms tick. For example, seconds 60 and
        // limit 10 give a 60000 ms timer that reports to the view only for the last 10 seconds.
        this.passiveCountDown = new CountDownTimerInputUtils(seconds * 1000, 1000, new PassiveCountDownListener(limit, this));
        CountDownTimerInputUtils timer = this.passiveCountDown;
        if (timer != null) {
            timer.start();
            // Log text stays in the project's own language and marks the callee timer's start.
            LogUtils.d("(被叫)开始金币不足倒计时");
        }
    }

    @Override
    public void startPositiveCountDown(long seconds, long limit) {
        // Same conversion as the callee timer. seconds 30 gives a 30000 ms timer ticking once a
        // second.
        this.positiveCountDown = new CountDownTimerInputUtils(seconds * 1000, 1000, new PositiveCountDownListener(limit, this));
        CountDownTimerInputUtils timer = this.positiveCountDown;
        if (timer != null) {
            timer.start();
            LogUtils.d("(主叫)开始金币不足倒计时");
        }
    }

    @Override
    public void startChronometer(Chronometer chronometer) {
        Intrinsics.checkNotNullParameter(chronometer, "view");
        // Chronometer counts from base against elapsedRealtime, so subtracting startElapsedTime
        // makes it start at that offset. For example, 65000 ms displays 01:05 immediately.
        chronometer.setBase(SystemClock.elapsedRealtime() - startElapsedTime);
        chronometer.start();
    }

    @Override
    public void startChronometerFrom(Chronometer chronometer, long base) {
        Intrinsics.checkNotNullParameter(chronometer, "view");
        // base must already be in the elapsedRealtime timebase, because Chronometer measures
        // against that clock.
        chronometer.setBase(base);
        chronometer.start();
    }

    @Override
    public void startTimeoutCountDown(long seconds) {
        // Ticks are ignored, and only expiry matters, when the view is asked to refresh coins.
        this.timeoutCountDown = new CountDownTimerInputUtils(seconds * 1000, 1000, new CountDownTimerInputUtils.OnDownTimerListener() {

            @Override
            public void onDoing(int secondsLeft) {
            }

            @Override
            public void onFinish() {
                CoinsView view = VideoChatPresenter.this.getView();
                if (view != null) {
                    view.onCoinsRefreshed();
                }
            }
        });
        CountDownTimerInputUtils timer = this.timeoutCountDown;
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void updateCallStatus(long roomId, boolean positive) {
        // positive maps to 1 and anything else to 2. This request is not bound to the lifecycle,
        // and CallStatusCallback ignores its outcome.
        APIClient.Companion.getInstance().createService(ChatApi.class)
                .closeVideoChat(roomId, positive ? 1 : 2).compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new CallStatusCallback());
    }

    @Override
    public void runChargeAsync(long roomId) {
        // Runs chargeCall on the ThreadHelper dispatcher, and results come back through the
        // main-thread transformer inside it.
        ThreadHelper.getDispatcher().execute(() -> chargeCall(roomId, this));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The base class is torn down first, and then each timer that was started is cancelled.
        super.onDestroy(owner);
        CountDownTimerCopyFromAPI26 passiveTimer = null;
        // The outer null check guards the inner one, so the throw branch is not reached when the
        // field is set.
        if (this.positiveCountDown != null) {
            CountDownTimerCopyFromAPI26 positiveTimer = this.positiveCountDown;
            if (positiveTimer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("positiveCountDown");
                positiveTimer = null;
            }
            positiveTimer.cancel();
        }
        if (this.passiveCountDown != null) {
            CountDownTimerCopyFromAPI26 currentPassive = this.passiveCountDown;
            if (currentPassive == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passiveCountDown");
            } else {
                passiveTimer = currentPassive;
            }
            passiveTimer.cancel();
        }
        if (this.timeoutCountDown != null) {
            // The timeout timer is cancelled only if startTimeoutCountDown created it.
            this.timeoutCountDown.cancel();
        }
    }
}
