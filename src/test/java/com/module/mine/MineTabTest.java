package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.tapAt;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lib.base.config.AppConfigHelper;
import com.lib.base.user.UserHelper;
import com.module.home.activity.MainActivity;
import com.module.mine.activity.DiamondActivity;
import com.module.mine.activity.EditNameActivity;
import com.module.mine.activity.ProfileSelfActivity;
import com.module.mine.activity.UserEditActivity;
import com.module.mine.fragment.MineFragment;

import java.util.concurrent.TimeUnit;

import app.report.ReportManager;
import backend.BackendServer;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's fifth tab, mine: the user's own page with the data the backend has for them (Jun:
 * a super VIP), and its withdraw entry (Lina: the money her diamonds cover, the account kept); a name
 * edited from the own profile's edit entry shows on the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10005L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void mineTabShowsTheUsersOwnData() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ViewGroup bottom = main.findViewById(com.module.home.R.id.layout_bottom);
        bottom.getChildAt(4).performClick();

        MineFragment mine = null;
        for (int i = 0; i < 50 && (mine == null || !"Jun".contentEquals(mine.mBinding.tvName.getText())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && !f.isHidden()) {
                    mine = (MineFragment) f;
                }
            }
        }
        assertTrue("the mine tab shows MineFragment", mine != null);
        assertEquals("Jun", mine.mBinding.tvName.getText().toString());
        assertEquals("0", mine.mBinding.tvVipLevel.getText().toString());
        // Jun is a super VIP (data file): the VIP bar shows, with the coins to pull and the expiry date
        assertEquals(View.VISIBLE, mine.mBinding.layoutVipTop.getVisibility());
        assertEquals("去领金币", mine.mBinding.tvVipAction.getText().toString());
        assertEquals("2027-06-30到期", mine.mBinding.tvVipExpireTime.getText().toString());
    }

    /** A woman with diamonds taps the coin card's 充值 and its 提现: each opens its own screen. */
    @Test
    public void rechargeAndWithdrawOpenTheirScreensFromTheCoinCard() throws Exception {
        UserHelper.logout();
        TestApp.signIn(10001L, 2); // 5200 diamonds in the data file
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = TestApp.mineTab(main, shown -> shown.mBinding.layoutDiamondTop.isShown());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        tapAt(main, mine.mBinding.scrollView, label(mine.mBinding.layoutRechargeSmall));
        Intent recharge = shadowOf(app).getNextStartedActivity();
        assertEquals(com.module.mine.activity.CoinRechargeActivity.class.getName(), recharge.getComponent().getClassName());

        tapAt(main, mine.mBinding.scrollView, label(mine.mBinding.layoutWithdraw));
        Intent withdraw = shadowOf(app).getNextStartedActivity();
        assertEquals(com.module.mine.activity.DiamondActivity.class.getName(), withdraw.getComponent().getClassName());
    }

    /** A man taps his name on the mine tab, then the task tip under 任务中心: his profile opens, then the task center. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theNameOpensMyProfileAndTheTaskTipTheTaskCenter() throws Exception {
        ReportManager.INSTANCE.fetchConfig(); // as the splash screen does
        waitFor(() -> AppConfigHelper.getTaskCenterUrl() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = TestApp.mineTab(main, shown -> "Jun".contentEquals(shown.mBinding.tvName.getText())
                && shown.mBinding.tvAwardMaleScroll.isShown());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        tapAt(main, mine.mBinding.scrollView, mine.mBinding.tvName);
        assertEquals(ProfileSelfActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        tapAt(main, mine.mBinding.scrollView, mine.mBinding.tvAwardMaleScroll);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(AppConfigHelper.getTaskCenterUrl(), page.getStringExtra("url"));
    }

    /**
     * Lina (5200 diamonds, 10 to 100 yuan at 100 diamonds a yuan by the cash config) sees the 50
     * yuan her diamonds withdraw, and no expiry beside 超级会员 (she is not one); after she withdraws
     * 10 yuan to Alipay, the screen comes back with that account.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withdrawShowsTheMoneyTheDiamondsCoverAndKeepsTheAccount() throws Exception {
        UserHelper.logout();
        TestApp.signIn(10001L, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = TestApp.mineTab(main, shown -> "≈50.0元".contentEquals(shown.mBinding.tvMoney.getText()));
        assertEquals("", mine.mBinding.tvVipExpireTime.getText().toString());
        tapAt(main, mine.mBinding.scrollView, label(mine.mBinding.layoutWithdraw));
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();

        DiamondActivity screen = Robolectric.buildActivity(DiamondActivity.class, open).setup().get();
        TestApp.waitFor(() -> "可提现:50.0元".contentEquals(screen.getMBinding().tvWithdrawable.getText())
                && screen.getMBinding().rvMoney.getChildCount() == 3 && screen.getMBinding().tvRealName.length() > 0);
        View scroll = screen.getMBinding().scrollView;
        tapAt(screen, scroll, screen.getMBinding().rvMoney.getChildAt(0));
        tapAt(screen, scroll, screen.getMBinding().layoutAlipayWithdraw);
        tapAt(screen, scroll, screen.getMBinding().etAccount);
        screen.getMBinding().etAccount.setText("lina@example.com");
        tapAt(screen, scroll, screen.getMBinding().tvSubmit);
        TestApp.waitFor(() -> "可提现:10.0元".contentEquals(screen.getMBinding().tvWithdrawable.getText()));

        DiamondActivity again = Robolectric.buildActivity(DiamondActivity.class, open).setup().get();
        EditText account = again.getMBinding().etAccount;
        TestApp.waitFor(() -> "lina@example.com".contentEquals(account.getText()));
        assertTrue(again.getMBinding().ivAlipayWithdrawChose.isShown());
    }

    /** Hao renames himself from his profile's edit entry (昵称): back on the profile, it shows the new name. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNameEditedFromTheProfileShowsOnIt() {
        UserHelper.logout();
        TestApp.signIn(10004L, 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ProfileSelfActivity> profile = Robolectric.buildActivity(ProfileSelfActivity.class,
                new Intent(app, ProfileSelfActivity.class).putExtra("userId", 10004L)).setup();
        waitFor(() -> "Hao".contentEquals(profile.get().mBinding.tvName.getText()));
        TestApp.tapAtItsPlace(profile.get().mBinding.layoutEdit);
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class, TestApp.waitForStart(UserEditActivity.class)).setup().get();
        waitFor(() -> "Hao".contentEquals(edit.mBinding.tvName.getText()));
        tapAt(edit, edit.mBinding.scrollView, edit.mBinding.llName); // 昵称 lies below the phone screen: scrolled up first
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class, TestApp.waitForStart(EditNameActivity.class)).setup().get();
        name.mBinding.etName.setText("Haoran");
        TestApp.tapAtItsPlace(name.mBinding.tvSubmit);
        waitFor(name::isFinishing);

        profile.pause().resume(); // back on the profile
        waitFor(() -> "Haoran".contentEquals(profile.get().mBinding.tvName.getText()));
    }

    private static TextView label(ViewGroup entry) {
        return (TextView) entry.getChildAt(0);
    }
}
