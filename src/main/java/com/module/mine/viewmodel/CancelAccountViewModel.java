/*
 * Backs the account-cancellation screen. A countdown keeps the apply button disabled and shows the
 * seconds left in its label, then re-enables the button. cancelAccount sends the request, whose
 * result CancelAccountObserver handles. reFreshData starts a 15-second countdown. The countdown
 * writes applyEnabled and applyText on the main thread through its two static callbacks.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.api.ChatApi;
import app.network.ResponseTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.network.APIClient;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CancelAccountViewModel extends BaseViewModel {
    public Disposable countDownDisposable;
    public final ObservableField<Boolean> applyEnabled = new ObservableField<>();
    public final ObservableField<String> applyText = new ObservableField<>();

    static {
        new Companion(null);
    }

    public CancelAccountViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        new ObservableField<>();
    }

    public final void countDown(long countTime) {
        LogUtils.d("CancelAccountViewModel", "countDown countTime:" + countTime);
        // Any running countdown is disposed first, so two timers never write the same fields.
        Disposable disposable = this.countDownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // intervalRange emits 0 to countTime - 1, one per second with the first at once, then
        // completes. The subscription is also registered through addDisposable.
        addDisposable(this.countDownDisposable = Flowable.intervalRange(0L, countTime, 0L, 1L, TimeUnit.SECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).doOnNext(tick -> onCountDownTick(this, countTime, tick)).doOnComplete(() -> onCountDownComplete(this)).subscribe());
    }

    public static final void onCountDownTick(CancelAccountViewModel cancelAccountViewModel, long countTime, Long tick) {
        cancelAccountViewModel.applyEnabled.set(false);
        LogUtils.d("CancelAccountViewModel", "countDown  doOnNext:" + tick);
        // Example with countTime 15: tick 0 shows 14 and tick 14 shows 0. Completion then restores
        // the plain label and enables the button.
        int secondsLeft = (int) ((countTime - tick.longValue()) - 1);
        LogUtils.d("CancelAccountViewModel", "countDown  time:" + secondsLeft);
        cancelAccountViewModel.applyText.set("申请注销（" + secondsLeft + "S）");
    }

    public static final void onCountDownComplete(CancelAccountViewModel cancelAccountViewModel) {
        LogUtils.d("CancelAccountViewModel", "countDown  doOnComplete");
        cancelAccountViewModel.applyText.set("申请注销");
        cancelAccountViewModel.applyEnabled.set(true);
    }

    public final ObservableField<String> getApplyText() {
        return this.applyText;
    }

    public final ObservableField<Boolean> getApplyEnabled() {
        return this.applyEnabled;
    }

    @Override
    public void reFreshData() {
        countDown(15L);
    }

    /**
     * Calls ChatApi's logout endpoint with its default argument. The result reaches
     * CancelAccountObserver through the lifecycle-bound subscription.
     */
    public final void cancelAccount() {
        LogUtils.d("CancelAccountViewModel", "requestCancel");
        ((FlowableSubscribeProxy) ChatApi.DefaultImpls.logout$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer()).to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new CancelAccountObserver());
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
