package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;

import java.util.function.BooleanSupplier;

import app.activity.AppContextHolder;
import app.core.RouteRegistry;

import org.robolectric.RuntimeEnvironment;

/**
 * What the Robolectric tests share: the app's routes on this test's application, a signed-in user,
 * and waiting on the main looper until the backend stand-in's answers are shown.
 */
public final class TestApp {

    private TestApp() {
    }

    /** Registers the routes on this test's application: ARouter keeps the application of its first init until destroyed. */
    public static void routes() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        ARouter.openDebug(); // destroy() only acts in debug mode
        ARouter.getInstance().destroy();
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Signs in as a user of the stand-in's data file, whose token is "token-" and the id. */
    public static void signIn(long userId, int sex) {
        UserHelper.login(new UserBean("mobile_code", "token-" + userId, userId, null, "", sex, "", "", false, false, false));
    }

    public static void signOut() {
        UserHelper.logout();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
