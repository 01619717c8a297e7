/*
 * Backs the message settings screen with one observable flag per switch. Four switches (chat
 * voice, chat vibrate, notice sound, notice vibrate) are local: a toggle flips the flag, applies
 * the new state through PushHelper or NotificationSettings and shows a toast, and a refresh
 * reloads them from NotificationSettings. The hide-location switch is server-backed, so its flag
 * is only changed when the server answers. A refresh also re-checks the notification permission.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.base.utils.LogUtils;
import com.lib.base.utils.NoticePermissionUtil;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.HideLocationBean;
import com.lib.common.third.chat.PushHelper;
import com.lib.network.APIClient;

import app.network.ResponseTransformers;

import settings.NotificationSettings;

import toast.ToastHelper;

public final class SettingMessageViewModel extends BaseViewModel {
    public final String tag = "SettingMessageViewModel";
    private final MutableLiveData<Object> liveData = new MutableLiveData<>();
    /**
     * Local switches default to on and hide location to off until reFreshData loads the real
     * values.
     */
    public final ObservableField<Boolean> chatVoiceEnabled = new ObservableField(true);
    public final ObservableField<Boolean> chatVibrateEnabled = new ObservableField(true);
    public final ObservableField<Boolean> noticeSoundEnabled = new ObservableField(true);
    public final ObservableField<Boolean> noticeVibrateEnabled = new ObservableField(true);
    public final ObservableField<Boolean> hideLocationEnabled = new ObservableField(false);
    public final ObservableField<Boolean> notifyPermissionGranted = new ObservableField(false);

    public SettingMessageViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the common config; hideLocation equal to 1 turns the flag on, while any other value or
     * a failed request turns it off.
     */
    public final void requestHideLocation() {
        LogUtils.d(this.tag, "requestUserInfo");
        // Called through DefaultImpls so the API's default argument is used
        ChatApi.DefaultImpls.getCommonConfig$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<HideLocationBean>() {
            @Override
            public void failure(int code, String msg) {
                getHideLocationEnabled().set(Boolean.FALSE);
            }

            @Override
            public void success(HideLocationBean hideLocationBean) {
                getHideLocationEnabled().set(hideLocationBean.getHideLocation() == 1);
            }
        });
    }

    /**
     * type selects the config key and value its new state; only type 1 updates
     * hideLocationEnabled, other types are sent without touching the UI.
     */
    public final void updateHideLocation(final int type, final int value) {
        LogUtils.d(this.tag, "requestUserInfo");
        final ApiCallback<Object> callback = new ApiCallback<Object>() {
            @Override
            public void failure(int code, String msg) {
                // On failure the flag goes back to the opposite of the requested value, which is
                // the state before the toggle, and the server message is shown.
                if (type == 1) {
                    hideLocationEnabled.set(value == 0);
                    ToastHelper.INSTANCE.get().show(msg);
                }
            }

            @Override
            public void success(Object result) {
                // On success the flag takes the requested value and a toast reports whether hiding
                // is now on or off.
                if (type == 1) {
                    hideLocationEnabled.set(value == 1);
                    ToastHelper.INSTANCE.get().show(value == 1 ? "已开启隐藏位置功能" : "已取消隐藏位置功能");
                }
            }
        };

        APIClient.Companion.getInstance().createService(ChatApi.class).setConfig(type, value)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(callback);
    }

    public final ObservableField<Boolean> getChatVibrateEnabled() {
        return this.chatVibrateEnabled;
    }

    public final ObservableField<Boolean> getChatVoiceEnabled() {
        return this.chatVoiceEnabled;
    }

    public final ObservableField<Boolean> getHideLocationEnabled() {
        return this.hideLocationEnabled;
    }

    public final ObservableField<Boolean> getNoticeSoundEnabled() {
        return this.noticeSoundEnabled;
    }

    public final ObservableField<Boolean> getNoticeVibrateEnabled() {
        return this.noticeVibrateEnabled;
    }

    public final ObservableField<Boolean> getNotifyPermissionGranted() {
        return this.notifyPermissionGranted;
    }

    public final void toggleChatVibrate() {
        Boolean current = this.chatVibrateEnabled.get();
        // A null flag counts as enabled, matching the default, so the first toggle turns it off.
        boolean wasEnabled = current == null ? true : current;
        this.chatVibrateEnabled.set(!wasEnabled);
        // The new state is applied through PushHelper here, while reFreshData reads the chat flags
        // back from NotificationSettings.
        PushHelper.INSTANCE.enableChatVibrate(!wasEnabled);
        ToastHelper.INSTANCE.get().show(wasEnabled ? "已关闭震动提醒" : "已开启震动提醒");
    }

    public final void toggleChatVoice() {
        Boolean current = this.chatVoiceEnabled.get();
        boolean wasEnabled = current == null ? true : current;
        this.chatVoiceEnabled.set(!wasEnabled);
        PushHelper.INSTANCE.enableChatVoice(!wasEnabled);
        ToastHelper.INSTANCE.get().show(wasEnabled ? "已关闭声音提醒" : "已开启声音提醒");
    }

    public final void toggleHideLocation() {
        Boolean current = this.hideLocationEnabled.get();
        // A null flag counts as not hidden, so the first toggle asks to hide; the flag itself is
        // left for the callback in updateHideLocation to change.
        boolean hidden = current == null ? false : current;
        // Requests the opposite of the current state: 1 hides the location, 0 shows it
        updateHideLocation(1, !hidden ? 1 : 0);
    }

    public final void toggleNoticeSound() {
        Boolean current = this.noticeSoundEnabled.get();
        boolean wasEnabled = current == null ? true : current;
        this.noticeSoundEnabled.set(!wasEnabled);
        // Unlike the chat switches, notice switches are applied only by writing
        // NotificationSettings.
        NotificationSettings.setNoticeSoundEnabled(!wasEnabled);
        ToastHelper.INSTANCE.get().show(wasEnabled ? "已关闭声音提醒" : "已开启声音提醒");
    }

    public final void toggleNoticeVibrate() {
        Boolean current = this.noticeVibrateEnabled.get();
        boolean wasEnabled = current == null ? true : current;
        this.noticeVibrateEnabled.set(!wasEnabled);
        NotificationSettings.setNoticeVibrateEnabled(!wasEnabled);
        ToastHelper.INSTANCE.get().show(wasEnabled ? "已关闭震动提醒" : "已开启震动提醒");
    }

    /**
     * Stores the current permission result; reFreshData calls it, so each refresh picks up a
     * change made outside the app.
     */
    public final void checkNotifyPermission() {
        boolean hasPermission = NoticePermissionUtil.checkNotifyPermission(this.getApplication());
        notifyPermissionGranted.set(hasPermission);
    }

    @Override
    public void reFreshData() {
        chatVoiceEnabled.set(NotificationSettings.isChatVoiceEnabled());
        chatVibrateEnabled.set(NotificationSettings.isChatVibrateEnabled());
        noticeSoundEnabled.set(NotificationSettings.isNoticeSoundEnabled());
        noticeVibrateEnabled.set(NotificationSettings.isNoticeVibrateEnabled());
        checkNotifyPermission();
        // The server request runs last, and its result lands asynchronously after the local flags
        // are already set.
        requestHideLocation();
    }
}
