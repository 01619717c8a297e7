package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.module.mine.activity.BrowsedActivity;
import com.module.mine.activity.ProfileOtherActivity;

import app.api2.AppApi;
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
import org.robolectric.annotation.Config;

/** The visitors screen (足迹): the users who viewed me, a row each, on a phone-sized screen. */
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
}
