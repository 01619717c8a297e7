package com.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.settingsRow;
import static testsupport.TestApp.tapAt;
import static testsupport.TestApp.tapAtItsPlace;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.waitForStart;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import com.lib.base.user.UserHelper;
import com.lib.common.eventbus.JPushInitSuccessEvent;
import com.lib.common.eventbus.StartInitEvent;
import com.module.home.activity.MainActivity;
import com.module.mine.activity.MyVerifyActivity;
import com.module.mine.activity.SettingAccountManagerActivity;
import com.module.mine.activity.SettingActivity;
import com.module.mine.fragment.MineFragment;
import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.StatusCode;
import com.module.start.activity.AdditionalInfoActivity;
import com.module.start.activity.LoginActivity;
import com.module.start.activity.SplashActivity;
import com.module.start.activity.TagAddActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.activity.AppContextHolder;
import app.prefs.AppPrefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start chain as a user goes through it, on the app's own classes (HeartApp, SplashActivity,
 * LoginActivity, AdditionalInfoActivity, TagAddActivity) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private String mainScreen;

    /** The screens a test starts that listen for events: destroyed after it, as the system does once they finish. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /** A logged-out user on a fresh install. */
    @Before
    public void loggedOut() {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.setApplication(app);
        UserHelper.logout();
        mainScreen = mainScreen();
    }

    /** Each test has its own Application: ARouter, a process-wide singleton, starts again with it. */
    @After
    public void releaseRouter() {
        screens.forEach(ActivityController::destroy);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void consentIsAskedOnceAndRemembered() {
        screens.add(Robolectric.buildActivity(SplashActivity.class).setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_right).performClick();
        assertTrue(AppPrefs.INSTANCE.getSplashAgree());

        ShadowDialog.reset();
        screens.add(Robolectric.buildActivity(SplashActivity.class).setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void phoneAndCodeLoginReachesTheMainScreen() {
        String phone = "13900000001";
        registerByHttp(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = sendCode(login, phone);

        ((EditText) login.findViewById(R.id.et_code)).setText(code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.tv_login).performClick();
        Intent main = waitForStart();
        assertEquals(mainScreen, main.getComponent().getClassName());
        assertTrue(UserHelper.loginSuccess());
    }

    @Test
    public void newUserRegistersAndPicksTags() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = sendCode(login, "13900000002");
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        Intent additional = waitForStart();
        assertEquals(AdditionalInfoActivity.class.getName(), additional.getComponent().getClassName());

        AdditionalInfoActivity info = Robolectric.buildActivity(AdditionalInfoActivity.class, additional).setup().get();
        waitFor(() -> ((EditText) info.findViewById(R.id.et_nick)).length() > 0);
        info.findViewById(R.id.btn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        Intent tags = waitForStart();
        assertEquals(TagAddActivity.class.getName(), tags.getComponent().getClassName());
        assertTrue(UserHelper.loginSuccess());

        TagAddActivity tagAdd = Robolectric.buildActivity(TagAddActivity.class, tags).setup().get();
        android.view.ViewGroup tagLayout = tagAdd.findViewById(R.id.tag_layout);
        waitFor(() -> tagLayout.getChildCount() > 0);
        tagLayout.getChildAt(0).performClick();
        tagAdd.findViewById(R.id.tv_next).performClick();
        Intent main = waitForStart();
        assertEquals(mainScreen, main.getComponent().getClassName());
    }

    @Test
    public void loggedInUserLandsOnTheMainScreenAtLaunch() {
        AppPrefs.INSTANCE.setSplashAgree(true);
        TestApp.signIn(10004L, 1);
        screens.add(Robolectric.buildActivity(SplashActivity.class).setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent main = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(mainScreen, main.getComponent().getClassName());
    }

    /** A logged-in user who leaves the splash with back before it moves on is not taken to the main screen. */
    @Test
    public void backAtTheSplashLeavesWithoutOpeningTheMainScreen() {
        AppPrefs.INSTANCE.setSplashAgree(true);
        TestApp.signIn(10004L, 1);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    /**
     * One-key login after the consent: a new carrier number goes to registration and, registered,
     * reads 已认证 under the mine tab's 我的认证 and as bound under 设置 → 账号管理 (the carrier
     * proved it); a known one goes straight to the main screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void oneKeyLoginRegistersANewNumberAsVerifiedAndLetsAKnownOneIn() {
        String phone = "13900000003";
        System.setProperty(JVerificationInterface.PROP_NUMBER, phone);
        try {
            Intent additional = oneKeyLogin();
            assertEquals(AdditionalInfoActivity.class.getName(), additional.getComponent().getClassName());
            register(additional);

            MainActivity main = kept(Robolectric.buildActivity(MainActivity.class));
            MineFragment mine = TestApp.mineTab(main, shown -> shown.mBinding.tvName.length() > 0);
            shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
            tapAt(main, mine.mBinding.scrollView, mine.mBinding.llVerify);
            TextView verified = Robolectric.buildActivity(MyVerifyActivity.class, waitForStart(MyVerifyActivity.class)).setup().get().findViewById(com.module.mine.R.id.tvPhoneAction);
            waitFor(() -> "已认证".contentEquals(verified.getText()));
            tapAt(main, mine.mBinding.scrollView, mine.mBinding.llSetting);
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, waitForStart(SettingActivity.class)).setup().get();
            tapAtItsPlace(settingsRow(settings.findViewById(com.module.mine.R.id.tvSignOut), "账号管理"));
            SettingAccountManagerActivity account = kept(Robolectric.buildActivity(SettingAccountManagerActivity.class, waitForStart(SettingAccountManagerActivity.class)));
            waitFor(() -> account.getMViewModel().verifyInfo.get() != null);
            assertEquals(phone, ((TextView) account.mBinding.llMobile.getChildAt(1)).getText().toString());

            UserHelper.logout();
            assertEquals(mainScreen, oneKeyLogin().getComponent().getClassName());
            assertTrue(UserHelper.loginSuccess());
        } finally {
            System.clearProperty(JVerificationInterface.PROP_NUMBER);
        }
    }

    /** WeChat on the login screen: a new WeChat account registers under its WeChat name; a known one goes to the main screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void wechatLoginRegistersANewAccountAndLetsAKnownOneIn() {
        System.setProperty("stubs.wechat.userId", "wx-start-chain");
        System.setProperty("stubs.wechat.nickname", "Kai");
        try {
            Intent additional = wechatLogin();
            assertEquals(AdditionalInfoActivity.class.getName(), additional.getComponent().getClassName());
            assertEquals("Kai", register(additional));

            UserHelper.logout();
            assertEquals(mainScreen, wechatLogin().getComponent().getClassName());
            assertTrue(UserHelper.loginSuccess());
        } finally {
            System.clearProperty("stubs.wechat.userId");
            System.clearProperty("stubs.wechat.nickname");
        }
    }

    /**
     * The IM server signs the user out when the account logs in elsewhere, or is banned: a toast
     * says which, the session ends and the one-key login page takes the screen's place.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void kickedOutOrForbiddenSignsOutToTheLoginPage() {
        EventBus.getDefault().post(new StartInitEvent()); // as the consent does: the app's IM observers start
        TestApp.signIn(10004L, 1);
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class));
        assertEquals("账号已在其他地方登录", imReports(StatusCode.KICKOUT));
        assertTrue(main.isFinishing());

        TestApp.signIn(10004L, 1);
        assertEquals("账号被禁用", imReports(StatusCode.FORBIDDEN));
    }

    // ---- helpers

    /** Sets the screen up, to be destroyed after the test. */
    private <T extends android.app.Activity> T kept(ActivityController<T> screen) {
        screens.add(screen.setup());
        return screen.get();
    }

    /** The class the main screen's route (/main/MainActivity) opens. */
    private static String mainScreen() {
        return "com.module.home.activity.MainActivity";
    }

    /** Starts the app logged out (tapping 同意 on a first start); returns the screen the one-key login opens. */
    private static Intent oneKeyLogin() {
        EventBus.getDefault().removeStickyEvent(JPushInitSuccessEvent.class); // a new start: the SDK not yet up
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        if (!AppPrefs.INSTANCE.getSplashAgree()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            tapAtItsPlace(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = waitForStart();
        assertTrue(splash.get().isFinishing());
        splash.destroy(); // as the system does with a finished screen
        return next;
    }

    /** Agrees and taps WeChat on the login screen; returns the screen that opens. */
    private static Intent wechatLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.tap(login, login.findViewById(R.id.iv_agree));
        TestApp.tap(login, login.findViewById(R.id.iv_wechat));
        return waitForStart();
    }

    /** Signs up with what the registration screen offers; returns the nickname it offered. */
    private static String register(Intent additional) {
        AdditionalInfoActivity info = Robolectric.buildActivity(AdditionalInfoActivity.class, additional).setup().get();
        EditText nick = info.findViewById(R.id.et_nick);
        waitFor(() -> nick.length() > 0);
        TestApp.tap(info, info.findViewById(R.id.btn_next));
        tapAtItsPlace(ShadowDialog.getLatestDialog().findViewById(R.id.right));
        waitForStart(TagAddActivity.class);
        assertTrue(UserHelper.loginSuccess());
        return nick.getText().toString();
    }

    /**
     * The IM stand-in reports the status; returns the toast it brought once the user is signed out
     * and the one-key login page has come up (the main screen's later pages, asked for without a
     * token, may toast after it). Every app start of this JVM observes the IM and shows a page;
     * the stand-in confirms each at once with the carrier's number, new here, so each ends on sign-up.
     */
    private static String imReports(StatusCode status) {
        int before = ShadowToast.shownToastCount();
        LocalIm.setStatus(status);
        String said = ShadowToast.getTextOfLatestToast();
        assertTrue(!UserHelper.loginSuccess());
        for (int pages = ShadowToast.shownToastCount() - before; pages > 0; pages--) {
            waitForStart(AdditionalInfoActivity.class);
        }
        return said;
    }

    /** Types the phone, asks for the code and returns the one the backend logged. */
    private static String sendCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher("");
        try {
            login.findViewById(R.id.tv_send_code).performClick();
            waitFor(() -> m.reset(log.toString()).find());
        } finally {
            System.setOut(out);
        }
        return m.group(1);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    /** An account with this phone, made over HTTP the way the app makes one. */
    private static void registerByHttp(String phone) {
        try {
            String url = BackendServer.url();
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            PrintStream out = System.out;
            System.setOut(new PrintStream(log, true));
            try {
                post(url, "app/pub/sms/sendSms", "type", "1", "mobile", phone, "sign", "x");
            } finally {
                System.setOut(out);
            }
            Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher(log.toString());
            assertTrue(m.find());
            JsonObject token = post(url, "app/pub/login/login/mobile", "mobile", phone, "valicode", m.group(1)).getAsJsonObject("info");
            post(url, "app/pub/login/register", "token", token.get("token").getAsString(), "account", phone,
                    "nickName", "Walker", "sex", "1", "birthday", "1995-01-01");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject post(String url, String path, String... kv) throws java.io.IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url + path).post(form.build()).build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }
}
