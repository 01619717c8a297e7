package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.module.home.activity.MainActivity;
import com.module.mine.fragment.MineFragment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.activity.AppContextHolder;
import app.core.RouteRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the Robolectric tests share: the app's routes on this test's application, a signed-in user,
 * waiting on the main looper until the backend stand-in's answers are shown, a finger's tap or press
 * (on a word scrolled into view too), the main screen's mine tab, a picker's option wheel and a settings row.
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

    /** A finger's tap where the view shows on the screen, once there is something there to see. */
    public static void tap(Activity screen, View view) {
        assertTrue("something to see", view.getBackground() != null
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0);
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        View root = screen.getWindow().getDecorView();
        assertTrue("on the screen", x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap at the middle of where the view shows in its window, once it shows with a size. */
    public static void tapAtItsPlace(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the main screen's fifth tab and waits until its page, the mine fragment, shows what ready asks for. */
    public static MineFragment mineTab(MainActivity main, Predicate<MineFragment> ready) {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ((ViewGroup) main.findViewById(com.module.home.R.id.layout_bottom)).getChildAt(4).performClick();
        MineFragment[] mine = new MineFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && !f.isHidden()) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null && ready.test(mine[0]);
        });
        return mine[0];
    }

    /** The shown option wheel under this view. */
    public static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker && view.isShown()) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger put down at the middle of the view as it is on the screen and lifted after holdMillis. */
    public static void press(View view, long holdMillis) {
        assertTrue("shown", view.isShown());
        assertTrue("has a size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the word into the window and taps the middle of it, as a finger does. */
    public static void tapAt(Activity main, View scroll, View word) {
        int[] at = new int[2];
        word.getLocationInWindow(at);
        int[] top = new int[2];
        scroll.getLocationInWindow(top);
        scroll.scrollBy(0, at[1] - top[1] - scroll.getHeight() / 2);
        ShadowLooper.idleMainLooper();
        assertTrue("the word shows with a size", word.isShown() && word.getWidth() > 0 && word.getHeight() > 0);
        tap(main, word);
    }

    /** The row of the settings list whose label reads this. */
    public static View settingsRow(View signOut, String label) {
        ViewGroup list = (ViewGroup) signOut.getParent();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && label.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Waits for the next screen the app starts and gives its intent. */
    public static Intent waitForStart() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the next screen the app starts, which must be this one, and gives its intent. */
    public static Intent waitForStart(Class<?> screen) {
        Intent next = waitForStart();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
