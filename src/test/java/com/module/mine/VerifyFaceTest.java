/*
 * Follows the face check from VerifyFaceActivity into LiveDetectActivity and back, using
 * Robolectric shadows instead of real activity launches. The face screen is started with a licence
 * extra and must start LiveDetectActivity for a result, passing that licence under the key
 * license. The liveness screen is then built from that same intent and finishes on its own once
 * the main looper idles. Its result is handed back to the face screen through receiveResult. The
 * test expects the toast that buildErrorMessage gives for code 2, no start of
 * VerifyFaceInputActivity, and the face screen finishing.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravelin.ivs.easy.app.LiveDetectActivity;
import com.module.mine.activity.VerifyFaceActivity;
import com.module.mine.activity.VerifyFaceInputActivity;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-person verification: the face screen starts the liveness check with the licence it was
 * given; the liveness SDK refuses that licence, and the refusal comes back and is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyFaceTest {

    /**
     * Sets up routes before each test; destroyRouter tears ARouter down after it.
     */
    @Before
    public void routes() throws Exception {
        TestApp.routes();
    }

    @After
    public void destroyRouter() {
        // openDebug comes first because ARouter's destroy acts only in debug mode; without it the
        // router would stay set up for the next test.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void refusedLicenceIsShownAndNoVerificationStarts() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VerifyFaceActivity.class)
                .putExtra("liveLic", "licence-from-the-server");
        VerifyFaceActivity face = Robolectric.buildActivity(VerifyFaceActivity.class, start).setup().get();

        // The launch is recorded, not run; its intent is used both to build the liveness screen
        // and to route the result back.
        Intent detect = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(LiveDetectActivity.class.getName(), detect.getComponent().getClassName());
        assertEquals("licence-from-the-server", detect.getStringExtra("license"));

        // Built from the recorded intent, so it gets the same license extra the face screen sent.
        LiveDetectActivity live = Robolectric.buildActivity(LiveDetectActivity.class, detect).setup().get();
        // Runs posted work so the liveness screen can react to the licence and finish.
        ShadowLooper.idleMainLooper();
        assertTrue(live.isFinishing());
        Intent result = shadowOf(live).getResultIntent();
        assertNotNull(result);

        // receiveResult must get the intent the face screen started with, so the result is matched
        // to that request.
        shadowOf(face).receiveResult(detect, shadowOf(live).getResultCode(), result);
        ShadowLooper.idleMainLooper();

        // RESULT_OK is the expected result code; the refusal shows in the toast, not in the code.
        assertEquals(Activity.RESULT_OK, shadowOf(live).getResultCode());
        // Compared against buildErrorMessage(2) itself, so the test follows that method's text
        // instead of a copy of it.
        assertEquals(live.buildErrorMessage(2), ShadowToast.getTextOfLatestToast());
        // the refusal does not lead on to the submit step
        for (Intent next = shadowOf(face).getNextStartedActivity(); next != null; next = shadowOf(face).getNextStartedActivity()) {
            assertFalse(next.getComponent() != null
                    && next.getComponent().getClassName().equals(VerifyFaceInputActivity.class.getName()));
        }
        // The face screen closes itself after the refusal instead of going on.
        assertTrue(face.isFinishing());
    }
}
