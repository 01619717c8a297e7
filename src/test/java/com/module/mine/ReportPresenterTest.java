/*
 * Drives ReportPresenter directly against the local backend, without the report page. The test
 * installs the application, saves a signed-in user and attaches a recording view, then checks that
 * a submitted report ends in the success callback and no message.
 */
package com.module.mine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.module.mine.contract.ReportView;
import com.module.mine.presenter.ReportPresenter;

import app.activity.AppContextHolder;
import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The report page's presenter: a report on another user is accepted by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPresenterTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Clears the user saved by the test, since this class signs in through UserHelper rather than
     * TestApp.
     */
    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void reportOnAnotherUserIsAccepted() {
        // Sets the application before the user is saved and the presenter runs.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingView view = new RecordingView();
        ReportPresenter presenter = new ReportPresenter();
        presenter.setLifecycleOwner(activity);
        // The lifecycle owner is given before the view is attached.
        presenter.attachView(activity, view);

        presenter.submitReport(10002L, "1", "2", "spam messages", "");
        // Waits for either callback, so a failure message also ends the wait instead of waiting
        // for success alone.
        waitFor(() -> view.reported || view.message != null);

        assertNull(view.message);
        assertTrue(view.reported);
    }

    /**
     * Records only the success flag and the last message; the upload and loading-dialog callbacks
     * do nothing.
     */
    private static final class RecordingView implements ReportView {
        boolean reported;
        String message;

        @Override
        public void onReportSuccess() {
            reported = true;
        }

        @Override
        public void showMessage(String msg) {
            message = msg;
        }

        @Override
        public void onUploadSuccess(String fileId, String url) {
        }

        @Override
        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        @Override
        public void dismissSimpleLoadingDialog() {
        }
    }
}
