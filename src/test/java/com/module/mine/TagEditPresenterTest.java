/*
 * Checks that tags saved through TagEditPresenter come back from the backend for the same user.
 * BackendServer serves the API, user 10004 is stored as signed in, and a RecordingView copies each
 * presenter callback into fields that waitFor polls. The save must finish before the load starts,
 * because the load's assertions compare against what was saved. Logging out after each test clears
 * the stored user.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.TestApp.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.JSONUtils;
import com.lib.common.bean.TagBean;
import com.module.mine.contract.TagEditView;
import com.module.mine.presenter.TagEditPresenter;

import java.util.Arrays;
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
 * The tag editor's presenter: the tags it saves are the user's tags the backend stand-in returns.
 */
@RunWith(RobolectricTestRunner.class)
public class TagEditPresenterTest {

    /**
     * Runs once for the class, before any test, so api.base.url already names the server
     * BackendServer.start(0) returns when the presenter makes its first request.
     */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Clears the user saved in the test so the next test starts signed out.
     */
    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void savedTagsAreTheUsersTags() {
        // Set before the user is saved and the presenter is built, so anything that reads the
        // application through AppContextHolder gets the Robolectric one.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // Saves user 10004 as the signed-in user; loadUserTags below is given the same id so it
        // reads back this user's tags.
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        // A set-up FragmentActivity serves as both the lifecycle owner and the context passed to
        // attachView.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingView view = new RecordingView();
        TagEditPresenter presenter = new TagEditPresenter();
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);

        // the screen sends its selection as JSON, as TagEditActivity.onBackPressed does
        presenter.saveTags(JSONUtils.objToJson(Arrays.asList(new TagBean(3, "music"), new TagBean(7, "travel"))));
        // Waits for either callback so a failed save also ends the wait; assertNull then turns an
        // error into a failure that shows its message.
        waitFor(() -> view.saved || view.error != null);
        assertNull(view.error);

        // Starts only after the save has finished, so the tags read back are the ones just sent.
        presenter.loadUserTags(10004L);
        waitFor(() -> view.userTags != null || view.error != null);
        assertNull(view.error);
        // Two entries come back in the order they were sent: id 3, then id 7.
        assertEquals(2, view.userTags.size());
        assertEquals(3, view.userTags.get(0).getLabelId());
        assertEquals(7, view.userTags.get(1).getLabelId());
    }

    /**
     * Each callback only stores what it received, and waitFor polls these fields from the test;
     * callbacks this test does not check are left empty.
     */
    private static final class RecordingView implements TagEditView {
        List<TagBean> userTags;
        boolean saved;
        String error;

        @Override
        public void onTagsReceived(List<TagBean> tags) {
            userTags = tags;
        }

        @Override
        public void showTags(List<TagBean> tags) {
        }

        /**
         * Keeps only the message and drops the code; a non-null error ends either wait.
         */
        @Override
        public void onError(int code, String msg) {
            error = msg;
        }

        @Override
        public void onUpdateSuccess() {
            saved = true;
        }

        @Override
        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        @Override
        public void dismissSimpleLoadingDialog() {
        }
    }
}
