package com.module.match;

import static org.junit.Assert.assertFalse;
import static testsupport.TestApp.waitFor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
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

import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import backend.BackendServer;

/**
 * The quick-match screen: opening it sends a match request to the backend stand-in and learns how
 * many users of the other sex are there to match; it joins the match, and cancel leaves it.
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
