package com.module.mine;

import static org.junit.Assert.assertEquals;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.tapAtItsPlace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.lib.network.APIClient;
import com.module.mine.activity.SettingMessageActivity;
import com.module.mine.databinding.MineActivitySettingMessageBindingImpl;
import com.module.mine.viewmodel.SettingMessageViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.util.Arrays;
import java.util.List;

import app.api.ChatApi;
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message settings screen: each switch turns the setting its icon shows, and only that one.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMessageTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
        RxJavaPlugins.reset();
    }

    @Test
    public void eachSwitchTurnsTheSettingItShows() {
        // the screen asks the server on create and on resume; its calls are handed to OkHttp at once
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        Dispatcher calls = ((OkHttpClient) APIClient.Companion.getInstance().getRetrofit().callFactory()).dispatcher();
        // the server keeps the location hidden, so the switch shows on once its answer is in
        APIClient.Companion.getInstance().createService(ChatApi.class).setConfig(1, 1).blockingFirst();
        SettingMessageActivity screen = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        MineActivitySettingMessageBindingImpl binding = (MineActivitySettingMessageBindingImpl) screen.getMBinding();
        SettingMessageViewModel model = screen.getMViewModel();
        // both answers are in once no call runs, so no late one overtakes a tap's answer
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && Boolean.TRUE.equals(model.hideLocationEnabled.get()));
        List<ObservableField<Boolean>> settings = Arrays.asList(model.noticeSoundEnabled, model.noticeVibrateEnabled,
                model.chatVoiceEnabled, model.chatVibrateEnabled, model.hideLocationEnabled);
        List<ImageView> switches = Arrays.asList(binding.ivVideoSwitch, binding.ivChatSoundSwitch,
                binding.ivChatVibrationSwitch, binding.ivLocationSwitch, binding.ivTeenModeSwitch);

        for (int i = 0; i < switches.size(); i++) {
            ObservableField<Boolean> own = settings.get(i);
            Boolean[] before = settings.stream().map(ObservableField::get).toArray(Boolean[]::new);
            switches.get(i).performClick();
            waitFor(() -> !before[settings.indexOf(own)].equals(own.get()));
            for (int other = 0; other < settings.size(); other++) {
                if (other != i) {
                    assertEquals("switch " + i + " leaves setting " + other, before[other], settings.get(other).get());
                }
            }
        }
    }

    /** On a phone, each switch sits in a row that names it: tapping the one beside "聊天震动" turns chat vibration. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSwitchBesideItsLabelTurnsThatSetting() {
        SettingMessageActivity screen = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        SettingMessageViewModel model = screen.getMViewModel();
        Boolean before = model.chatVibrateEnabled.get();

        ViewGroup row = (ViewGroup) labelled(screen.getWindow().getDecorView(), "聊天震动").getParent();
        tapAtItsPlace(row.getChildAt(1));
        waitFor(() -> !before.equals(model.chatVibrateEnabled.get()));
        assertEquals(before, model.noticeVibrateEnabled.get());
    }

    /** The shown text view that reads this. */
    private static TextView labelled(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = labelled(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
