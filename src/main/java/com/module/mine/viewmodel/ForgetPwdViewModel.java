/*
 * Drives the forgot-password SMS check. It loads the bound account, sends a verification code to
 * its mobile, runs a 60-second resend countdown, and submits the entered code, opening the
 * reset-password route on success. Both requests carry a sign: the lowercase MD5 of the mobile,
 * the fixed value "4", the entered code (for checkSms only) and a constant suffix. sendEnabled and
 * time are shared between the send callbacks and the countdown. After a successful send, only the
 * countdown's completion turns sending back on.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.ChatApi;
import app.network.ResponseTransformers;
import app.route.RouteNavigator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.MD5Utils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.UserBindInfo;
import com.lib.network.APIClient;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import callback.ApiCallback;

import kotlin.text.StringsKt;

import toast.ToastHelper;

public final class ForgetPwdViewModel extends BaseViewModel {
    /**
     * Tag used in every log line of this class.
     */
    public final String logTag;
    public final ObservableField<String> code;
    public Disposable countDownDisposable;
    public final ObservableField<String> encryptedMobile;
    public final ObservableField<Boolean> sendEnabled;
    public final ObservableField<Integer> time;
    public final ObservableField<UserBindInfo> userInfo;

    static {
        new Companion(null);
    }

    public ForgetPwdViewModel(Application application) {
        super(application);
        this.logTag = "AccountMangerViewModel";
        this.userInfo = new ObservableField<>();
        this.encryptedMobile = new ObservableField<>();
        this.time = new ObservableField<>();
        // Starts true so a code can be sent before any countdown has run.
        this.sendEnabled = new ObservableField<>(true);
        this.code = new ObservableField<>();
    }

    public final ObservableField<String> getEncryptedMobile() {
        return this.encryptedMobile;
    }

    public final ObservableField<Integer> getTime() {
        return this.time;
    }

    public final ObservableField<UserBindInfo> getUserInfo() {
        return this.userInfo;
    }

    @Override
    public void reFreshData() {
        // User info is only requested when the login check passes.
        if (UserHelper.loginSuccess()) {
            loadUserInfo();
        }
    }

    public final void countDown(long countTime) {
        LogUtils.d(this.logTag, "countDown countTime:" + countTime);
        // A running countdown is disposed first, so two timers never write time and sendEnabled at
        // once.
        Disposable disposable = this.countDownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // intervalRange emits ticks 0 to countTime - 1, one second apart with the first at once,
        // then completes. The subscription is registered through addDisposable.
        addDisposable(this.countDownDisposable = Flowable.intervalRange(0L, countTime, 0L, 1L, TimeUnit.SECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).doOnNext(tick -> onCountDownTick(this, countTime, tick)).doOnComplete(() -> onCountDownComplete(this, countTime)).subscribe());
    }

    public static final void onCountDownTick(ForgetPwdViewModel forgetPwdViewModel, long countTime, Long tick) {
        forgetPwdViewModel.sendEnabled.set(false);
        LogUtils.d(forgetPwdViewModel.logTag, "countDown  doOnNext:" + tick);
        // Example with countTime 60: tick 0 sets 59 and tick 59 sets 0. Completion then sets time
        // back to 60 and re-enables sending.
        int secondsLeft = (int) ((countTime - tick.longValue()) - 1);
        LogUtils.d(forgetPwdViewModel.logTag, "countDown  toInt:" + secondsLeft);
        forgetPwdViewModel.time.set(Integer.valueOf(secondsLeft));
    }

    public static final void onCountDownComplete(ForgetPwdViewModel forgetPwdViewModel, long countTime) {
        LogUtils.d(forgetPwdViewModel.logTag, "countDown  doOnComplete");
        forgetPwdViewModel.time.set(Integer.valueOf((int) countTime));
        forgetPwdViewModel.sendEnabled.set(true);
    }

    public final void sendSmsCode() {
        UserBindInfo userBindInfo = this.userInfo.get();
        String mobile;
        // Falls back to an empty mobile when the bind info has not loaded or has no mobile; the
        // request is still sent.
        if (userBindInfo == null || (mobile = userBindInfo.getMobile()) == null) {
            mobile = "";
        }
        // Disabled before the request so repeated taps cannot send twice; the failure callback
        // re-enables it.
        this.sendEnabled.set(false);
        String sign = MD5Utils.getMD5Value(mobile + "4" + "YOUR_SMS_SIGN_SECRET").toLowerCase(Locale.ROOT);
        APIClient.Companion.getInstance().createService(ChatApi.class).sendSms("4", mobile, sign).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer()).subscribe(new ApiCallback<Object>() {
            @Override
            public void failure(int code, String msg) {
                ForgetPwdViewModel.this.getSendEnabled().set(true);
                ToastHelper.Instance.getInstance().showToast(msg);
            }

            @Override
            public void success(Object data) {
                ToastHelper.Instance.getInstance().showToast("验证码发送成功，注意查收");
                ForgetPwdViewModel.this.getSendEnabled().set(false);
                // Set to 60 before the countdown starts, so the display shows the full value until
                // the first tick writes 59.
                ForgetPwdViewModel.this.getTime().set(60);
                ForgetPwdViewModel.this.countDown(60L);
            }
        });
    }

    public final ObservableField<String> getCode() {
        return this.code;
    }

    public final ObservableField<Boolean> getSendEnabled() {
        return this.sendEnabled;
    }

    public final void loadUserInfo() {
        LogUtils.d(this.logTag, "requestUserInfo");
        // On success the whole bind info is kept for building later signs, and its getMobileEncr
        // value goes to encryptedMobile.
        ChatApi.DefaultImpls.getBindInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new ApiCallback<UserBindInfo>() {
            @Override
            public void success(UserBindInfo data) {
                ForgetPwdViewModel.this.getUserInfo().set(data);
                ForgetPwdViewModel.this.getEncryptedMobile().set(data.getMobileEncr());
            }

            @Override
            public void failure(int code, String msg) {
                LogUtils.d(ForgetPwdViewModel.this.logTag, "requestUserInfo failure:" + code + " " + msg);
                ToastHelper.Instance.getInstance().showToast(msg);
            }
        });
    }

    public final void submitCode() {
        UserBindInfo userBindInfo = this.userInfo.get();
        String mobile;
        if (userBindInfo == null || (mobile = userBindInfo.getMobile()) == null) {
            mobile = "";
        }
        String smsCode = this.code.get();
        boolean hasCode = true;
        // A null, empty or whitespace-only code stops here with a toast and no request.
        if (smsCode == null || StringsKt.isBlank(smsCode)) {
            hasCode = false;
        }
        if (!hasCode) {
            ToastHelper.Instance.getInstance().showToast("请输入验证码");
            return;
        }
        // The sign covers the mobile, "4", the entered code and the suffix in that order, then is
        // lowercased. Any change in order or case gives a different digest.
        String sign = MD5Utils.getMD5Value(mobile + "4" + smsCode + "YOUR_SMS_SIGN_SECRET").toLowerCase(Locale.ROOT);
        APIClient.Companion.getInstance().createService(ChatApi.class).checkSms("4", mobile, smsCode, sign).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer()).subscribe(new ApiCallback<Object>() {
            @Override
            public void failure(int code, String msg) {
                ToastHelper.Instance.getInstance().showToast(msg);
            }

            @Override
            public void success(Object data) {
                // On success the reset-password route opens and this screen's activity is
                // finished.
                RouteNavigator.openResetPassword(1, null, 2, null);
                ForgetPwdViewModel.this.finishActivity();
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
