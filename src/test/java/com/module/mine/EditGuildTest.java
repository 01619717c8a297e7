package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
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
