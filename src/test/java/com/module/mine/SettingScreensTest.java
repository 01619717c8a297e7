/*
 * Robolectric tests of the settings area on phone-sized screens, run against a backend shared by
 * the class. Each test builds the screen it needs, drives it by clicks or taps at a view's
 * on-screen place, follows the started intents into the next screens, and checks texts, colours
 * and what the server then reports. smsCode captures standard output while a send runs and pulls
 * out the 4-digit code the backend prints. answered waits until OkHttp's dispatcher has no running
 * or queued calls, and shownDialog returns the binding of the showing CommonDialog. Tests that
 * need time to pass swap RxJava's computation scheduler for a TestScheduler, and reset the handler
 * in finally so later tests get the normal scheduler.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.press;
import static testsupport.TestApp.settingsRow;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.waitForStart;
import static testsupport.TestApp.tapAtItsPlace;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import com.lib.base.constant.AppConfig;
import com.lib.base.user.UserHelper;
import com.lib.common.databinding.DialogCommonBinding;
import com.lib.common.widgets.dialog.CommonDialog;
import com.module.home.activity.MainActivity;
import com.module.mine.activity.AccountCancelActivity;
import com.module.mine.activity.DeviceInfoActivity;
import com.module.mine.databinding.MineActivitySettingBindingImpl;
import com.module.start.activity.AdditionalInfoActivity;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.lib.network.APIClient;
import com.module.mine.activity.BindPhoneActivity;
import com.module.mine.activity.BlackListActivity;
import com.module.mine.activity.EditGuildActivity;
import com.module.mine.activity.ForgetPwdActivity;
import com.module.mine.activity.MyVerifyActivity;
import com.module.mine.activity.SettingAccountManagerActivity;
import com.module.mine.activity.SettingActivity;
import com.module.mine.activity.SettingChargeActivity;
import com.module.mine.activity.TeenModeActivity;
import com.module.mine.activity.TeenModePwdActivity;
import com.module.mine.activity.VerifyPhoneActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ChatApi;
import app.api2.AppApi;
import backend.BackendServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen on phone-sized screens: its rows name the screens they open, and the teen
 * mode's forgot-password screen sends a code to the bound phone and checks it; the guild row leads to
 * joining a guild, then names it; a code sent to the bound phone verifies it, and a number bound
 * from the account screen counts as verified.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * Runs once before any test, so every test's API calls reach the same backend through the
     * api.base.url property.
     */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Every test starts as user 10004; tests that need someone else sign in again on top of this.
     */
    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
    }

    /**
     * Signing out after each test keeps one test's user from carrying into the next.
     */
    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rowsNameTheirScreensAndOpenThem() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // The row is found by the label it shows; a click on it must start the black list screen.
        View blackList = settingsRow(screen.findViewById(R.id.tvSignOut), "我的黑名单");
        blackList.performClick();
        assertEquals(BlackListActivity.class.getName(), waitForStart().getComponent().getClassName());

        screen.findViewById(R.id.llTeenMode).performClick();
        assertEquals(TeenModeActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    /** A woman's 我的公会 row leads to joining a guild by its code; once she has joined, it names her guild. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myGuildRowOpensTheJoinScreenThenNamesTheGuild() {
        TestApp.signIn(10001L, 2);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View guildRow = screen.mBinding.llGuildEntry;
        // The guild row is polled until visible, since the screen only shows it once its data has
        // arrived.
        waitFor(() -> guildRow.getVisibility() == View.VISIBLE);
        guildRow.performClick();
        assertEquals(EditGuildActivity.class.getName(), waitForStart().getComponent().getClassName());

        // Joining through the API blocks until the server answers, so the next screen's load
        // already sees the membership.
        APIClient.Companion.getInstance().createService(AppApi.class).joinGuild("8001").blockingFirst();
        // A new screen is built because the first one has already loaded its data.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView guild = again.mBinding.tvGuildName;
        waitFor(() -> "Sunrise Family".contentEquals(guild.getText()));
        assertEquals(View.VISIBLE, guild.getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void forgotPasswordSendsACodeToTheBoundPhoneAndChecksIt() {
        String phone = "13912345678";
        AppApi app = APIClient.Companion.getInstance().createService(AppApi.class);
        // Binds the number to the signed-in user with the code the backend printed for the
        // blocking sendSms call, so the forgot-password screen has a bound phone to send to.
        app.bindMobile(phone, smsCode(phone, () ->
                APIClient.Companion.getInstance().createService(ChatApi.class).sendSms("1", phone, "x").blockingFirst())).blockingFirst();

        // the teen-mode password check offers "forgot password"
        Intent verify = new Intent(RuntimeEnvironment.getApplication(), TeenModePwdActivity.class).putExtra("pwd_type", 3);
        TeenModePwdActivity pwd = Robolectric.buildActivity(TeenModePwdActivity.class, verify).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) pwd.findViewById(R.id.tvForgetPwd).getParent()).performClick();
        Intent open = waitForStart();
        assertEquals(ForgetPwdActivity.class.getName(), open.getComponent().getClassName());

        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class, open).setup().get();
        // These lookups depend on the layout: the code row is the edit text's parent, the tip is
        // the second child of that row's parent, and the send button is the row's second child.
        ViewGroup codeRow = (ViewGroup) screen.findViewById(R.id.editText).getParent();
        TextView tip = (TextView) ((ViewGroup) codeRow.getParent()).getChildAt(1);
        TextView send = (TextView) codeRow.getChildAt(1);
        // The tip masks the middle four digits: 13912345678 shows as 139****5678.
        waitFor(() -> tip.getText().toString().endsWith("139****5678"));
        assertEquals("获取验证码", send.getText().toString());

        String code = smsCode(phone, send::performClick);
        // After sending, the button is disabled and shows a countdown ending in s.
        waitFor(() -> !send.isEnabled() && send.getText().toString().endsWith("s"));

        ((EditText) screen.findViewById(R.id.editText)).setText(code);
        screen.findViewById(R.id.tvSubmit).performClick();
        // The correct code must open the password screen again with pwd_type 1 and finish this
        // screen.
        Intent reset = waitForStart();
        assertEquals(TeenModePwdActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(1, reset.getIntExtra("pwd_type", -1));
        assertTrue(screen.isFinishing());
    }

    /**
     * On a phone, Settings → 账号管理 → 手机号 binds a number: the send-code control reads as one, and
     * the number its code binds shows as bound on the account screen (a tap there opens nothing) and
     * 已认证 under my verifications.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bindPhoneFromTheAccountScreenShowsTheNumberBoundAndVerified() {
        String phone = "13912340000";
        // Replaces the default user with 10004's neighbour 10005 before any screen is built.
        TestApp.signIn(10005L, 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapAtItsPlace(settingsRow(settings.findViewById(R.id.tvSignOut), "账号管理"));
        SettingAccountManagerActivity account = Robolectric.buildActivity(SettingAccountManagerActivity.class, waitForStart()).setup().get();
        TextView mobile = (TextView) account.mBinding.llMobile.getChildAt(1);
        // Waits until the account data has loaded and the mobile row reads 未绑定, so the tap takes
        // the unbound path.
        waitFor(() -> account.getMViewModel().verifyInfo.get() != null && "未绑定".contentEquals(mobile.getText()));
        tapAtItsPlace(account.mBinding.llMobile);

        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, waitForStart()).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        TextView send = screen.findViewById(R.id.tv_code);
        assertEquals("获取验证码", send.getText().toString());

        String code = smsCode(phone, () -> tapAtItsPlace(send));
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        tapAtItsPlace(screen.findViewById(R.id.next));
        waitFor(screen::isFinishing);
        // The account screen is still alive and must update its mobile row to the new number.
        waitFor(() -> phone.contentEquals(mobile.getText()));
        tapAtItsPlace(account.mBinding.llMobile);
        // Once the number is bound, a tap on the row must start no screen at all.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A freshly built verifications screen must read 已认证 for the phone.
        TextView verified = Robolectric.buildActivity(MyVerifyActivity.class).setup().get().findViewById(R.id.tvPhoneAction);
        waitFor(() -> "已认证".contentEquals(verified.getText()));
    }

    /** On a phone, my verifications: the phone row's action shows beside its label and opens the phone check. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myVerifyPhoneActionOpensThePhoneCheck() {
        MyVerifyActivity screen = Robolectric.buildActivity(MyVerifyActivity.class).setup().get();
        TextView action = screen.findViewById(R.id.tvPhoneAction);

        tapAtItsPlace(action);
        assertEquals("com.module.mine.activity.VerifyPhoneActivity", waitForStart().getComponent().getClassName());
    }

    /** Lina's bound phone (data file) is verified by a code sent to it: her phone row then reads 已认证. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneCheckWithTheCodeSentToTheBoundPhoneVerifiesIt() {
        TestApp.signIn(10001L, 2);
        ActivityController<MyVerifyActivity> verify = Robolectric.buildActivity(MyVerifyActivity.class).setup();
        TextView action = verify.get().findViewById(R.id.tvPhoneAction);
        // The action must read 去认证 before the tap, so the phone starts out unverified.
        waitFor(() -> "去认证".contentEquals(action.getText()));
        tapAtItsPlace(action);

        VerifyPhoneActivity check = Robolectric.buildActivity(VerifyPhoneActivity.class, waitForStart()).setup().get();
        // The masked number keeps the first three and last four digits: 13700000001 shows as
        // 137****0001.
        waitFor(() -> "验证码将发送到 137****0001".equals(check.getMBinding().tvActionText.getText().toString()));
        // the code field opens once the resend countdown is over: its minute passes on a test clock
        TestScheduler clock = new TestScheduler();
        // Installed after the screen is built, so the countdown's timer, which asks for the
        // computation scheduler once the send goes through, runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        String code;
        try {
            assertEquals("获取验证码", check.getMBinding().secondTipText.getText().toString());
            code = smsCode("13700000001", () -> tapAtItsPlace(check.getMBinding().secondTipText));
            waitFor(() -> Integer.valueOf(60).equals(check.getMViewModel().time.get())); // sent: the countdown starts
            // The code field stays disabled while the countdown runs.
            assertTrue(!check.getMBinding().phoneEdit.isEnabled());
            // Moving the clock 60 seconds ahead ends the countdown at once.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
        } finally {
            // Resetting the handler to null restores RxJava's default computation scheduler even
            // if an assertion above failed.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        waitFor(check.getMBinding().phoneEdit::isEnabled);
        tapAtItsPlace(check.getMBinding().phoneEdit);
        check.getMBinding().phoneEdit.setText(code);
        tapAtItsPlace(check.getMBinding().firstTipText);
        waitFor(() -> {
            // Pausing and resuming the verifications screen makes it reload the summary on every
            // poll, until the text turns to 已认证.
            verify.pause().resume(); // back on my verifications, which reads the summary again
            return "已认证".contentEquals(action.getText());
        });
    }

    /** On a phone, the chat price row shows the price and a tap there picks another one, which the server keeps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void chatPriceRowPicksAnotherPrice() {
        SettingChargeActivity screen = Robolectric.buildActivity(SettingChargeActivity.class).setup().get();
        ViewGroup row = screen.findViewById(R.id.llChatPrice);
        TextView price = (TextView) row.getChildAt(1);
        // Waits for the price list and the shown price, so the picker opens with its values.
        waitFor(() -> screen.getMViewModel().priceList.get() != null && price.getText().length() > 0);

        tapAtItsPlace(row);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = TestApp.wheel(picker.getWindow().getDecorView());
        // Picks an index that differs from the current one: a value of 0 gives 1, and any other
        // value gives 0.
        int other = wheel.getValue() == 0 ? 1 : 0;
        String chosen = wheel.getDisplayedValues()[other];
        wheel.setValue(other);
        // tv_right confirms the wheel's choice; the row must then show that label.
        picker.findViewById(R.id.tv_right).performClick();
        waitFor(() -> chosen.contentEquals(price.getText()));
    }

    /**
     * 上线隐身 on a phone: Jun, a super VIP (the mine tab keeps his flag), turns it on and off from
     * the settings the mine tab opens, and the server keeps each; Hao, no VIP, is offered the super
     * VIP instead and his setting stays off.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void hideOnlineTurnsForASuperVipAndOffersTheVipToOthers() {
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        TestApp.signIn(10005L, 1);
        // Resets the setting on the server first, so the screen reads the off state asserted
        // below.
        api.setConfig(2, 0).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mineTab returns only once the user's super VIP flag is set, so the settings screen sees
        // it.
        View settingsRow = TestApp.mineTab(main, shown -> UserHelper.isSuperVip()).mBinding.llSetting;
        intoView(settingsRow);
        TestApp.tap(main, settingsRow);
        // With I/O on the trampoline, each call reaches OkHttp's dispatcher before the calling
        // code moves on, so answered cannot see an empty dispatcher too early.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // the screen's calls go to OkHttp at once
        try {
            SettingActivity settings = answered(Robolectric.buildActivity(SettingActivity.class, waitForStart()).setup().get());
            ImageView hide = ((MineActivitySettingBindingImpl) settings.mBinding).firstRadioIcon;
            // The colour read here is the switch's off state; the tap must change it to the on
            // colour.
            assertEquals(0xFFD0D0D0, color(hide));

            tapAtItsPlace(hide);
            waitFor(() -> color(hide) == 0xFF9748EB);
            assertEquals("已开启上线隐身", ShadowToast.getTextOfLatestToast());
            // The server must now report the setting as on, and after the second tap as off.
            assertEquals(1, api.getCommonConfig().blockingFirst().getInfo().getHideOnline());
            tapAtItsPlace(hide);
            waitFor(() -> color(hide) == 0xFFD0D0D0);
            assertEquals(0, api.getCommonConfig().blockingFirst().getInfo().getHideOnline());

            // Switches to user 10004, who has no VIP, and resets the setting for them.
            TestApp.signIn(10004L, 1);
            api.setConfig(2, 0).blockingFirst();
            SettingActivity other = answered(Robolectric.buildActivity(SettingActivity.class).setup().get());
            ImageView otherHide = ((MineActivitySettingBindingImpl) other.mBinding).firstRadioIcon;
            tapAtItsPlace(otherHide);
            // Instead of turning the setting, the tap must show a dialog with its confirm button
            // visible.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).isShown());
            // After the calls settle, the switch must still show off and the server must still
            // report 0.
            answered(other);
            assertEquals(0xFFD0D0D0, color(otherHide));
            assertEquals(0, api.getCommonConfig().blockingFirst().getInfo().getHideOnline());
        } finally {
            // Resetting the handler to null restores RxJava's default I/O scheduler for later
            // tests.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** 退出登录 asks first: 取消 keeps the user on the settings screen; confirming signs out and the login flow starts (a new number: registration). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void signOutAsksFirstThenSignsOutIntoTheLogin() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView signOut = settings.mBinding.tvSignOut;
        intoView(signOut);
        tapAtItsPlace(signOut);
        tapAtItsPlace(shownDialog().messageView); // 取消
        // After cancelling, the user is still logged in and the screen is still open.
        assertTrue(UserHelper.loginSuccess());
        assertFalse(settings.isFinishing());

        // Cleared in finally, so later sign-ins do not see this number.
        System.setProperty(JVerificationInterface.PROP_NUMBER, "signout-98");
        try {
            tapAtItsPlace(signOut);
            tapAtItsPlace(shownDialog().confirmView);
            Intent next = waitForStart();
            // Confirming must open the additional-info screen, finish settings and leave the user
            // logged out.
            assertEquals(AdditionalInfoActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(settings.isFinishing());
            assertFalse(UserHelper.loginSuccess());
        } finally {
            System.clearProperty(JVerificationInterface.PROP_NUMBER);
        }
    }

    /**
     * 清除缓存 shows the cache's size and asks first: 取消 keeps the cache, confirming empties it;
     * and a long press on 检查更新 opens the device info.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cacheClearsOnConfirmAndALongPressOnTheVersionShowsTheDevice() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        // 4096 bytes is 4 KB, so the shown size must end in KB or MB; the assertion message is the
        // text itself.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = ((MineActivitySettingBindingImpl) settings.mBinding).titleText;
        View clear = settings.mBinding.llClearCache;
        intoView(clear);
        String before = size.getText().toString();
        assertTrue(before, before.endsWith("KB") || before.endsWith("MB"));

        tapAtItsPlace(clear);
        // Cancelling must leave both the file and the shown size unchanged.
        tapAtItsPlace(shownDialog().messageView); // 取消
        assertTrue(cached.exists());
        assertEquals(before, size.getText().toString());
        tapAtItsPlace(clear);
        tapAtItsPlace(shownDialog().confirmView);
        // After confirming, the size must read 0K and the file must be gone.
        waitFor(() -> "0K".contentEquals(size.getText()));
        assertFalse(cached.exists());

        View version = settings.mBinding.llCheckVersion;
        intoView(version);
        // Holding 100 ms past the long-press timeout makes the press a long click.
        press(version, ViewConfiguration.getLongPressTimeout() + 100);
        Intent device = waitForStart();
        assertEquals(DeviceInfoActivity.class.getName(), device.getComponent().getClassName());
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class, device).setup().get();
        // The device screen must show the same version name as AppConfig.
        assertEquals(AppConfig.getVersionName(), ((TextView) info.findViewById(R.id.tvVersionName)).getText().toString());
    }

    /**
     * 账号管理 → 注销账号: the apply button counts down first, then applying tells the server, signs
     * the user out and starts the login flow (a new number: registration).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void accountDeletionSignsOutIntoTheLogin() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The tap on llRealNameAuth must lead to the account manager screen.
        tapAtItsPlace(settings.mBinding.llRealNameAuth);
        SettingAccountManagerActivity account = Robolectric.buildActivity(SettingAccountManagerActivity.class,
                waitForStart(SettingAccountManagerActivity.class)).setup().get();
        tapAtItsPlace(account.mBinding.llAccountCancellation);
        Intent open = waitForStart();
        assertEquals(AccountCancelActivity.class.getName(), open.getComponent().getClassName());

        TestScheduler clock = new TestScheduler();
        // Installed before the cancel screen is built, so its countdown runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        System.setProperty(JVerificationInterface.PROP_NUMBER, "cancel-97");
        try {
            AccountCancelActivity cancel = Robolectric.buildActivity(AccountCancelActivity.class, open).setup().get();
            TextView apply = cancel.mBinding.btnConfirm;
            // One second in, the button must show the counting text and stay disabled.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitFor(() -> apply.getText().toString().startsWith("申请注销（"));
            assertFalse(apply.isEnabled());
            // After 16 seconds in all, the button must be enabled with its plain label.
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            waitFor(apply::isEnabled);
            assertEquals("申请注销", apply.getText().toString());

            // Clearing the log means only requests made from the apply tap are searched.
            ShadowLog.clear();
            tapAtItsPlace(apply);
            waitFor(() -> !UserHelper.loginSuccess());
            // The newline after 10004 keeps a longer id that starts with those digits from
            // matching.
            assertTrue(ShadowLog.getLogsForTag("requestLog").stream().anyMatch(log -> log.msg.contains("/app/pub/login/login/logout")
                    && log.msg.contains("\"userid\":10004\n")));
            Intent next = waitForStart();
            assertEquals(AdditionalInfoActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(UserHelper.loginSuccess());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
            System.clearProperty(JVerificationInterface.PROP_NUMBER);
        }
    }

    /** Scrolls the settings list so the view shows whole. */
    private static void intoView(View view) {
        // Requesting the view's own rectangle scrolls its parents until it shows, and idling the
        // main looper lets the scroll finish.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
    }

    /** The question showing now. */
    private static DialogCommonBinding shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a CommonDialog that is showing.
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        return ((CommonDialog) dialog).getMBinding();
    }

    /** The colour the switch shows. */
    private static int color(ImageView icon) {
        // Reads the default colour of the GradientDrawable the icon shows; any other drawable type
        // throws ClassCastException.
        return ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }

    /** Waits until none of the app's calls runs or waits and their answers are shown. */
    private static SettingActivity answered(SettingActivity screen) {
        Dispatcher calls = ((OkHttpClient) APIClient.Companion.getInstance().getRetrofit().callFactory()).dispatcher();
        // Polls until the dispatcher has no running or queued call, then idles the main looper so
        // the answers reach the views.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Runs the send and returns the code the backend logged for this phone. */
    private static String smsCode(String phone, Runnable send) {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Standard output goes to an auto-flushing buffer, so the backend's printed line is
        // visible to the poll.
        System.setOut(new PrintStream(log, true));
        // Captures the four digits that follow the line for this phone; the phone is built into
        // the pattern as given.
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher("");
        try {
            send.run();
            // Each poll resets the matcher onto a snapshot of everything printed so far.
            waitFor(() -> m.reset(log.toString()).find());
        } finally {
            // Standard output is restored even when the send or the wait fails.
            System.setOut(out);
        }
        // group(1) reads the code from the last successful find.
        return m.group(1);
    }
}
