package com.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.bean.UserInfoBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.network.APIClient;
import com.lib.video.player.VideoPagerManager;
import com.module.home.activity.MainActivity;
import com.module.live.activity.LiveActivity;
import com.module.live.adapter.LiveListAdapter;
import com.module.live.fragment.LiveFragment;
import com.module.live.presenter.LivePresenter;
import com.module.match.activity.WaitActivity;
import com.module.mine.activity.VerifyIDCardActivity;
import com.module.mine.activity.VideoAlbumAddActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api.ChatApi;
import app.api2.AppApi;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The live list: its rows are laid out on a phone-sized screen, each filling the page with the
 * user's name and, for a man, the call button; a woman's start button opens the wait (her real name
 * or video cover missing, the dialog asking for it), and after the wait's 美颜 the list offers the
 * start again; a pull at its top reloads it and the first row's video shows again, while a row off
 * screen stays silent.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowIsLaidOutWithItsCallButton() {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        RecyclerView list = live.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getLayoutManager().findViewByPosition(0);
        UserInfoBean user = ((LiveListAdapter) list.getAdapter()).getData().get(0);
        assertEquals(user.getName(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        View call = row.findViewById(R.id.iv_call);
        assertTrue(call.isShown() && call.getGlobalVisibleRect(new Rect()));
        // with the permissions, so the call ends on the calling screen and takes its loading dialog down
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        call.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterTheWaitsBeautyTheListOffersTheStartAgain() {
        TestApp.signIn(10001L, 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        LiveActivity live = overTheMainScreen();
        View start = live.findViewById(R.id.girl_start_match);
        View cancel = live.findViewById(R.id.girl_cancel_match);
        TestApp.tap(live, start);
        WaitActivity waiting = Robolectric.buildActivity(WaitActivity.class, TestApp.waitForStart(WaitActivity.class)).setup().get();
        waitFor(cancel::isShown);

        TestApp.tap(waiting, waiting.findViewById(com.module.match.R.id.layoutBeauty));
        waitFor(() -> start.isShown() && !cancel.isShown());
    }

    /** Yue, her real name not verified, taps the start: the ID dialog comes instead of the wait, and leads to the ID card entry. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withoutHerRealNameTheStartAsksForTheIdCard() {
        assertEquals(VerifyIDCardActivity.class.getName(), refusedStart(10003L).getComponent().getClassName());
    }

    /** Mei, verified but without a video cover, taps the start: the cover dialog comes instead of the wait, and leads to the cover screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withoutHerVideoCoverTheStartAsksForOne() {
        assertEquals(VideoAlbumAddActivity.class.getName(), refusedStart(10002L).getComponent().getClassName());
    }

    /** The woman taps the live list's start, then the confirm of the dialog it shows; gives the screen that opens. */
    private static Intent refusedStart(long userId) {
        TestApp.signIn(userId, 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        LiveActivity live = overTheMainScreen();
        TestApp.tap(live, live.findViewById(R.id.girl_start_match));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.lib.common.R.id.right) != null);
        TestApp.tapAtItsPlace(ShadowDialog.getLatestDialog().findViewById(com.lib.common.R.id.right));
        return TestApp.waitForStart();
    }

    /** The live list opened over the main screen, which the app keeps as its current screen. */
    private static LiveActivity overTheMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return Robolectric.buildActivity(LiveActivity.class).setup().get();
    }

    /**
     * Each row fills the page: a finger's swipe up brings the next row in alone, its intro video
     * plays, and its call button calls that row's user.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowSwipedToPlaysAndIsCalledFromItsPlace() {
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        long second = api.liveRankList(1, 20).blockingFirst().getInfo().get(1).getUserid();
        TestApp.signIn(second, 2);
        APIClient.Companion.getInstance().createService(AppApi.class).addUserVideoIntro("intro.mp4", "intro.jpg").blockingFirst();
        TestApp.signIn(10004L, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());

        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        RecyclerView list = live.findViewById(R.id.rv_list);
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null);
        assertEquals(list.getHeight(), list.getLayoutManager().findViewByPosition(0).getHeight());

        long now = SystemClock.uptimeMillis();
        View screen = live.getWindow().getDecorView();
        float x = screen.getWidth() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 500, 0));
        for (int i = 1; i <= 5; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, 500 - i * 60, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, 200, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(1, rows.findFirstVisibleItemPosition());
        assertEquals(1, rows.findLastVisibleItemPosition());
        View row = rows.findViewByPosition(1);
        assertTrue(row.findViewById(R.id.fl_video).isShown());
        TestApp.tap(live, row.findViewById(R.id.iv_call));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent calling = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(second, ((VideoChatUserInfoBean) calling.getSerializableExtra("userInfo")).getToUserId());
    }

    /**
     * A finger's pull down at the list's top reloads page 1: a first row without an intro video
     * shows none and the row swiped away from (its sound turned on) stays silent; with a video on
     * the first row, that video shows again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPullAtTheTopReloadsAndTheFirstRowsVideoShowsAgain() throws Exception {
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        List<UserInfoBean> rows = api.liveRankList(1, 20).blockingFirst().getInfo();
        intro(rows.get(0).getUserid(), "");
        intro(rows.get(1).getUserid(), "intro.mp4");

        LiveActivity live = opened();
        RecyclerView list = live.findViewById(R.id.rv_list);
        drag(live, 500, 200, 5);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.tap(live, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_voice));
        drag(live, 200, 500, 5);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        pull(live, list);
        assertFalse(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.fl_video).isShown());
        Field pager = LiveFragment.class.getDeclaredField("videoPager");
        pager.setAccessible(true);
        assertFalse(((VideoPagerManager) pager.get(live.getSupportFragmentManager().getFragments().get(0))).isPlaying());

        intro(rows.get(0).getUserid(), "intro.mp4");
        live = opened();
        list = live.findViewById(R.id.rv_list);
        assertTrue(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.fl_video).isShown());
        pull(live, list);
        View video = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.fl_video);
        assertTrue(video.isShown() && video.findViewById(R.id.iv_voice).isShown());
    }

    /** Gives the user an intro video (none for an empty file). */
    private static void intro(long userId, String file) {
        TestApp.signIn(userId, 2);
        APIClient.Companion.getInstance().createService(AppApi.class).addUserVideoIntro(file, file).blockingFirst();
        TestApp.signIn(10004L, 1);
    }

    /** The live list with its first row shown and its next page's (empty) answer in. */
    private static LiveActivity opened() {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        RecyclerView list = live.findViewById(R.id.rv_list);
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the list asks for a next page once laid out; its (empty) answer comes back before a pull
        LivePresenter presenter = ((LiveFragment) live.getSupportFragmentManager().getFragments().get(0)).getMPresenter();
        waitFor(() -> presenter.page == 1);
        return live;
    }

    /** A finger's drag down the screen's middle, from one height to another. */
    private static void drag(LiveActivity live, int fromY, int toY, int steps) {
        long now = SystemClock.uptimeMillis();
        View screen = live.getWindow().getDecorView();
        float x = screen.getWidth() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= steps; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / steps, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + steps * 10 + 10, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** A finger's pull down at the list's top, until the reload it asks for is in. */
    private static void pull(LiveActivity live, RecyclerView list) throws Exception {
        SwipeRefreshLayout refresh = live.findViewById(R.id.srl_container);
        drag(live, 200, 680, 8);
        assertTrue(refresh.isRefreshing());
        // The spinner's view animation asks for the reload at its end, which a device reaches while
        // drawing and Robolectric does not, so the spinner's end is called here.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) != list) {
                end.invoke(refresh.getChildAt(i));
            }
        }
        waitFor(() -> !refresh.isRefreshing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
