package com.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserHelper;
import com.module.start.activity.AdditionalInfoActivity;
import com.module.start.activity.LoginActivity;
import com.module.start.activity.SplashActivity;
import com.module.start.activity.TagAddActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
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
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start chain as a user goes through it, on the app's own classes (HeartApp, SplashActivity,
 * LoginActivity, AdditionalInfoActivity, TagAddActivity) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private String mainScreen;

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
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void consentIsAskedOnceAndRemembered() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_right).performClick();
        assertTrue(AppPrefs.INSTANCE.getSplashAgree());

        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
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
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent main = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(mainScreen, main.getComponent().getClassName());
    }

    // ---- helpers

    /** The class the main screen's route (/main/MainActivity) opens. */
    private static String mainScreen() {
        return "com.module.home.activity.MainActivity";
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

    private static Intent waitForStart() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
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
