/*
 * Checks that starting a video chat from a chat message, with the call permissions granted and a
 * user signed in, starts PositiveVideoCallingActivity with the callee's card from the local
 * BackendServer. The server starts once for the class. Each test rebuilds routing and the
 * signed-in user in signIn and undoes both in logout.
 */
package videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.videochat.VCScene;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.module.match.activity.PositiveVideoCallingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import backend.BackendServer;
import permission.VideoChatPermissions;

/**
 * The video-call button of a chat (or a contact, a live card): with camera and microphone allowed,
 * the calling screen opens for the callee, with the card the server has for them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatLauncherTest {

    @BeforeClass
    public static void backend() throws Exception {
        // start(0) listens on a free loopback port, or resets an already running server to its
        // data file, and returns its base URL.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void signIn() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        ARouter.openDebug();
        try {
            // Destroying first lets the init below run on a fresh router in every test.
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // no earlier test left it started
        }
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        // signed in as user 10004 (Hao in the stand-in's data file)
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
    }

    @After
    public void logout() {
        UserHelper.logout();
        // Clears the activity this test set as last, so it does not carry into the next test.
        ActivityStack.Companion.getInstance().setLastActivity(null);
        ARouter.getInstance().destroy();
    }

    @Test
    public void callButtonOpensTheCallingScreenForTheCallee() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The test reads the started intent from this activity's shadow, so this activity is made
        // the last one before the launch.
        ActivityStack.Companion.getInstance().setLastActivity(chat);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());

        VideoChatLauncher.INSTANCE.startVideoChat(VCScene.CHAT_MSG, 10001L, false);

        Intent started = null;
        // The intent can show up only after the callee's card comes back and work is posted to the
        // main looper. So each round sleeps 50 ms and idles the looper, for up to 100 rounds
        // (about five seconds), and stops at the first started intent.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(chat).getNextStartedActivity();
        }
        assertTrue(started != null);
        assertEquals(PositiveVideoCallingActivity.class.getName(), started.getComponent().getClassName());
        VideoChatUserInfoBean callee = (VideoChatUserInfoBean) started.getSerializableExtra("userInfo");
        // 10001 is the callee passed to startVideoChat, and the name must match what the server's
        // data holds for that user.
        assertEquals(10001L, callee.getToUserId());
        assertEquals("Lina", callee.getName());
        assertEquals(VCScene.CHAT_MSG, VideoChatState.INSTANCE.getScene());
    }
}
