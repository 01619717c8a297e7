package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.module.mine.activity.EditGuildActivity;

import java.util.function.BooleanSupplier;

import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Joining a guild by its invite code: the code finds the guild, its card is shown, joining closes
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditGuildTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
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
    public void inviteCodeFindsTheGuildAndJoins() {
        EditGuildActivity screen = Robolectric.buildActivity(EditGuildActivity.class).setup().get();
        TextView search = screen.findViewById(R.id.tvTopTitle);

        ((EditText) screen.findViewById(R.id.etCode)).setText("8001");
        search.performClick();
        waitFor(() -> guildCard() != null);
        Dialog card = guildCard();
        assertEquals("Sunrise Family", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        card.findViewById(R.id.tv_right).performClick();
        waitFor(screen::isFinishing);
    }

    /** Without a code the search button is off: tapping it looks nothing up. */
    @Test
    public void anEmptyCodeIsNotLookedUp() {
        EditGuildActivity screen = Robolectric.buildActivity(EditGuildActivity.class).setup().get();
        TextView search = screen.findViewById(R.id.tvTopTitle);

        assertFalse(search.isClickable());
        tap(search);
        settle();

        assertTrue("no dialog", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A finger's tap: a view that is not clickable takes no click from it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Lets a second of answers come in. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static Dialog guildCard() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_code) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
