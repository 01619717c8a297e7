/*
 * Drives a like through DynamicZanHelper and a comment through CommentActivity, and catches the
 * EventBus event each one posts in a field of the test instance. It then reads the post back
 * through DynamicDetailPresenter into a recording view and checks that it is liked, with one like
 * and one comment. A second test adds 25 comments and scrolls the detail page's list to check that
 * the later ones load. The instance must be registered on the bus before the actions it waits on,
 * and it is unregistered after each test.
 */
package com.module.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.tap;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.CommentInfoBean;
import com.lib.common.bean.DynamicCommentBean;
import com.lib.common.bean.DynamicListBean;
import com.lib.common.eventbus.DynamicZanEvent;
import com.lib.network.APIClient;
import com.module.dynamic.activity.DynamicDetailActivity;
import com.module.dynamic.bean.event.CommentNumChangeEvent;
import com.module.dynamic.comment.CommentActivity;
import com.module.dynamic.presenter.DynamicDetailPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.activity.AppContextHolder;
import app.api.DynamicApi;
import app.core.RouteRegistry;
import app.dynamic.view.DynamicCommentView;
import backend.BackendServer;
import praise.DynamicZanHelper;

/**
 * Liking and commenting a post: the like helper and the comment screen reach the backend stand-in,
 * the change is announced, and the detail page's presenter reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicLikeCommentTest {

    /**
     * Runs once before any test. BackendServer.start(0) returns a base URL, which is stored as the
     * api.base.url system property before any request is made.
     */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Holds the last like event from the bus. It stays null until one arrives, and the test sets
     * it back to null before waiting for the cancel's event.
     */
    private DynamicZanEvent zanEvent;
    /**
     * Holds the last comment-count event; only onComment sets it.
     */
    private CommentNumChangeEvent commentEvent;

    /**
     * EventBus calls this only while the instance is registered, which is only during the first
     * test.
     */
    @Subscribe
    public void onZan(DynamicZanEvent event) {
        zanEvent = event;
    }

    @Subscribe
    public void onComment(CommentNumChangeEvent event) {
        commentEvent = event;
    }

    /**
     * Unregistering keeps events from a later test out of this instance, and logging out clears
     * the user saved by the test.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        UserHelper.logout();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void likeAndCommentShowOnTheDetailPage() throws Exception {
        // the screens read their extras through ARouter's injectors
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // Saves user 10004 as the current user before any request is made.
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        // Registering before the praise call means its event cannot arrive before there is a
        // subscriber.
        EventBus.getDefault().register(this);
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        api.postDynamic(1, "Like me", "", "", "Shanghai", "0", "0").blockingFirst();
        // Takes the first post of page 1 (page size 20) as the new post, so the new post must be
        // listed first.
        String id = api.getRecommendList(1, 20).blockingFirst().getInfo().get(0).getDynamicId();

        DynamicZanHelper.INSTANCE.praise(id);
        waitFor(() -> zanEvent != null);
        // The expected event has the post's id and true for a like; assertEquals compares it with
        // the caught event through its equals.
        assertEquals(new DynamicZanEvent(id, true), zanEvent);

        // the comment screen as the detail page opens it, for a comment on the post itself
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("commentInfoBean", new CommentInfoBean(id, null, 0, 0));
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        ((EditText) comment.findViewById(R.id.editContent)).setText("Nice post");
        tap(comment, comment.findViewById(R.id.tv_send));
        // The screen is finishing right after the tap, and the comment event is waited for
        // separately.
        assertTrue(comment.isFinishing());
        waitFor(() -> commentEvent != null);
        // isAdd being true marks the event as an added comment, not a removed one.
        assertTrue(commentEvent.isAdd());
        assertEquals("Nice post", commentEvent.getData().getContent());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingView view = new RecordingView();
        DynamicDetailPresenter presenter = new DynamicDetailPresenter();
        // The lifecycle owner and the view are set before any load, so the results have a view to
        // go to.
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);
        // Both loads are started before anything waits, and waitFor polls until both callbacks
        // have filled the view.
        presenter.loadDynamic(id);
        presenter.refreshComments(id);
        waitFor(() -> view.dynamic != null && view.comments != null);

        assertTrue(view.dynamic.isZan());
        // The counts come back as strings: "1" for the praise and "1" for the sent comment.
        assertEquals("1", view.dynamic.getPraiseCount());
        assertEquals("1", view.dynamic.getCommentCount());
        assertEquals("Nice post", view.comments.get(0).getContent());

        DynamicZanHelper.INSTANCE.cancelPraise(id);
        zanEvent = null;
        waitFor(() -> zanEvent != null);
        // Cancelling the like posts an event whose result is false.
        assertFalse(zanEvent.getResult());
    }

    /** The detail page shows 20 comments; scrolling to their end loads the ones after them. */
    @Test
    public void commentsPastTheFirstPageLoadWhenTheListIsScrolled() throws Exception {
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        api.postDynamic(1, "Much talked about", "", "", "Shanghai", "0", "0").blockingFirst();
        // Finds the post by its text rather than by its place in the list.
        String id = api.getRecommendList(1, 20).blockingFirst().getInfo().stream()
                .filter(post -> "Much talked about".equals(post.getContent())).findFirst().get().getDynamicId();
        // 25 comments is more than one page of 20, so the second page holds the last 5.
        for (int i = 1; i <= 25; i++) {
            api.addComment(id, "comment " + i).blockingFirst();
        }

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("dynamicId", id);
        // visible() attaches the window, so the list lays out and scrolling can load more.
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().visible().get();
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // the comment list gets its adapter once the post has loaded
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 20);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // Scrolling to the last item loads the next page, which grows the data from 20 to 25.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 25);
        // 25 distinct texts means the second page added new comments rather than repeating the
        // first page.
        assertEquals(25, adapter.getData().stream().map(c -> ((DynamicCommentBean) c).getContent()).distinct().count());
    }

    /**
     * Keeps the detail and the first page of comments the presenter delivers. A comment error
     * throws, so a failed load fails the test, and the other callbacks do nothing.
     */
    private static final class RecordingView implements DynamicCommentView {
        DynamicListBean dynamic;
        List<DynamicCommentBean> comments;

        @Override
        public void showDynamicDetail(DynamicListBean bean) {
            dynamic = bean;
        }

        @Override
        public void showCommentError(String msg) {
            throw new AssertionError(msg);
        }

        @Override
        public void setCommentList(List<DynamicCommentBean> list) {
            comments = list;
        }

        @Override
        public void appendCommentList(List<DynamicCommentBean> list) {
        }

        @Override
        public void showToast(String msg) {
        }

        @Override
        public void onDynamicDeleted(String dynamicId) {
        }

        @Override
        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        @Override
        public void dismissSimpleLoadingDialog() {
        }
    }
}
