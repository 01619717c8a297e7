/*
 * Drives the guild invite-code screen under Robolectric against a local backend whose URL is set
 * once per class, with a user signed in before each test and signed out after. One test types a
 * code, clicks the search title, waits for the guild card dialog, checks its name, then clicks the
 * card's right button and waits for the screen to finish. The other checks that with no code the
 * title is not clickable, so a real touch opens nothing. Helpers find the showing card, send a
 * touch and wait one second.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.module.mine.activity.EditGuildActivity;

import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        TestApp.routes();
        TestApp.signIn(10004L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void inviteCodeFindsTheGuildAndJoins() {
        EditGuildActivity screen = Robolectric.buildActivity(EditGuildActivity.class).setup().get();
        TextView search = screen.findViewById(R.id.tvTopTitle);

        ((EditText) screen.findViewById(R.id.etCode)).setText("8001");
        // The top title acts as the search button; performClick calls its listener directly,
        // unlike tap below, which goes through touch dispatch.
        search.performClick();
        // guildCard stays null until a showing dialog holds a tv_code view, so this polls until
        // the lookup's answer has opened the card.
        waitFor(() -> guildCard() != null);
        Dialog card = guildCard();
        assertEquals("Sunrise Family", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        // Joining is judged only by the activity reporting that it is finishing.
        card.findViewById(R.id.tv_right).performClick();
        waitFor(screen::isFinishing);
    }

    /** Without a code the search button is off: tapping it looks nothing up. */
    @Test
    public void anEmptyCodeIsNotLookedUp() {
        EditGuildActivity screen = Robolectric.buildActivity(EditGuildActivity.class).setup().get();
        TextView search = screen.findViewById(R.id.tvTopTitle);

        assertFalse(search.isClickable());
        // A touch is sent rather than performClick, because performClick would run a listener even
        // on a non-clickable view.
        tap(search);
        // Gives any late answer a second to arrive, so a dialog or toast it caused would be seen
        // by the checks below.
        settle();

        assertTrue("no dialog", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A finger's tap: a view that is not clickable takes no click from it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events land at (1, 1) in the view's own coordinates; the up comes 50 ms after the
        // down, well short of a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Lets a second of answers come in. */
    private static void settle() {
        // The deadline is on the wall clock, so it passes in real time however long each waitFor
        // poll takes.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static Dialog guildCard() {
        // Every dialog Robolectric recorded is scanned; dismissed ones and any without tv_code are
        // skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_code) != null) {
                return dialog;
            }
        }
        return null;
    }
}
