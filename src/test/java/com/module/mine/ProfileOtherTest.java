package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.module.mine.activity.ProfileOtherActivity;
import com.module.mine.activity.ProfileSelfActivity;

import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import app.route.RouteNavigator;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user card opens a profile (RouteNavigator.openProfileSelf with the card's id): another user's
 * id the other-user screen, showing what the backend has for that user; the user's own id the
 * self screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileOtherTest {

    /** Other test classes rename user 10004 on the shared stand-in: start it again from its data file, on its port. */
    @BeforeClass
    public static void backend() throws Exception {
        String url = BackendServer.url();
        BackendServer.stop();
        System.setProperty("api.base.url", BackendServer.start(url == null ? 0 : java.net.URI.create(url).getPort()));
    }

    @Before
    public void loggedIn() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // ARouter is process-wide and keeps the Application of its first init: it starts again with this one
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // no earlier test left it started
        }
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        UserHelper.login(new UserBean("mobile_code", "token-10004", 10004L, null, "", 1, "", "", false, false, false));
    }

    @After
    public void logout() {
        UserHelper.logout();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void anotherUsersCardOpensTheirProfile() throws Exception {
        RouteNavigator.openProfileSelf(10001L);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ProfileOtherActivity.class.getName(), started.getComponent().getClassName());

        ProfileOtherActivity profile = Robolectric.buildActivity(ProfileOtherActivity.class, started).setup().get();
        assertEquals(10001L, profile.userId);
        for (int i = 0; i < 50 && profile.getUserInfo() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Lina", profile.mBinding.tvName.getText().toString());
        assertEquals("ID10001", profile.mBinding.tvId.getText().toString());
    }

    @Test
    public void theUsersOwnIdOpensTheSelfProfile() throws Exception {
        RouteNavigator.openProfileSelf(10004L);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ProfileSelfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(10004L, started.getLongExtra("userId", 0L));

        ProfileSelfActivity profile = Robolectric.buildActivity(ProfileSelfActivity.class, started).setup().get();
        for (int i = 0; i < 50 && !"Hao".contentEquals(profile.mBinding.tvName.getText()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Hao", profile.mBinding.tvName.getText().toString());
    }
}
