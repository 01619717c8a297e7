/*
 * Drives a phone re-verification screen. It loads the user's bind info, sends an SMS code to the
 * bound mobile number, runs a resend countdown, and submits the entered code for checking. Screen
 * state lives in ObservableField instances, so bound views update when the values change.
 * requestUserInfo must fill userInfo before sendVerifyCode or submitVerifyCode can use a real
 * number; until then they send an empty one. Sending and the countdown share canResend and time: a
 * send disables resend, a successful send starts a 60-second countdown, and the end of the
 * countdown enables resend again.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api2.AppApi;
import app.api.ChatApi;
import app.network.ResponseTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.MD5Utils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.UserBindInfo;
import com.lib.network.APIClient;

import autodispose2.AutoDispose;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import callback.ApiCallback;

import kotlin.text.StringsKt;

import toast.ToastHelper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class VerifyPhoneViewModel extends BaseViewModel {

    /**
     * Tag for every log line written by this class and its callbacks.
     */
    public final String logTag = "AccountMangerViewModel";
    public final ObservableField<UserBindInfo> userInfo;

    /**
     * Value of getMobileEncr from the bind info, set on each successful requestUserInfo.
     */
    public final ObservableField<String> mobileEncr;
    /**
     * Seconds left in the resend countdown. It is null until the first send succeeds, then counts
     * down to 0 and goes back to the start value when the countdown completes.
     */
    public final ObservableField<Integer> time;
    /**
     * Whether a new code may be requested. It is false while a send is in flight or a countdown is
     * running.
     */
    public final ObservableField<Boolean> canResend;
    /**
     * Code typed by the user. submitVerifyCode rejects a null, empty or whitespace-only value.
     */
    public final ObservableField<String> verifyCode;

    static {
        new Companion(null);
    }

    public final ObservableField<String> getMobileEncr() {
        return this.mobileEncr;
    }

    public final ObservableField<Integer> getTime() {
        return this.time;
    }

    public final ObservableField<UserBindInfo> getUserInfo() {
        return this.userInfo;
    }

    public final ObservableField<String> getVerifyCode() {
        return this.verifyCode;
    }

    public final ObservableField<Boolean> getCanResend() {
        return this.canResend;
    }

    @Override
    public void reFreshData() {
        // Bind info is reloaded only for a logged-in user; otherwise the fields keep their current
        // values.
        if (UserHelper.loginSuccess()) {
            requestUserInfo();
        }
    }

    public final void requestUserInfo() {
        LogUtils.d(this.logTag, "requestUserInfo");
        // Fetches the bind info. unwrapTransformer passes only the payload to success, and
        // AutoDispose stops the callbacks once the bound lifecycle ends.
        APIClient.Companion.getInstance().createService(ChatApi.class).getBindInfo("")
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<UserBindInfo>() {
                    @Override
                    public void failure(int code, String msg) {
                        LogUtils.d(logTag, "requestUserInfo failure:" + code + " " + msg);
                        ToastHelper.Instance.getInstance().showToast(msg);
                    }

                    @Override
                    public void success(UserBindInfo data) {
                        // Both fields are replaced together, so after a success mobileEncr always
                        // matches the stored userInfo.
                        userInfo.set(data);
                        mobileEncr.set(data.getMobileEncr());
                    }
                });
    }

    public VerifyPhoneViewModel(Application application) {
        super(application);
        this.mobileEncr = new ObservableField();
        this.time = new ObservableField();
        this.userInfo = new ObservableField();
        this.canResend = new ObservableField(Boolean.TRUE); // a code may be asked for at once
        this.verifyCode = new ObservableField();
    }

    /**
     * Static entry point that the send callback uses to start the countdown on a given instance.
     */
    public static final void startCountDown(VerifyPhoneViewModel viewModel, long countTime) {
        viewModel.countDown(countTime);
    }

    public final void countDown(final long countTime) {
        LogUtils.d(logTag, "countDown countTime:" + countTime);
        // Any running countdown is cancelled first. Without this, two timers would write time and
        // canResend at once and the display would jump between them.
        Disposable disposable = this.countDownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        final VerifyPhoneViewModel verifyPhoneViewModel = this;

        // Emits 0 to countTime-1 one second apart, with the first value at once. For example,
        // countTime 60 gives ticks 0 to 59 over about 59 seconds, then completion. Ticks the main
        // thread cannot take are dropped rather than buffered.
        Disposable subscription = Flowable.intervalRange(0L, countTime, 0L, 1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> onCountDownTick(verifyPhoneViewModel, countTime, aLong))
                .doOnComplete(() -> onCountDownComplete(verifyPhoneViewModel, countTime))
                .subscribe();

        // Registered with the base class, and also kept in countDownDisposable so the next call
        // can cancel it.
        this.addDisposable(subscription);
        this.countDownDisposable = subscription;
    }

    public final void sendVerifyCode() {
        UserBindInfo userBindInfo = this.userInfo.get();
        String mobile;
        // With no bind info or no mobile number yet, an empty number is sent.
        if (userBindInfo == null || (mobile = userBindInfo.getMobile()) == null) {
            mobile = "";
        }
        // Disabled before the request so repeated taps cannot send again; the failure path turns
        // it back on.
        this.canResend.set(Boolean.valueOf(false));
        // sign = md5(phone + type + API serial key)
        String md5Data = MD5Utils.getMD5Value(mobile + "2" + "YOUR_API_SN");
        // The digest is lower-cased before it is passed as the sign.
        String md5 = md5Data.toLowerCase(Locale.ROOT);
        APIClient.Companion.getInstance().createService(ChatApi.class).sendSms("2", mobile, md5)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        ToastHelper.Instance.getInstance().showToast("发送成功");
                        canResend.set(false);
                        // time is set to 60 before the first tick so the full count shows at once;
                        // the first tick then sets 59.
                        time.set(60);
                        startCountDown(VerifyPhoneViewModel.this, 60L);
                    }

                    @Override
                    public void failure(int code, String msg) {
                        canResend.set(true);
                        ToastHelper.Instance.getInstance().showToast(msg);
                    }
                });
    }

    public final void submitVerifyCode() {
        UserBindInfo userBindInfo = this.userInfo.get();
        String mobile;
        if (userBindInfo == null || (mobile = userBindInfo.getMobile()) == null) {
            mobile = "";
        }
        String code = verifyCode.get();
        // Null, empty or whitespace-only input shows a prompt toast and sends nothing.
        if ((code != null && !StringsKt.isBlank(code)) ? false : true) {
            ToastHelper.Instance.getInstance().showToast("请输入验证码");
            return;
        }
        // The sign covers only the mobile number, the type and the key, not the entered code. It
        // matches the one built in sendVerifyCode.
        String sign = MD5Utils.getMD5Value(mobile + "2" + "YOUR_API_SN").toLowerCase(Locale.ROOT);
        APIClient.Companion.getInstance().createService(ChatApi.class).checkSms("2", mobile, code, sign)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new VerifyCodeObserver());
    }

    /**
     * Current countdown subscription, or null before the first countdown.
     */
    public Disposable countDownDisposable;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }


    /**
     * Runs on the main thread for each tick. The remaining value is countTime - aLong - 1, so with
     * 60, tick 0 shows 59 and tick 59 shows 0. canResend is forced false on every tick.
     */
    public static final void onCountDownTick(VerifyPhoneViewModel verifyPhoneViewModel, long countTime, Long aLong) {
            verifyPhoneViewModel.canResend.set(Boolean.FALSE);
            LogUtils.d(verifyPhoneViewModel.logTag, "countDown  doOnNext:" + aLong);
            int toInt = (int) (countTime - aLong - 1);
            LogUtils.d(verifyPhoneViewModel.logTag, "countDown  toInt:" + toInt);
            verifyPhoneViewModel.time.set(toInt);
    }

    /**
     * After the last tick, time goes back to countTime (60 after a send) and resend is enabled
     * again.
     */
    public static final void onCountDownComplete(VerifyPhoneViewModel verifyPhoneViewModel, long countTime) {
        LogUtils.d(verifyPhoneViewModel.logTag, "countDown  doOnComplete");
        verifyPhoneViewModel.time.set((int) countTime);
        verifyPhoneViewModel.canResend.set(Boolean.TRUE);
    }

}
