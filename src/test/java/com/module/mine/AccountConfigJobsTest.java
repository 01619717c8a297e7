/*
 * Runs account and configuration flows on Robolectric against one BackendServer per class: routes
 * are set up before each test, and the user is signed out and the last activity cleared after it.
 * Each test signs a user in through TestApp, or registers one through the login screens. It then
 * triggers a screen, helper or view model and waits through TestApp.waitFor or waitForStart for
 * the asynchronous result. Finally it checks the started intent, the latest dialog or toast, or
 * the stored user.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.waitForStart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.lib.base.config.AppConfigHelper;
import com.lib.base.user.UserHelper;
import com.module.mine.activity.CoinRechargeActivity;
import com.lib.network.APIClient;
import com.module.mine.activity.EditGuildActivity;
import com.module.mine.activity.VerifyIDCardActivity;
import com.module.mine.activity.VideoAlbumAuditActivity;
import com.module.mine.viewmodel.AccountMangerViewModel;
import com.module.start.activity.AdditionalInfoActivity;
import com.module.start.activity.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.activity.ActivityStack;
import app.api2.AppApi;
import app.dialog.VerifyIdHelper;
import app.dialog.VideoVerifyDialogs;
import app.report.ReportManager;
import backend.BackendServer;
import home.greet.dialog.HomeDialogManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account and configuration jobs against the backend stand-in: a woman registers as a woman, the
 * app config points the H5 rows at pages that load, the home popups come in order (a super VIP's
 * reward popup with its picture), a wrong guild
 * code shows the app's message, the real-name row reads the user's certification, an uncertified user's
 * check starts at the ID card entry, and a submitted cover shows as under review.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountConfigJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 picks a free port; the property must hold the server's URL before the first
        // request.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        TestApp.routes();
    }

    @After
    public void logout() {
        TestApp.signOut();
        // Several tests make a CoinRechargeActivity the last activity so popups and screens have
        // one to start from; clearing it keeps it out of the next test.
        ActivityStack.Companion.getInstance().setLastActivity(null);
    }

    @Test
    public void aWomanRegistersAsAWoman() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000009");
        // The backend's SMS code is read from System.out, so output is captured into log while the
        // code is requested and restored in the finally even if the wait times out.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        // Matched against an empty string first; each poll resets it onto the log so far, so a
        // printed line "SMS code for 13900000009: 1234" gives group(1) = 1234.
        Matcher code = Pattern.compile("SMS code for 13900000009: (\\d{4})").matcher("");
        try {
            login.findViewById(R.id.tv_send_code).performClick();
            waitFor(() -> code.reset(log.toString()).find());
        } finally {
            System.setOut(out);
        }
        ((EditText) login.findViewById(R.id.et_code)).setText(code.group(1));
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // The intent login starts is passed into the next screen so it gets the same extras.
        Intent additional = waitForStart();

        AdditionalInfoActivity info = Robolectric.buildActivity(AdditionalInfoActivity.class, additional).setup().get();
        // The nickname is filled in asynchronously; next is only pressed once it is there.
        waitFor(() -> ((EditText) info.findViewById(R.id.et_nick)).length() > 0);
        info.findViewById(R.id.layout_female).performClick();
        info.findViewById(R.id.btn_next).performClick();
        // The right button of the confirmation dialog that next opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitForStart();

        assertTrue(UserHelper.loginSuccess());
        // Sex 2 is what picking the female layout stored.
        assertEquals(2, UserHelper.getUserSex());
    }

    @Test
    public void appConfigPointsTheRowsAtPagesThatLoad() throws Exception {
        TestApp.signIn(10005L, 1);
        ReportManager.INSTANCE.fetchConfig();
        // fetchConfig returns before the answer arrives, so the test waits until the URL is set.
        waitFor(() -> AppConfigHelper.getSuperVipUrl() != null);

        // A separate OkHttpClient fetches the configured page; try-with-resources closes the
        // response.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(AppConfigHelper.getSuperVipUrl()).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("超级VIP"));
        }
        // The prefix shows the config points at this backend.
        assertTrue(AppConfigHelper.getTaskCenterUrl().startsWith(BackendServer.url()));
    }

    @Test
    public void homePopupsShowTheTeenReminderThenTheNewcomerTasksOnceADay() {
        TestApp.signIn(10002L, 2);
        // A live activity as the last one gives the home popups somewhere to show.
        ActivityStack.Companion.getInstance().setLastActivity(Robolectric.buildActivity(CoinRechargeActivity.class).setup().get());
        HomeDialogManager.INSTANCE.fetchHomeDialogs();
        // The first popup is the one holding tv_open; its tv_right moves on to the next, which
        // holds R.id.view.
        waitFor(() -> latest() != null && latest().findViewById(R.id.tv_open) != null);
        latest().findViewById(R.id.tv_right).performClick();
        waitFor(() -> latest().isShowing() && latest().findViewById(R.id.view) != null);
        latest().dismiss();
        shadowOf(Looper.getMainLooper()).idle(); // the dismissal ends the queue

        // Resetting the shadow makes latest() null, so any dialog seen below comes from the second
        // fetch.
        ShadowDialog.reset();
        HomeDialogManager.INSTANCE.fetchHomeDialogs();
        // About one second of idling in 50 rounds of 20 ms, after which no dialog may have
        // appeared for the second fetch of the same day.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertEquals(null, latest());
    }

    /** Jun, a super VIP: after the teen reminder, the super VIP reward popup shows its picture (decoded: native graphics). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void superVipRewardPopupShowsItsPicture() {
        TestApp.signIn(10005L, 1);
        ActivityStack.Companion.getInstance().setLastActivity(Robolectric.buildActivity(CoinRechargeActivity.class).setup().get());
        HomeDialogManager.INSTANCE.fetchHomeDialogs();
        // Waits for the first popup and taps its tv_right; the popup that follows must hold the
        // picture view.
        waitFor(() -> latest() != null && latest().findViewById(R.id.tv_open) != null);
        TestApp.tapAtItsPlace(latest().findViewById(R.id.tv_right));
        waitFor(() -> latest().isShowing() && latest().findViewById(R.id.image) != null);
        ImageView picture = latest().findViewById(R.id.image);
        // The picture loads asynchronously; a BitmapDrawable means it was decoded.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aWrongGuildCodeShowsTheAppsMessage() {
        TestApp.signIn(10004L, 1);
        EditGuildActivity screen = Robolectric.buildActivity(EditGuildActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etCode)).setText("9999");
        // Clicking tvTopTitle sends the code typed into etCode.
        screen.findViewById(R.id.tvTopTitle).performClick();
        waitFor(() -> "请输入正确的邀请码".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void realNameRowReadsTheCertification() {
        TestApp.signIn(10001L, 2); // certified in the data file
        // The view model is built directly on the application, with no screen.
        AccountMangerViewModel account = new AccountMangerViewModel(RuntimeEnvironment.getApplication());
        account.requestVerifyId();
        // requestVerifyId answers asynchronously; verifyIdInfo stays null until then.
        waitFor(() -> account.getVerifyIdInfo().get() != null);
        assertEquals("已认证", account.getVerifyIdInfo().get().getRealNameDes());
    }

    /** An uncertified user's real-name check starts at the ID card entry. */
    @Test
    public void realNameCheckOfAnUncertifiedUserOpensTheIdCardEntry() {
        TestApp.signIn(10005L, 1);
        ActivityStack.Companion.getInstance().setLastActivity(Robolectric.buildActivity(CoinRechargeActivity.class).setup().get());
        // Clearing earlier intents makes waitForStart see only the one the helper opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        VerifyIdHelper.INSTANCE.verifyAndRequest(true, false, null);
        assertEquals(VerifyIDCardActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    /** A submitted video-album cover is under review: its status check says so and opens the review screen. */
    @Test
    public void aSubmittedCoverShowsAsUnderReview() {
        TestApp.signIn(10003L, 2);
        // The cover is submitted and awaited before the status check, so the check finds it under
        // review.
        APIClient.Companion.getInstance().createService(AppApi.class).addVerifyCover("f1").blockingFirst();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        VideoVerifyDialogs.instance.fetchVideoAlbumStatus();
        assertEquals(VideoAlbumAuditActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertEquals("接单封面正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Null before any dialog has been shown and after ShadowDialog.reset.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Turns an interrupt into an AssertionError so the polling loop needs no throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
