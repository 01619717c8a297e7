/*
 * Sends a post through DynamicApi, then checks that the recommend presenter's refresh delivers a
 * list that starts with it. The presenter is attached to a Robolectric activity and to a recording
 * view, and it talks to the BackendServer started once for the class. The base URL property is set
 * before APIClient is first used, and the user is saved before any request. Logout clears that
 * user after each test. RecordingView keeps only the latest list and error message, so waitFor can
 * stop on either outcome.
 */
package com.module.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static testsupport.TestApp.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.DynamicListBean;
import com.module.dynamic.presenter.RecommendPresenter;

import app.api.DynamicApi;
import app.dynamic.view.DynamicRefreshView;
import com.lib.network.APIClient;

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
 * The Dynamic tab's recommend page: its presenter lists the posts the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicRecommendPresenterTest {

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
    public void recommendPageListsTheServedPosts() {
        // Set before the user is saved and the activity is built, so code that reaches the app
        // through the holder finds the Robolectric application.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // signed in as user 10004 of the stand-in's data file
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingView view = new RecordingView();
        RecommendPresenter presenter = new RecommendPresenter();
        // The lifecycle owner and the view are given before refresh, since refresh reports its
        // outcome through that view.
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);

        // a post published the way the publish screen sends it
        APIClient.Companion.getInstance().createService(DynamicApi.class)
                .postDynamic(1, "Hello", "", "", "Shanghai", "0", "0").blockingFirst();

        // The answer arrives on another thread; waitFor runs the main looper until either field is
        // filled, so a failed request ends the wait just as a success does.
        presenter.refresh();
        waitFor(() -> view.list != null || view.error != null);

        // The error text is also the assertion message, so a failed request shows its reason.
        assertNull(view.error, view.error);
        assertFalse(view.list.isEmpty());
        // Index 0 must be the post sent just before refresh, so the list is expected to start with
        // the latest post.
        assertEquals("Hello", view.list.get(0).getContent());
    }

    /**
     * Records only what the assertions read; the append and dialog callbacks do nothing.
     */
    private static final class RecordingView implements DynamicRefreshView {
        List<DynamicListBean> list;
        String error;

        @Override
        public void setListData(List<DynamicListBean> datas) {
            // Keeps the latest list it is handed; a non-null value is what ends the wait on
            // success.
            list = datas;
        }

        @Override
        public void appendRefreshItems(List<DynamicListBean> datas) {
        }

        @Override
        public void showErrorMsg(String msg) {
            // Both failure callbacks write the same field, so either one stops the wait.
            error = msg;
        }

        @Override
        public void showRefreshFailure(String msg) {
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
