package com.module.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.TestApp.waitFor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.wait.bean.MatchBean;
import com.module.match.activity.MatchActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import backend.BackendServer;

/**
 * The quick-match screen: opening it sends a match request to the backend stand-in and learns how
 * many users of the other sex are there to match; it joins the match, and cancel leaves it. Its
 * picture and count loops stay one each and end with the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void openingTheScreenStartsAMatchRequest() throws Exception {
        MatchActivity activity = open();

        waitFor(() -> activity.matchBean != null);
        assertFalse("the stand-in's data has users to match", activity.matchBean.getNumber() == 0);
    }

    @Test
    public void matchingAcceptsTheMatchAndCancelCancelsIt() throws Exception {
        ShadowLog.clear();
        MatchActivity activity = open();
        waitFor(() -> sent("/app/video/match/accept"));
        assertFalse(sent("/app/video/match/cancel"));

        // no frames run here (see open), so no layout to tap at: the cancel button is clicked
        activity.getMBinding().tvCancel.performClick();
        waitFor(() -> sent("/app/video/match/cancel"));
    }

    /** A second match result, asked for when the heads run short, keeps one picture loop and one count loop. */
    @Test
    public void aSecondMatchResultKeepsOneLoopEach() throws Exception {
        MatchActivity activity = open();
        waitFor(() -> activity.matchBean != null);
        MatchBean first = activity.matchBean;
        activity.getMBinding().headShowView.notEnoughListener.onNotEnough();
        waitFor(() -> activity.matchBean != first);

        assertEquals(1, queued(activity.pictureHandler, 100));
        assertEquals(1, queued(activity.numberHandler, 101));
    }

    /** Finished other than by back (the system's finish), the screen's count loop ends. */
    @Test
    public void theCountLoopEndsWhenTheScreenIsFinished() throws Exception {
        MatchActivity activity = open();
        // no further results asked for, to come after the finish
        activity.getMBinding().headShowView.setOnHeadUrlNotEnoughListener(null);
        waitFor(() -> activity.matchBean != null);
        activity.finish();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);

        assertFalse(activity.numberHandler.hasMessages(101));
    }

    /** How many of {@code handler}'s messages {@code what} wait on the main looper. */
    private static int queued(Handler handler, int what) {
        int count = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            if (m.getTarget() == handler && m.what == what) {
                count++;
            }
        }
        return count;
    }

    private static MatchActivity open() throws Exception {
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));

        // Robolectric's simulated frames advance the clock while the screen's 20 s rotation runs,
        // enough to end the 60 s match countdown (which leaves the screen); no frame time here.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MatchActivity.class).setup().get();
    }

    private static boolean sent(String path) {
        return ShadowLog.getLogsForTag("requestLog").stream().anyMatch(log -> log.msg.contains(path));
    }
}
