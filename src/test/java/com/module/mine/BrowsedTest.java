package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.module.mine.activity.BrowsedActivity;
import com.module.mine.activity.ProfileOtherActivity;
import com.module.home.activity.MainActivity;

import java.time.LocalDate;

import app.api2.AppApi;
import backend.BackendServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The visitors screen (足迹): the users who viewed me, a row each, on a phone-sized screen; a super VIP
 * is told of the expiry within a week of it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsedTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        TestApp.routes();
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    /** Two men view Xia (10003): both show on her visitors page, and the second, tapped where he shows, opens his profile. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void visitorsShareTheScreenAndTheSecondTappedOpensHisProfile() {
        for (long visitor : new long[]{10004L, 10005L}) {
            TestApp.signIn(visitor, 1);
            APIClient.Companion.getInstance().createService(AppApi.class).addSeeView(10003L).blockingFirst();
            UserHelper.logout();
        }
        TestApp.signIn(10003L, 2);

        BrowsedActivity screen = Robolectric.buildActivity(BrowsedActivity.class).setup().get();
        RecyclerView visitors = screen.fragments.get(0).requireView().findViewById(R.id.rv_list);
        waitFor(() -> visitors.getAdapter() != null && visitors.getAdapter().getItemCount() >= 2 && visitors.getChildCount() >= 2);
        View second = visitors.getChildAt(1);
        assertTrue(second.getBottom() <= visitors.getHeight());

        TestApp.tap(screen, second.findViewById(R.id.tv_name));
        Intent profile = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileOtherActivity.class.getName(), profile.getComponent().getClassName());
        UserInfoBean shown = (UserInfoBean) ((BaseQuickAdapter<?, ?>) visitors.getAdapter()).getData().get(1);
        assertEquals(shown.getUserid(), profile.getLongExtra("userId", 0));
    }

    /**
     * Jun, super VIP until 2027-06-30 (data file), taps 足迹 on the mine tab: his visitors page tells of
     * no expiry; with his date three days off, it tells him 超级会员即将到期.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theExpiryTipShowsWithinAWeekOfTheSuperVipsDate() throws Exception {
        TestApp.signIn(10005L, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the mine tab stores the flag from Jun's info
        View footprints = TestApp.mineTab(main, shown -> UserHelper.isSuperVip()).mBinding.llBrowsed;
        footprints.requestRectangleOnScreen(new Rect(0, 0, footprints.getWidth(), footprints.getHeight()), true);
        ShadowLooper.idleMainLooper();
        setExpiry(30);
        assertEquals(View.GONE, expiryTip(main, footprints));

        setExpiry(3);
        assertEquals(View.VISIBLE, expiryTip(main, footprints));
    }

    /** Sets Jun's super-VIP date so many days from today, over HTTP as StartChainTest sets up accounts (the stand-in keeps any field the profile edit gets). */
    private static void setExpiry(int days) throws Exception {
        FormBody edit = new FormBody.Builder().add("userid", "10005").add("vipExpireDate", LocalDate.now().plusDays(days).toString()).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(BackendServer.url() + "app/user/userinfo/edit").post(edit).build()).execute()) {
            assertEquals(200, r.code());
        }
    }

    /** Taps the mine tab's 足迹 and gives the visitors page's expiry tip once the page's calls are answered. */
    private static int expiryTip(MainActivity main, View footprints) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestApp.tap(main, footprints);
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // the page's calls are handed to OkHttp at once
        Dispatcher calls = ((OkHttpClient) APIClient.Companion.getInstance().getRetrofit().callFactory()).dispatcher();
        try {
            BrowsedActivity screen = Robolectric.buildActivity(BrowsedActivity.class, open).setup().get();
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            ShadowLooper.idleMainLooper();
            return screen.fragments.get(0).requireView().findViewById(R.id.layout_tip).getVisibility();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
