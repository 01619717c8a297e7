package com.module.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.tap;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.DynamicListBean;
import com.lib.network.APIClient;
import com.module.dynamic.activity.DynamicDetailActivity;
import com.module.dynamic.activity.ProfileDynamicActivity;
import com.module.dynamic.activity.PublishActivity;
import com.module.dynamic.adapter.DynamicAdapter;
import com.module.dynamic.fragment.DynamicFragment;
import com.module.dynamic.fragment.NearFragment;
import com.module.dynamic.fragment.RecommendFragment;
import com.module.dynamic.fragment.SweetFragment;
import com.module.home.activity.MainActivity;
import com.module.mine.activity.ProfileOtherActivity;
import com.module.mine.activity.ProfileSelfActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.activity.AppContextHolder;
import app.api.ChatApi;
import app.api.DynamicApi;
import app.core.RouteRegistry;
import app.prefs.AppPrefs;
import app.route.RouteNavigator;
import backend.BackendServer;
import testsupport.TestApp;

/**
 * The Dynamic tab's feed: a post the backend stand-in holds shows up as a row of the list, and
 * the row's like button likes it. One user's posts page shows that user's posts on the screen, a
 * row of five pictures on one line, and a tap on a short text opens the post and 私信 the chat with
 * its author; on my own, a row has no 私信 and its 删除 deletes the post. On the main screen's 动态 tab, 蜜友 shows mutual friends'
 * posts, a row's avatar opens its author's profile and its share shares it; the nearby page lists
 * posts near the stored place.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeedTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void aPostShowsAsARowOfTheFeedAndTakesALike() throws Exception {
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        APIClient.Companion.getInstance().createService(DynamicApi.class)
                .postDynamic(1, "Feed post", "", "", "Hangzhou", "0", "0").blockingFirst();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendFragment fragment = new RecommendFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getMBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Feed post", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Hangzhou", ((TextView) row.findViewById(R.id.tv_city)).getText().toString());

        row.findViewById(R.id.layout_zan).performClick();
        DynamicListBean post = ((DynamicAdapter) list.getAdapter()).getData().get(0);
        waitFor(post::isZan);
        assertEquals("1", APIClient.Companion.getInstance().createService(DynamicApi.class)
                .getRecommendList(1, 20).blockingFirst().getInfo().get(0).getPraiseCount());
    }

    /** The publish button floating over the profile's posts opens the publish screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theProfilePostsPublishButtonOpensThePublishScreen() throws Exception {
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileDynamicActivity.class).putExtra("userId", 10004L);
        ProfileDynamicActivity posts = Robolectric.buildActivity(ProfileDynamicActivity.class, open).setup().get();
        tap(posts, posts.findViewById(R.id.iv_publish));
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
    }

    /** Pulling the feed down at its place on a phone-sized screen reloads it: a new post shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pullingTheFeedDownReloadsIt() throws Exception {
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        api.postDynamic(1, "Before the pull", "", "", "Hangzhou", "0", "0").blockingFirst();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendFragment fragment = new RecommendFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getMBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        api.postDynamic(1, "After the pull", "", "", "Hangzhou", "0", "0").blockingFirst();

        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 20;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, y + 800, 0));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        assertTrue(refresh.isRefreshing());
        // The spinner settles at the end of its view animation, which asks for the reload. A device
        // ends it while drawing; Robolectric runs it without View#onAnimationEnd, so the spinner's
        // end is called here.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) != list) {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(refresh.getChildAt(i));
            }
        }
        DynamicAdapter feed = (DynamicAdapter) list.getAdapter();
        waitFor(() -> feed.getData().stream().anyMatch(p -> "After the pull".equals(p.getContent())));
    }

    /** The shown row of the posts page whose text is the given one. */
    private static View row(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.tv_content);
            if (text != null && content.contentEquals(text.getText()) && row.isShown()) {
                return row;
            }
        }
        return null;
    }

    /** My posts page, opened as my profile opens it: my post shows on the screen with no 私信, and its 删除, once confirmed, deletes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void myPostsPageShowsMyPostAndItsDeleteButtonDeletesIt() throws Exception {
        TestApp.routes();
        TestApp.signIn(10005L, 1);
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        api.postDynamic(1, "Jun's post", "", "", "Hangzhou", "0", "0").blockingFirst();

        RouteNavigator.openProfileDynamic(10005L, "我");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProfileDynamicActivity posts = Robolectric.buildActivity(ProfileDynamicActivity.class, open).setup().get();
        RecyclerView list = posts.findViewById(R.id.rv_list);
        waitFor(() -> row(list, "Jun's post") != null);
        assertTrue(!row(list, "Jun's post").findViewById(R.id.layout_gift).isShown());
        tap(posts, row(list, "Jun's post").findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        TestApp.tapAtItsPlace(confirm.findViewById(R.id.tv_right));
        waitFor(() -> row(list, "Jun's post") == null);
        assertTrue(APIClient.Companion.getInstance().createService(ChatApi.class).userDynamicList(10005L, 1, 20)
                .blockingFirst().getInfo().stream().noneMatch(p -> "Jun's post".equals(p.getContent())));
    }

    /**
     * Another user's profile opens their posts page, which shows their posts on the screen, with no 删除: a post's
     * second row of pictures lines up, a tap on its short text opens the post and its 私信 the chat with her.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anotherUsersProfileOpensTheirPostsOnTheScreen() throws Exception {
        TestApp.routes();
        TestApp.signIn(10002L, 2);
        String pictures = "[{\"url\":\"https://oss.example/1.jpg\"},{\"url\":\"https://oss.example/2.jpg\"},"
                + "{\"url\":\"https://oss.example/3.jpg\"},{\"url\":\"https://oss.example/4.jpg\"},{\"url\":\"https://oss.example/5.jpg\"}]";
        APIClient.Companion.getInstance().createService(DynamicApi.class)
                .postDynamic(1, "Mei's post", pictures, "", "Hangzhou", "0", "0").blockingFirst();
        TestApp.signIn(10004L, 1);

        RouteNavigator.openProfileSelf(10002L);
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProfileOtherActivity profile = Robolectric.buildActivity(ProfileOtherActivity.class, other).setup().get();
        View entry = profile.findViewById(com.module.mine.R.id.layout_title_dynamic);
        waitFor(entry::isShown);
        // scrolled up from under the bottom bar, as a finger would, however tall the sections above it came in
        View scroll = profile.findViewById(com.module.mine.R.id.scrollView);
        int[] entryAt = new int[2];
        int[] scrollAt = new int[2];
        entry.getLocationInWindow(entryAt);
        scroll.getLocationInWindow(scrollAt);
        scroll.scrollBy(0, entryAt[1] - scrollAt[1] - scroll.getHeight() / 2);
        ShadowLooper.idleMainLooper();
        tap(profile, entry);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProfileDynamicActivity posts = Robolectric.buildActivity(ProfileDynamicActivity.class, open).setup().get();
        RecyclerView list = posts.findViewById(R.id.rv_list);
        waitFor(() -> row(list, "Mei's post") != null);
        View row = row(list, "Mei's post");
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue(at[1] < posts.getWindow().getDecorView().getHeight());
        assertTrue(!row.findViewById(R.id.tv_delete).isShown());
        int[] fourth = new int[2];
        int[] fifth = new int[2];
        row.findViewById(R.id.iv_more_4).getLocationInWindow(fourth);
        row.findViewById(R.id.iv_more_5).getLocationInWindow(fifth);
        assertEquals(fourth[1], fifth[1]);

        tap(posts, row.findViewById(R.id.tv_content));
        TestApp.waitForStart(DynamicDetailActivity.class);
        tap(posts, row.findViewById(R.id.layout_gift));
        Intent chat = TestApp.waitForStart();
        assertEquals("com.module.chat.page.ChatActivity", chat.getComponent().getClassName());
        assertEquals(10002L, chat.getLongExtra("userId", 0));
    }

    /** The main screen, opened as the app opens it, on its 动态 tab tapped where it shows. */
    private static MainActivity dynamicTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap(main, ((ViewGroup) main.findViewById(com.module.home.R.id.layout_bottom)).getChildAt(1));
        return main;
    }

    /** A second of the frames a device draws: scrolls and slides run over them. */
    private static void frames(MainActivity main) {
        View screen = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
        }
    }

    /** The list of the 动态 tab's page of the given class. */
    private static RecyclerView page(MainActivity main, Class<? extends Fragment> type) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof DynamicFragment) {
                    for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                        if (type.isInstance(page) && page.getView() != null) {
                            list[0] = page.getView().findViewById(R.id.recyclerView);
                        }
                    }
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The shown view of the tree whose text is the given one. */
    private static View text(View in, String text) {
        if (in instanceof TextView && text.contentEquals(((TextView) in).getText()) && in.isShown()) {
            return in;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            View found = text(((ViewGroup) in).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The 蜜友 page of the 动态 tab shows the posts of those I follow who follow me back, not of one who doesn't. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCloseFriendsPageShowsOnlyMutualFriendsPosts() throws Exception {
        TestApp.routes();
        ChatApi relation = APIClient.Companion.getInstance().createService(ChatApi.class);
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        TestApp.signIn(10002L, 2);
        relation.addFocus(10004L).blockingFirst();
        api.postDynamic(1, "Mei to her friends", "", "", "Chengdu", "0", "0").blockingFirst();
        TestApp.signIn(10003L, 2);
        relation.cancelFocus(10004L).blockingFirst();
        api.postDynamic(1, "Yue to anyone", "", "", "Shanghai", "0", "0").blockingFirst();
        TestApp.signIn(10004L, 1);
        relation.addFocus(10002L).blockingFirst();
        relation.addFocus(10003L).blockingFirst();

        MainActivity main = dynamicTab();
        RecyclerView list = page(main, SweetFragment.class);
        frames(main); // the tab strip's scroll to its first tab settles (until then it takes a touch as a drag)
        tap(main, text(main.getWindow().getDecorView(), "蜜友"));
        frames(main);
        waitFor(() -> row(list, "Mei to her friends") != null);
        int[] at = new int[2];
        row(list, "Mei to her friends").getLocationInWindow(at);
        assertTrue(at[0] >= 0 && at[0] < main.getWindow().getDecorView().getWidth());
        assertTrue(((DynamicAdapter) list.getAdapter()).getData().stream().noneMatch(p -> "Yue to anyone".equals(p.getContent())));
    }

    /** On the 动态 tab, a post's avatar opens its author's profile: my own post's my own profile, another's hers. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPostsAvatarOpensItsAuthorsProfile() throws Exception {
        TestApp.routes();
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        TestApp.signIn(10002L, 2);
        api.postDynamic(1, "Mei's face", "", "", "Chengdu", "0", "0").blockingFirst();
        TestApp.signIn(10004L, 1);
        api.postDynamic(1, "Hao's face", "", "", "Beijing", "0", "0").blockingFirst();

        MainActivity main = dynamicTab();
        RecyclerView list = page(main, RecommendFragment.class);
        waitFor(() -> row(list, "Hao's face") != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(main, row(list, "Hao's face").findViewById(R.id.iv_head));
        Intent self = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileSelfActivity.class.getName(), self.getComponent().getClassName());
        // the next row shows under it on the same screen
        waitFor(() -> row(list, "Mei's face") != null);
        tap(main, row(list, "Mei's face").findViewById(R.id.iv_head));
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileOtherActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(10002L, other.getLongExtra("userId", 0));
    }

    /**
     * On the 动态 tab, a long post's text shows 4 lines until tapped where it shows: the row of one unfolded, swiped on
     * to another long post, shows that one folded, and the unfolded one shows whole when scrolled back to.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLongPostKeepsItsOwnFoldInTheFeed() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        for (int post = 8; post >= 1; post--) {
            api.postDynamic(1, "Long post " + post + "\n2\n3\n4\n5\n6", "", "", "Beijing", "0", "0").blockingFirst();
        }
        String first = "Long post 1\n2\n3\n4\n5\n6";

        MainActivity main = dynamicTab();
        RecyclerView list = page(main, RecommendFragment.class);
        waitFor(() -> row(list, first) != null);
        TextView text = row(list, first).findViewById(R.id.tv_content);
        assertEquals(4, text.getMaxLines());
        tap(main, text);
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        // swiped on until its row, recycled, shows another long post
        BooleanSupplier another = () -> text.isShown() && text.getText().toString().startsWith("Long post ") && !first.contentEquals(text.getText());
        for (int swipe = 0; swipe < 100 && !another.getAsBoolean(); swipe++) {
            list.scrollBy(0, 100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(another.getAsBoolean());
        assertEquals(4, text.getMaxLines());
        for (int swipe = 0; swipe < 100 && row(list, first) == null; swipe++) {
            list.scrollBy(0, -100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Integer.MAX_VALUE, ((TextView) row(list, first).findViewById(R.id.tv_content)).getMaxLines());
    }

    /** A post's share on the 动态 tab opens the share sheet, whose 微信 says 分享成功; once the post is deleted, its share says 动态不存在. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPostIsSharedFromTheFeedUnlessItIsDeleted() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        api.postDynamic(1, "Share me", "", "", "Beijing", "0", "0").blockingFirst();

        MainActivity main = dynamicTab();
        RecyclerView list = page(main, RecommendFragment.class);
        waitFor(() -> row(list, "Share me") != null);
        tap(main, row(list, "Share me").findViewById(R.id.layout_share));
        Dialog[] sheet = new Dialog[1];
        waitFor(() -> (sheet[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.layout_wx) != null).findFirst().orElse(null)) != null);
        TestApp.tapAtItsPlace(sheet[0].findViewById(R.id.layout_wx));
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!sheet[0].isShowing());

        api.deleteDynamic(((DynamicAdapter) list.getAdapter()).getData().stream()
                .filter(p -> "Share me".equals(p.getContent())).findFirst().get().getDynamicId()).blockingFirst();
        tap(main, row(list, "Share me").findViewById(R.id.layout_share));
        waitFor(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The nearby page, hosted alone (no screen shows it yet), lists the posts published near the stored place, not far ones. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theNearbyPageListsPostsNearTheStoredPlace() throws Exception {
        TestApp.routes();
        DynamicApi api = APIClient.Companion.getInstance().createService(DynamicApi.class);
        TestApp.signIn(10002L, 2);
        api.postDynamic(1, "By West Lake", "", "", "Hangzhou", "30.25", "120.16").blockingFirst();
        api.postDynamic(1, "In Beijing", "", "", "Beijing", "39.90", "116.40").blockingFirst();
        TestApp.signIn(10004L, 1);
        AppPrefs.INSTANCE.setLastLat("30.27");
        AppPrefs.INSTANCE.setLastLng("120.15");
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            NearFragment near = new NearFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, near).commitNow();
            RecyclerView list = near.getView().findViewById(R.id.recyclerView);
            waitFor(() -> row(list, "By West Lake") != null);
            assertTrue(((DynamicAdapter) list.getAdapter()).getData().stream().noneMatch(p -> "In Beijing".equals(p.getContent())));
        } finally {
            AppPrefs.INSTANCE.setLastLat("0.0");
            AppPrefs.INSTANCE.setLastLng("0.0");
        }
    }
}
