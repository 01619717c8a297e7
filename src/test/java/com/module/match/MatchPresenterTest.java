package com.module.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.wait.bean.MatchBean;
import com.module.match.presenter.MatchPresenter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.activity.AppContextHolder;
import app.videochat.view.MatchView;
import backend.BackendServer;

/**
 * The quick-match screen's presenter: a match request reaches the backend stand-in and the screen
 * is told how many users of the other sex are there to match.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPresenterTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void matchRequestReportsTheOtherSexCount() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingView view = new RecordingView();
        MatchPresenter presenter = new MatchPresenter();
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);

        presenter.requestMatch();
        waitFor(() -> view.matched != null || view.error != null);

        assertNull(view.error, view.error);
        assertNotNull(view.matched);
        assertFalse("the stand-in's data has users to match", view.matched.getNumber() == 0);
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

    private static final class RecordingView implements MatchView {
        MatchBean matched;
        String error;

        @Override
        public void onMatchStatus(String msg) {
            error = msg;
        }

        @Override
        public void onMatched(MatchBean bean) {
            matched = bean;
        }

        @Override
        public void onError(int code, String msg) {
            error = msg;
        }

        @Override
        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        @Override
        public void dismissSimpleLoadingDialog() {
        }
    }
}
