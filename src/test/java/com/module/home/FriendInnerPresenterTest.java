/*
 * Runs FriendInnerPresenter for the RECOMMEND list against the BackendServer started once for the
 * class. It checks that refresh delivers a non-empty list whose first user has a name. The base
 * URL property is set before APIClient is first used, the user is saved before the request, and
 * logout clears that user after each test. RecordingView keeps only the latest list and error, so
 * waitFor can stop on either outcome.
 */
package com.module.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testsupport.TestApp.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.UserInfoBean;
import com.module.home.contract.FriendInnerView;
import com.module.home.presenter.FriendInnerPresenter;
import com.module.mine.enums.FriendListType;

import java.util.List;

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
 * The Found tab's recommend page: its presenter lists the users the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendInnerPresenterTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        // Clears the saved user so the next test does not start signed in.
        UserHelper.logout();
    }

    @Test
    public void recommendPageListsTheServedUsers() {
        // Set before the user is saved and the activity is built, so code that reaches the app
        // through the holder finds the Robolectric application.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // signed in as user 10004 of the stand-in's data file
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingView view = new RecordingView();
        // The list type is fixed when the presenter is built; this test covers only RECOMMEND.
        FriendInnerPresenter presenter = new FriendInnerPresenter(FriendListType.RECOMMEND);
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);

        // The answer arrives on another thread; waitFor runs the main looper until either field is
        // filled, so a failure ends the wait too.
        presenter.refresh();
        waitFor(() -> view.list != null || view.error != null);

        // The error text is also the assertion message, so a failed request shows its reason.
        assertNull(view.error, view.error);
        assertFalse(view.list.isEmpty());
        // Only the first user's name being present is checked, since its value depends on the
        // served data.
        assertNotNull(view.list.get(0).getName());
    }

    /**
     * Records only what the assertions read; the append and dialog callbacks do nothing.
     */
    private static final class RecordingView implements FriendInnerView {
        List<UserInfoBean> list;
        String error;

        @Override
        public void setListData(List<UserInfoBean> datas) {
            list = datas;
        }

        @Override
        public void appendListData(List<UserInfoBean> datas) {
        }

        @Override
        public void showErrorMsg(String msg) {
            // Both failure callbacks write the same field, so either one stops the wait.
            error = msg;
        }

        @Override
        public void showErrorPage(String errorMsg) {
            error = errorMsg;
        }

        @Override
        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        @Override
        public void dismissSimpleLoadingDialog() {
        }
    }
}
