/*
 * Signs in as two users in turn to make a post, a comment, a like and a reply. It then reads each
 * user's notices through DynamicMsgPresenter, which is joined to a recording view. The view's
 * callbacks set fields that the test polls with waitFor, and an error callback throws, so a failed
 * load fails the test. Order matters: the actions come before the first refresh, the clearing
 * comes before the second refresh, and the deletion comes before the second user reads her
 * notices.
 */
package com.module.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserHelper;
import com.lib.network.APIClient;
import com.module.dynamic.bean.DynamicMsgBean;
import com.module.dynamic.presenter.DynamicMsgPresenter;

import java.util.List;

import app.activity.AppContextHolder;
import app.api.DynamicApi;
import app.dynamic.view.DynamicMsgView;
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Post notices against the backend stand-in, through the notices screen's presenter: a comment, a
 * reply and a like each come as their own type, a notice of a deleted post is marked so, and
 * "clear all" empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicNoticesTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void noticesShowCommentsRepliesAndLikesAndClearAll() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        TestApp.signIn(10004L, 1);
        api().postDynamic(1, "My walk", "", "", "Beijing", "0", "0").blockingFirst();
        // The post's id is taken as the first entry of user 10004's own post list.
        String post = APIClient.Companion.getInstance().createService(app.api.ChatApi.class).userDynamicList(10004L, 1, 20).blockingFirst().getInfo().get(0).getDynamicId();
        UserHelper.logout();
        TestApp.signIn(10002L, 2);
        // The comment's id is kept so that the author's reply below can point to it.
        long comment = api().addComment(post, "Lovely").blockingFirst().getInfo().getCommentId();
        api().praise(post).blockingFirst();
        UserHelper.logout();
        TestApp.signIn(10004L, 1);
        // User 10004 sends the reply to 10002, so it shows among her notices, not his.
        api().sendComment(post, "Thanks", 10002L, comment).blockingFirst();

        // A new Notices hosts its own activity and joins the presenter in its constructor, so
        // refresh can be called at once.
        Notices mine = new Notices();
        mine.presenter.refresh();
        waitFor(() -> mine.list != null);
        // 2 like, 0 comment, 1 reply: the adapter's "点赞了你的动态", "评论了你的动态", "回复了你的评论"
        assertEquals(2, mine.list.size());
        // The like comes first, then the comment with its text.
        assertEquals(2, mine.list.get(0).getMessageType());
        assertEquals(0, mine.list.get(1).getMessageType());
        assertEquals("Lovely", mine.list.get(1).getContent());

        // the screen's "clear all" sends no ids
        mine.presenter.deleteMessages("");
        // Clearing ends in showEmptyMsg, which sets the emptied flag.
        waitFor(() -> mine.emptied);
        // Resetting the list makes the next wait pass only on the new refresh's result, not on the
        // old list.
        mine.list = null;
        mine.presenter.refresh();
        waitFor(() -> mine.list != null);
        assertTrue(mine.list.isEmpty());

        // The test expects result code 1000 from the delete before the other user reads her
        // notices.
        assertEquals(1000, api().deleteDynamic(post).blockingFirst().getResult());
        UserHelper.logout();
        TestApp.signIn(10002L, 2);
        Notices hers = new Notices();
        hers.presenter.refresh();
        waitFor(() -> hers.list != null);
        // After the delete, her only notice is the reply, with type 1 and the reply's text.
        assertEquals(1, hers.list.size());
        assertEquals(1, hers.list.get(0).getMessageType());
        assertEquals("Thanks", hers.list.get(0).getContent());
        // the reply was to a post deleted since
        assertTrue(hers.list.get(0).isDelete());
    }

    /** The notices screen's presenter, as DynamicMsgActivity joins it. */
    private static final class Notices implements DynamicMsgView {
        /**
         * Each recorder gets its own set-up activity to act as the presenter's lifecycle owner and
         * host.
         */
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final DynamicMsgPresenter presenter = new DynamicMsgPresenter();
        List<DynamicMsgBean> list;
        /**
         * This stays false until a clear ends in an empty list.
         */
        boolean emptied;

        Notices() {
            presenter.setLifecycleOwner(host);
            presenter.attachView(host, this);
        }

        @Override
        public void setMsgList(List<DynamicMsgBean> list) {
            this.list = list;
        }

        @Override
        public void showMsgError(String msg) {
            throw new AssertionError(msg);
        }

        @Override
        public void showEmptyMsg() {
            emptied = true;
        }

        @Override
        public void appendMsgList(List<DynamicMsgBean> list) {
        }

        @Override
        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        @Override
        public void dismissSimpleLoadingDialog() {
        }
    }

    /**
     * Builds a fresh DynamicApi service on each call, so every request goes out as whichever user
     * is signed in at that moment.
     */
    private static DynamicApi api() {
        return APIClient.Companion.getInstance().createService(DynamicApi.class);
    }

}
