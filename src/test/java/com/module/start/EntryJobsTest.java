package com.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lib.base.constant.AppConfig;
import com.lib.common.eventbus.StartInitEvent;
import com.module.home.activity.MainActivity;
import com.module.start.activity.SplashActivity;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.prefs.AppPrefs;
import backend.BackendServer;
import testsupport.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Ways into the app from outside, for a signed-in user who agreed to the terms: a heartbeat:// link
 * and a tapped push each open the splash screen, then the main screen, then the screen they name.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {

    /** The screens a test builds: destroyed after it, so none stays registered for the next class's events. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void signedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        AppPrefs.INSTANCE.setSplashAgree(true);
    }

    @After
    public void signOut() {
        screens.forEach(ActivityController::destroy);
        screens.clear();
        AppConfig.setStartRouterPath(null);
        TestApp.signOut();
    }

    @Test
    public void aDeepLinkOpensTheMainScreenThenTheScreenItNames() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("heartbeat://m.app.example/mine/ProfileOtherActivity?userId=10001/datatype/long"));
        // the system finds the screen that takes such links in the manifest
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        Intent named = mainScreenThenTheNamedOne(link);
        assertEquals("com.module.mine.activity.ProfileOtherActivity", named.getComponent().getClassName());
        assertEquals(10001L, named.getLongExtra("userId", 0L));
    }

    @Test
    public void aTappedPushOpensTheAppAtItsChat() {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().post(new StartInitEvent()); // the app's set-up once the terms are agreed (push handler registered)

        // the vendor push of a message from Lina (10001), tapped while the app is closed
        assertTrue(NIMPushClient.onNotificationClicked(app, Map.of("sessionID", "10001", "sessionType", "0")));
        Intent launch = shadowOf(app).getNextStartedActivity();

        Intent named = mainScreenThenTheNamedOne(launch);
        assertEquals("com.module.chat.page.ChatActivity", named.getComponent().getClassName());
        assertEquals(10001L, named.getLongExtra("userId", 0L));
    }

    /** The splash screen started by this intent leads to the main screen, which opens the screen the start named. */
    private static Intent mainScreenThenTheNamedOne(Intent start) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(SplashActivity.class, start).setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        screens.add(Robolectric.buildActivity(MainActivity.class, main).setup());
        return shadowOf(app).getNextStartedActivity();
    }
}
