/*
 * Holds a user's account-binding data and identity-verification data as two observable fields for
 * data binding, and fills them from the network. reFreshData does nothing unless the user is
 * logged in; otherwise it fires two independent requests, each built from a fresh AccountApi
 * service taken from the APIClient instance. Each request runs on the io scheduler and delivers
 * its callback through mainForCallback. Each request writes only its own field. Failures are
 * ignored, so a field keeps whatever it last held, or null before the first success.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.UserBindInfo;
import com.lib.common.bean.VerifyIdBean;

import com.lib.network.APIClient;
import scheduler.SchedulerHelper;

import app.api.AccountApi;
import app.api.AccountApi.AccountApiHelper;

import callback.ApiCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountMangerViewModel extends BaseViewModel {
    public final String tag;
    /**
     * Stays null until the first successful requestUserInfo; bound views see the change through
     * ObservableField's notification on set.
     */
    public final ObservableField<UserBindInfo> userBindInfo;
    public final ObservableField<VerifyIdBean> verifyIdInfo;

    static {
        new AccountViewModelMarker(null);
    }

    public AccountMangerViewModel(Application application) {
        super(application);
        this.tag = "AccountMangerViewModel";
        this.userBindInfo = new ObservableField<>();
        this.verifyIdInfo = new ObservableField<>();
    }

    public final ObservableField<UserBindInfo> getUserBindInfo() {
        return this.userBindInfo;
    }

    public final ObservableField<VerifyIdBean> getVerifyIdInfo() {
        return this.verifyIdInfo;
    }

    public final void requestUserInfo() {
        LogUtils.d(this.tag, "requestUserInfo");
        // The call is subscribed on the io scheduler and its result is delivered via
        // mainForCallback, so set() runs on that delivery thread rather than the caller's.
        AccountApiHelper.getUserInfo(APIClient.Companion.getInstance().createService(AccountApi.class), null, 1, null).compose(SchedulerHelper.ioScheduler()).compose(SchedulerHelper.mainForCallback()).subscribe(new ApiCallback<UserBindInfo>() {
            @Override
            public void success(UserBindInfo data) {
                AccountMangerViewModel.this.getUserBindInfo().set(data);
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    public final void requestVerifyId() {
        AccountApiHelper.getVerifyId(APIClient.Companion.getInstance().createService(AccountApi.class), null, 1, null).compose(SchedulerHelper.ioScheduler()).compose(SchedulerHelper.mainForCallback()).subscribe(new ApiCallback<VerifyIdBean>() {
            @Override
            public void success(VerifyIdBean data) {
                AccountMangerViewModel.this.getVerifyIdInfo().set(data);
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    @Override
    public void reFreshData() {
        // When not logged in neither request is sent, so both fields keep their earlier values.
        if (UserHelper.loginSuccess()) {
            requestUserInfo();
            requestVerifyId();
        }
    }

    public static final class AccountViewModelMarker {
        public AccountViewModelMarker() {
        }

        public AccountViewModelMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
