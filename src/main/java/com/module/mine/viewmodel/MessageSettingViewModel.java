/*
 * Backs a message-settings screen with five on/off switches: push, voice, vibrate, detail
 * notification and banner. Each switch lives in an ObservableField that defaults to true until
 * reFreshData overwrites all five with values read from MessagePrefs. Each toggle method reads the
 * current value, treats null as on, stores the inverse in the field and then sends that same
 * inverse value outward. Push, voice and vibrate go to PushHelper, while detail-notify and banner
 * are written straight to MessagePrefs. Call reFreshData before the toggles, so that a flip starts
 * from the stored value and not from the true default.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lib.common.base.BaseViewModel;
import com.lib.common.third.chat.PushHelper;

import a5.MessagePrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageSettingViewModel extends BaseViewModel {
    public final ObservableField<Boolean> bannerEnabled;
    public final ObservableField<Boolean> detailNotifyEnabled;
    public final ObservableField<Boolean> pushEnabled;
    public final ObservableField<Boolean> vibrateEnabled;
    /**
     * Given its true default at declaration instead of in the constructor, but it starts in the
     * same state as the other four.
     */
    public final ObservableField<Boolean> voiceEnabled = new ObservableField<>(true);

    static {
        new MessageSettingMarker(null);
    }

    public static final class MessageSettingMarker {
        public MessageSettingMarker() {
        }

        public MessageSettingMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MessageSettingViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        // A single Boolean.TRUE seeds the four remaining switches, so the screen shows everything
        // on until reFreshData reads the stored settings.
        Boolean bool = Boolean.TRUE;
        this.pushEnabled = new ObservableField<>(bool);
        this.vibrateEnabled = new ObservableField<>(bool);
        this.detailNotifyEnabled = new ObservableField<>(bool);
        this.bannerEnabled = new ObservableField<>(bool);
    }

    public final void togglePush() {
        ObservableField<Boolean> observableField = this.pushEnabled;
        Boolean bool = observableField.get();
        // A null field counts as on, so toggling it stores false and sends false outward.
        if (bool == null) {
            bool = Boolean.TRUE;
        }
        // The field and PushHelper get the same inverted value. For example, a current value of
        // true sets the field to false and calls toggleNotification(false).
        observableField.set(Boolean.valueOf(!bool.booleanValue()));
        PushHelper.INSTANCE.toggleNotification(!bool.booleanValue());
    }

    public final void toggleVoice() {
        ObservableField<Boolean> observableField = this.voiceEnabled;
        Boolean bool = observableField.get();
        if (bool == null) {
            bool = Boolean.TRUE;
        }
        observableField.set(Boolean.valueOf(!bool.booleanValue()));
        // Voice state goes to PushHelper.enableChatVoice and not to MessagePrefs.
        PushHelper.INSTANCE.enableChatVoice(!bool.booleanValue());
    }

    public final void toggleVibrate() {
        ObservableField<Boolean> observableField = this.vibrateEnabled;
        Boolean bool = observableField.get();
        if (bool == null) {
            bool = Boolean.TRUE;
        }
        observableField.set(Boolean.valueOf(!bool.booleanValue()));
        // Vibrate state goes to PushHelper.enableChatVibrate, following the same
        // invert-then-forward order as the other toggles.
        PushHelper.INSTANCE.enableChatVibrate(!bool.booleanValue());
    }

    public final void toggleDetailNotify() {
        ObservableField<Boolean> observableField = this.detailNotifyEnabled;
        Boolean bool = observableField.get();
        if (bool == null) {
            bool = Boolean.TRUE;
        }
        observableField.set(Boolean.valueOf(!bool.booleanValue()));
        // Detail-notify is saved directly through MessagePrefs, the same store reFreshData reads
        // it back from.
        MessagePrefs.setDetailNotifyEnabled(!bool.booleanValue());
    }

    public final void toggleBanner() {
        ObservableField<Boolean> observableField = this.bannerEnabled;
        Boolean bool = observableField.get();
        if (bool == null) {
            bool = Boolean.TRUE;
        }
        observableField.set(Boolean.valueOf(!bool.booleanValue()));
        // Banner follows the same path as detail-notify: the inverted value is written straight to
        // MessagePrefs.
        MessagePrefs.setBannerEnabled(!bool.booleanValue());
    }

    public final ObservableField<Boolean> getPushEnabled() {
        return this.pushEnabled;
    }

    public final ObservableField<Boolean> getVoiceEnabled() {
        return this.voiceEnabled;
    }

    public final ObservableField<Boolean> getVibrateEnabled() {
        return this.vibrateEnabled;
    }

    public final ObservableField<Boolean> getDetailNotifyEnabled() {
        return this.detailNotifyEnabled;
    }

    public final ObservableField<Boolean> getBannerEnabled() {
        return this.bannerEnabled;
    }

    @Override
    public void reFreshData() {
        // Replaces all five fields from MessagePrefs, including push, voice and vibrate, whose
        // toggles write through PushHelper instead. Those three therefore show whatever
        // MessagePrefs holds at refresh time.
        this.pushEnabled.set(Boolean.valueOf(MessagePrefs.isPushEnabled()));
        this.voiceEnabled.set(Boolean.valueOf(MessagePrefs.isVoiceEnabled()));
        this.vibrateEnabled.set(Boolean.valueOf(MessagePrefs.isVibrateEnabled()));
        this.detailNotifyEnabled.set(Boolean.valueOf(MessagePrefs.isDetailNotifyEnabled()));
        this.bannerEnabled.set(Boolean.valueOf(MessagePrefs.isBannerEnabled()));
    }
}
