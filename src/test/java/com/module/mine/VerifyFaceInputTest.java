/*
 * Drives the real-name submit screens against BackendServer, with user 10005 signed in through
 * TestApp. One test fills in the name and ID number on the face-input screen, clicks next and
 * waits for the screen to finish, then checks the success toast and that every shown dialog is
 * closed. The other checks that the submit views of both forms are not clickable while the forms
 * are empty. It sends real touch events to them and expects no toast, no finishing screen and no
 * open dialog after a second's wait. tap is used instead of performClick, because performClick
 * calls the click listener whether or not the view is clickable.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.module.mine.activity.VerifyFaceInputActivity;
import com.module.mine.activity.VerifyIDCardActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name submission after the face check: name and ID number are sent with the face image, the
 * backend accepts them, the loading dialog goes and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyFaceInputTest {

    /**
     * Runs once for the class, before routes and sign-in, so the app's requests go to the server
     * that start(0) reports.
     */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Signs in user 10005 before each test after the routes are set up; signOut after each test
     * undoes it.
     */
    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10005L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void nameAndIdAreAcceptedAndTheLoadingDialogCloses() {
        // The faceImg extra is read when the screen is created; the assertion checks that the
        // screen kept it in its faceImg field, the value the submit sends.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VerifyFaceInputActivity.class)
                .putExtra("faceImg", "signed-face-image");
        VerifyFaceInputActivity screen = Robolectric.buildActivity(VerifyFaceInputActivity.class, start).setup().get();
        assertEquals("signed-face-image", screen.faceImg);

        ((EditText) screen.findViewById(R.id.nameEdit)).setText("Zhang San");
        ((EditText) screen.findViewById(R.id.idCardEdit)).setText("110101199003071234");
        // With both fields filled, performClick runs the submit listener directly.
        screen.findViewById(R.id.nextButton).performClick();
        // Finishing is the success signal, so this waits until the answer has come back and the
        // screen has called finish.
        waitFor(screen::isFinishing);

        // Must be the latest toast, so the success text is the last thing the screen showed.
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // Every dialog shown during the run, the loading dialog included, must be closed by the
        // time the screen finishes.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog is left open", dialog.isShowing());
        }
    }

    /** Both real-name forms keep their submit off while empty: tapping it sends nothing. */
    @Test
    public void emptyRealNameFormsAreNotSent() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VerifyFaceInputActivity.class)
                .putExtra("faceImg", "signed-face-image");
        VerifyFaceInputActivity face = Robolectric.buildActivity(VerifyFaceInputActivity.class, start).setup().get();
        // Opened with no extras, so its form is empty as well.
        VerifyIDCardActivity card = Robolectric.buildActivity(VerifyIDCardActivity.class).setup().get();

        // Clickability is checked before the tap, so the tap shows that a view which is really off
        // sends nothing.
        for (View submit : new View[]{face.findViewById(R.id.nextButton), card.findViewById(R.id.submitButton)}) {
            assertFalse(submit.isClickable());
            tap(submit);
        }
        // Gives any request that was sent a second to answer before the checks that nothing
        // happened.
        settle();

        // Null means no toast was shown at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(face.isFinishing());
        assertFalse(card.isFinishing());
        assertTrue("no loading dialog", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** A finger's tap: a view that is not clickable takes no click from it. */
    private static void tap(View view) {
        // Down and up share one down time; the up comes 50 ms later at (1,1), so a clickable view
        // would take the pair as a click.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Lets a second of answers come in. */
    private static void settle() {
        // Uses waitFor as a one-second wait, since the condition turns true only once the wall
        // clock passes end.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
