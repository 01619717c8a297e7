/*
 * Drives the relation screen and its four tab pages against a local backend server. Each test
 * first sets up follow relations by signing in as one user, calling ChatApi addFocus or
 * cancelFocus and blocking for the reply, and logging out, then signs in as the user under test
 * and opens ContractsActivity. Pages are reached through MyPagerAdapter.fragments by tab index:
 * list checks that the fragment's scene equals that index and returns its RecyclerView, users
 * reads the user ids out of the list adapter, and row scrolls one user's row into view and settles
 * the pager so the row can be tapped where it shows. Taps that open another screen are checked
 * through the intent Robolectric records as the next started activity.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.module.match.activity.PositiveVideoCallingActivity;
import com.lib.network.APIClient;
import com.module.chat.page.ChatActivity;
import com.module.mine.activity.ContractsActivity;
import com.module.mine.adapter.MyPagerAdapter;
import com.module.mine.fragment.ContractsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api.ChatApi;
import backend.BackendServer;
import permission.VideoChatPermissions;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The relation screen ("互动"): each of its four tabs lists its own relation, and tapping a user on
 * a list opens the chat with him; on a phone-sized screen the close friends share the screen and
 * the second one is tapped where he shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractsTabsTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        // Routes are registered before each test's own sign-in and screen building.
        TestApp.routes();
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void eachTabListsItsOwnRelationAndAUserTappedOpensTheChat() {
        // First 10005 follows 10003, then 10003 follows 10001, so for 10003 user 10005 is a fan
        // and 10001 is a user she follows.
        TestApp.signIn(10005L, 1);
        // blockingFirst waits for the server's reply, so the relation exists before the screen
        // asks for its lists.
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10003L).blockingFirst();
        UserHelper.logout();
        TestApp.signIn(10003L, 2);
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10001L).blockingFirst();

        ContractsActivity screen = Robolectric.buildActivity(ContractsActivity.class).setup().get();
        MyPagerAdapter pages = (MyPagerAdapter) screen.mBinding.viewPager.getAdapter();
        // Idling the main looper runs the posted layout work, so the tab widths below are real.
        shadowOf(Looper.getMainLooper()).idle();
        // the tabs show with their words
        assertEquals("粉丝", screen.mBinding.tvFans.getText().toString());
        // Non-zero widths show that the tabs were laid out, not merely given their text.
        assertTrue(screen.mBinding.tvFans.getWidth() > 0 && screen.mBinding.tvFollow.getWidth() > 0);
        screen.mBinding.tvFans.performClick();
        // Index 3 is the fans page; list also asserts that this page was built for scene 3.
        RecyclerView fans = list(pages, 3);
        waitFor(() -> users(fans).contains(10005L));
        // The followed user must not leak into the fans list, and the next block checks the
        // reverse.
        assertFalse(users(fans).contains(10001L));

        screen.mBinding.tvFollow.performClick();
        RecyclerView follows = list(pages, 2);
        waitFor(() -> users(follows).contains(10001L));
        assertFalse(users(follows).contains(10005L));

        // The list is measured and laid out by hand to 1080 by 1920, because RecyclerView creates
        // its row views only in layout and getChildAt would otherwise find none.
        follows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        follows.layout(0, 0, 1080, 1920);
        // The data index is used as a child index, which holds while the list is unscrolled and
        // all rows fit.
        int row = users(follows).indexOf(10001L);
        follows.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the tapped user through the "userId" extra; 0 is the fallback if it
        // is absent.
        assertEquals(10001L, chat.getLongExtra("userId", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void closeFriendsShareTheScreenAndTheSecondTappedOpensTheChat() {
        // Mei (10002) and two users who follow her and whom she follows back
        for (long friend : new long[]{10004L, 10005L}) {
            TestApp.signIn(friend, 1);
            APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10002L).blockingFirst();
            UserHelper.logout();
        }
        TestApp.signIn(10002L, 2);
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10004L).blockingFirst();
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10005L).blockingFirst();

        ContractsActivity screen = Robolectric.buildActivity(ContractsActivity.class).setup().get();
        MyPagerAdapter pages = (MyPagerAdapter) screen.mBinding.viewPager.getAdapter();
        RecyclerView friends = list(pages, 0);
        // Waiting for two child views as well as two data rows ensures both rows are laid out on
        // the 360 by 640 screen.
        waitFor(() -> users(friends).size() == 2 && friends.getChildCount() == 2);
        View second = friends.getChildAt(1);
        // The second row must end within the list's height, so a finger could actually reach it.
        assertTrue(second.getBottom() <= friends.getHeight());

        View name = second.findViewById(R.id.tv_name);
        int[] at = new int[2];
        // The tap point is the centre of the name view in window coordinates; for example at (48,
        // 300) with a 200 by 40 view, x is 148 and y is 320.
        name.getLocationInWindow(at);
        float x = at[0] + name.getWidth() / 2f;
        float y = at[1] + name.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching to the root view goes through the real hit-testing of every parent, unlike
        // performClick; a down and an up 50 ms apart at one point make a tap.
        name.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        name.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The cast picks the long overload of assertEquals over the Object one.
        assertEquals((long) users(friends).get(1), chat.getLongExtra("userId", 0));
    }

    /** Lina (10001) follows back a fan with 回关 and drops a user she follows with 取消关注, each tapped where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFanIsFollowedBackAndAFollowedUserDroppedFromTheirRows() {
        // One service object serves the calls of both users below.
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        TestApp.signIn(10004L, 1);
        api.addFocus(10001L).blockingFirst();
        UserHelper.logout();
        TestApp.signIn(10001L, 2);
        // 10001 first drops any follow of 10004, so 10004 shows on the fans page with the
        // follow-back button rather than as a friend.
        api.cancelFocus(10004L).blockingFirst();
        api.addFocus(10005L).blockingFirst();

        ContractsActivity screen = Robolectric.buildActivity(ContractsActivity.class).setup().get();
        MyPagerAdapter pages = (MyPagerAdapter) screen.mBinding.viewPager.getAdapter();
        TestApp.tap(screen, screen.mBinding.tvFans);
        RecyclerView fans = list(pages, 3);
        TestApp.tap(screen, row(fans, 10004L).findViewById(R.id.ll_follow));
        // Following back swaps the row's buttons: the unfollow one appears and the follow one
        // hides.
        waitFor(() -> row(fans, 10004L).findViewById(R.id.ll_unfollow).isShown());
        assertFalse(row(fans, 10004L).findViewById(R.id.ll_follow).isShown());

        TestApp.tap(screen, screen.mBinding.tvFollow);
        RecyclerView follows = list(pages, 2);
        TestApp.tap(screen, row(follows, 10005L).findViewById(R.id.layout_unfollow));
        // Dropping a followed user removes him from the follows list entirely, once the server
        // answers.
        waitFor(() -> !users(follows).contains(10005L));
    }

    /** Mei (10002) calls a friend from the 互关 tab: the call button, tapped where it shows, opens the calling screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFriendIsCalledFromHisRow() {
        TestApp.signIn(10004L, 1);
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10002L).blockingFirst();
        UserHelper.logout();
        TestApp.signIn(10002L, 2);
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10004L).blockingFirst();
        // Video chat permissions are granted up front, so the call tap is not held up by a
        // permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());

        ContractsActivity screen = Robolectric.buildActivity(ContractsActivity.class).setup().get();
        MyPagerAdapter pages = (MyPagerAdapter) screen.mBinding.viewPager.getAdapter();
        TestApp.tap(screen, screen.mBinding.tvFriends);
        RecyclerView friends = list(pages, 1);
        // Earlier recorded starts are cleared, so the next started activity read below is the one
        // the call tap caused.
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestApp.tap(screen, row(friends, 10004L).findViewById(R.id.iv_call));
        // A one-element array lets the lambda store the intent it found, since lambdas can only
        // capture effectively final locals.
        Intent[] call = new Intent[1];
        waitFor(() -> (call[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PositiveVideoCallingActivity.class.getName(), call[0].getComponent().getClassName());
        // The calling screen receives a serialized user info bean whose target user must be the
        // tapped friend.
        assertEquals(10004L, ((VideoChatUserInfoBean) call[0].getSerializableExtra("userInfo")).getToUserId());
    }

    /**
     * The user's row, scrolled onto the screen once the list holds him and his page has slid in (the
     * pager's slide moves on each frame drawn; nothing draws here, so the frames are called for).
     */
    private static View row(RecyclerView list, long user) {
        // The row is located by data index, after the list has loaded this user.
        waitFor(() -> users(list).contains(user));
        int at = users(list).indexOf(user);
        list.scrollToPosition(at);
        // Idling a second of main-looper time lets the scroll and its posted layout run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The walk goes up the parents to the first enclosing ViewPager; computeScroll is called
        // twice on it to advance its slide, as the comment above explains.
        for (View v = list; v != null; v = (View) v.getParent()) {
            if (v instanceof ViewPager) {
                v.computeScroll();
                v.computeScroll();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
        // Once a view holder is bound at this position, its item view is the row on screen.
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    private static RecyclerView list(MyPagerAdapter pages, int tab) {
        // Idling first lets the pager create and attach its fragments before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the page was told its relation when the route built it
        assertEquals(tab, ((ContractsFragment) pages.fragments.get(tab)).scene);
        // requireView throws if the fragment's view has not been created yet.
        return pages.fragments.get(tab).requireView().findViewById(R.id.rv_list);
    }

    private static List<Long> users(RecyclerView list) {
        List<Long> ids = new ArrayList<>();
        // Every item of the page's adapter is taken to be a UserInfoBean; the ids keep the list's
        // order.
        for (Object user : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((UserInfoBean) user).getUserid());
        }
        return ids;
    }

}
