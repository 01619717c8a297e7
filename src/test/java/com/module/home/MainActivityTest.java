package com.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.tap;
import static testsupport.TestApp.tapAtItsPlace;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.common.bean.MaleGreetInfoBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.common.widgets.dialog.NotificationOpenDialog;
import com.lib.common.worker.BulletinWorker;
import com.lib.common.worker.MessageWorker;
import com.lib.network.APIClient;
import com.lib.room.AppDatabase;
import com.module.home.activity.MainActivity;
import com.module.home.adapter.RecommendAdapter;
import com.module.home.bean.HomeEntity;
import com.module.home.fragment.RecommendFragment;
import com.module.home.presenter.RecommendPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.api.ChatApi;
import app.api.HomeDialogApiService;
import app.prefs.AppPrefs;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import settings.NotificationSettings;

/**
 * The main screen: five bottom tabs, each showing its own page; a tap on a tab shows its page,
 * hides the one before and marks the tab's title; back with notifications off asks to turn them on.
 * On the 直播 tab a card's call button calls its user, a banner opens where it leads, and a woman's
 * 曝光介绍 opens the intro.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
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
    public void showsItsTabsAndSwitchesBetweenThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ViewGroup bottom = main.findViewById(R.id.layout_bottom);
        assertEquals(5, bottom.getChildCount());
        int[] titles = {R.id.tv_firend, R.id.tv_dynamic, R.id.tv_vc, R.id.tv_message, R.id.tv_mine};

        // the first tab's page is shown at start
        List<Fragment> pages = new ArrayList<>();
        pages.add(shownPage(main));
        assertSame(Typeface.DEFAULT_BOLD, ((TextView) main.findViewById(titles[0])).getTypeface());

        for (int tab = 1; tab < 5; tab++) {
            bottom.getChildAt(tab).performClick();
            ShadowLooper.idleMainLooper();
            Fragment page = shownPage(main);
            for (Fragment before : pages) {
                assertNotSame("tab " + tab + " shows a page of its own", before, page);
            }
            pages.add(page);
            assertSame(Typeface.DEFAULT_BOLD, ((TextView) main.findViewById(titles[tab])).getTypeface());
            assertSame(Typeface.DEFAULT, ((TextView) main.findViewById(titles[tab - 1])).getTypeface());
        }

        // back to the first tab: its page again, the others hidden
        bottom.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(pages.get(0), shownPage(main));
    }

    /** In teen mode the main screen is covered; its close action opens the password page that ends it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void teenModeIsClosedFromTheMainScreen() {
        NotificationSettings.setTeenModeEnabled(true);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertTrue(main.findViewById(R.id.teen_mode_tip).isShown());
            tap(main, main.findViewById(R.id.teen_mode_action));
            Intent pwd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.module.mine.activity.TeenModePwdActivity", pwd.getComponent().getClassName());
            assertEquals(4, pwd.getIntExtra("pwd_type", 0));
        } finally {
            NotificationSettings.setTeenModeEnabled(false);
        }
    }

    /** Once the main screen is up, the session's bulletin and message workers run. */
    @Test
    public void theSessionsWorkersRun() {
        Robolectric.buildActivity(MainActivity.class).setup();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());

        for (Class<?> worker : new Class<?>[]{BulletinWorker.class, MessageWorker.class}) {
            waitFor(() -> {
                List<WorkInfo> runs;
                try {
                    runs = work.getWorkInfosByTag(worker.getName()).get();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return !runs.isEmpty() && runs.stream().allMatch(run -> run.getState() == WorkInfo.State.SUCCEEDED);
            });
        }
    }

    /**
     * Back with notifications off asks once to turn them on: the prompt says so, and its button
     * opens the app's notification settings.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void backWithNotificationsOffAsksToTurnThemOn() throws Exception {
        // The chat store outlives a test: a chat left unread by an earlier test class would be
        // answered first with the exit dialog (a man with unread messages).
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance().getConversationDao()
                .readMessageByUser(10004L)).get();
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof NotificationOpenDialog).findFirst().get();
        assertTrue(prompt.isShowing());
        for (int id : new int[]{R.id.tv_title, R.id.tv_content}) {
            assertFalse(((TextView) prompt.findViewById(id)).getText().toString().isEmpty());
        }
        TextView open = prompt.findViewById(R.id.tvPositive);
        assertFalse(open.getText().toString().isEmpty());
        assertTrue(open.isShown() && open.getWidth() > 0 && open.getHeight() > 0);
        open.performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());
    }

    /**
     * On the 直播 tab's video grid each card shows its user's photo across the card; a man taps a
     * card's call button where it shows, and the calling screen opens for that card's user.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCardsCallButtonCallsItsUser() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView grid = videoGrid(main);
        // a card, not the empty view shown until the first page is in
        waitFor(() -> grid.getLayoutManager().findViewByPosition(0) != null
                && grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivCallPhone) != null);

        View card = grid.getLayoutManager().findViewByPosition(0);
        View photo = ((ViewGroup) card).getChildAt(0);
        assertEquals(card.getWidth(), photo.getWidth());
        assertTrue(photo.getHeight() > card.getHeight() / 2);
        long userId = ((RecommendAdapter) grid.getAdapter()).getItem(0).getFollow().getUserid();
        tap(main, card.findViewById(R.id.ivCallPhone));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent calling = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.module.match.activity.PositiveVideoCallingActivity", calling.getComponent().getClassName());
        assertEquals(userId, ((VideoChatUserInfoBean) calling.getSerializableExtra("userInfo")).getToUserId());
    }

    /**
     * The 直播 tab's video grid shows the server's banners in a row of their own; a tap on the first
     * opens the recharge screen, and once it has turned to the second, a tap opens its web page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBannerOnTheGridOpensWhereItLeads() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView grid = videoGrid(main);
        RecommendAdapter cards = (RecommendAdapter) grid.getAdapter();
        waitFor(() -> cards.getData().stream().anyMatch(item -> item.getItemType() == HomeEntity.TYPE_BANNER_ITEM));
        int row = IntStream.range(0, cards.getData().size())
                .filter(i -> cards.getData().get(i).getItemType() == HomeEntity.TYPE_BANNER_ITEM).findFirst().getAsInt();
        grid.scrollToPosition(row);
        waitFor(() -> grid.getLayoutManager().findViewByPosition(row) != null);
        ViewGroup banner = grid.getLayoutManager().findViewByPosition(row).findViewById(R.id.banner);
        assertTrue(banner.getWidth() > grid.getWidth() / 2 && banner.getHeight() > 0);
        // its first page laid out, a page the tap can land on
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0 && pages.getChildAt(0).getWidth() > 0);

        tap(main, banner);
        assertEquals("com.module.mine.activity.CoinRechargeActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        tap(main, banner);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.module.start.activity.WebViewActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/invite"));
    }

    /**
     * At the end of the 直播 tab's video grid, load-more asks for the page after the full pages
     * already in; the presenter's first page is page 1 again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGridLoadsTheNextPageAndTheFirstPageAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView grid = videoGrid(main);
        RecommendAdapter cards = (RecommendAdapter) grid.getAdapter();
        waitFor(() -> cards.getData().stream().anyMatch(item -> item.getFollow() != null));
        RecommendPresenter presenter = ((RecommendFragment) FragmentManager.findFragment(grid)).getMPresenter();
        // as after one full page of 20 (the stand-in has fewer users)
        presenter.setPage(2);
        ShadowLog.clear();
        cards.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> askedForPage(2));

        presenter.setPage(3);
        presenter.loadFirstPage();
        waitFor(() -> askedForPage(1));
    }

    private static boolean askedForPage(int page) {
        return ShadowLog.getLogsForTag("requestLog").stream()
                .anyMatch(log -> log.msg.contains("/app/rank/rec/list") && log.msg.contains("\"pageNo\":" + page + "\n"));
    }

    /**
     * A woman's 直播 tab shows 曝光介绍 where its tap lands; the intro it opens leads on to her own
     * profile.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aWomanOpensTheExposureIntro() {
        TestApp.signIn(10001L, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap(main, main.findViewById(R.id.layout_vc));
        assertEquals("曝光介绍", ((TextView) main.findViewById(R.id.tvMatching)).getText().toString());

        tap(main, main.findViewById(R.id.llRandomMatching));
        // the intro, not a home popup that may come in on its own meanwhile
        Dialog intro = ShadowDialog.getShownDialogs().stream().filter(shown -> shown.isShowing()
                && shown.findViewById(R.id.tv_right) instanceof TextView
                && "去完善".contentEquals(((TextView) shown.findViewById(R.id.tv_right)).getText())).findFirst().get();
        tapAtItsPlace(intro.findViewById(R.id.tv_right));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.module.mine.activity.ProfileSelfActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(intro.isShowing());
    }

    /**
     * Job 14: on the main screen a man gets the greet popup with the women he may greet, all chosen;
     * with none chosen it can't send; closed, it greets no one; from the greet float it opens
     * again, the one he chooses is greeted, the others not, and the float is gone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGreetPopupGreetsTheChosenWomen() {
        HomeDialogApiService popups = APIClient.Companion.getInstance().createService(HomeDialogApiService.class);
        popups.getHomeDialog().blockingFirst(); // the stand-in shows the teen-mode reminder once a day: today's has come
        APIClient.Companion.getInstance().createService(ChatApi.class).maleSignInSubmit().blockingFirst(); // and the sign-in one till he signs in
        Supplier<List<Long>> greetable = () -> popups.getUserList().blockingFirst().getInfo().stream()
                .map(MaleGreetInfoBean.UserListBean::getUserid).collect(Collectors.toList());
        List<Long> before = greetable.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog popup = greetPopup(main);
        RecyclerView women = popup.findViewById(R.id.rv_user);
        assertEquals(before.size(), women.getChildCount());

        for (int i = 0; i < women.getChildCount(); i++) {
            tapAtItsPlace(women.getChildAt(i));
        }
        tapAtItsPlace(popup.findViewById(R.id.tv_right));
        assertTrue(popup.isShowing());
        tapAtItsPlace(popup.findViewById(R.id.iv_close));
        assertFalse(popup.isShowing());

        int shown = ShadowDialog.getShownDialogs().size();
        tap(main, main.findViewById(R.id.layout_greet));
        Dialog fromFloat = ShadowDialog.getShownDialogs().get(shown);
        assertTrue(fromFloat.isShowing());
        women = fromFloat.findViewById(R.id.rv_user);
        assertEquals(before.size(), women.getChildCount());
        for (int i = 1; i < women.getChildCount(); i++) {
            tapAtItsPlace(women.getChildAt(i));
        }
        tapAtItsPlace(fromFloat.findViewById(R.id.tv_right));
        assertFalse(fromFloat.isShowing());
        waitFor(() -> greetable.get().equals(before.subList(1, before.size())));
        assertFalse(main.findViewById(R.id.layout_greet).isShown());
    }

    /** Job 14: with none chosen, the change button's next batch comes all chosen, and the popup can send it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aChangedBatchOfWomenCanBeSent() {
        APIClient.Companion.getInstance().createService(HomeDialogApiService.class).getHomeDialog().blockingFirst();
        APIClient.Companion.getInstance().createService(ChatApi.class).maleSignInSubmit().blockingFirst();
        Dialog popup = greetPopup(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView women = popup.findViewById(R.id.rv_user);
        for (int i = 0; i < women.getChildCount(); i++) {
            tapAtItsPlace(women.getChildAt(i));
        }
        View send = popup.findViewById(R.id.tv_right);
        assertFalse(send.isClickable());

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) women.getAdapter();
        List<?> batch = adapter.getData();
        tapAtItsPlace(popup.findViewById(R.id.layout_change));
        waitFor(() -> adapter.getData() != batch);
        assertTrue(send.isClickable());
        tapAtItsPlace(popup.findViewById(R.id.iv_close));
    }

    /** The greet popup shown on a man's main screen, once the greet float is up. */
    private static Dialog greetPopup(MainActivity main) {
        waitFor(() -> main.findViewById(R.id.layout_greet).isShown());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Dialog[] popup = new Dialog[1];
        waitFor(() -> (popup[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.rv_user) != null).findFirst().orElse(null)) != null);
        return popup[0];
    }

    /**
     * Job 23: with location allowed and on, the main screen reports where the phone is; back on it
     * within 30 minutes it reports nothing again, after them the new place.
     */
    @Test
    public void theMainScreenReportsTheLocationAtMostEveryHalfHour() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.LOCATION_PERMISSION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(true);
        AppPrefs.INSTANCE.setLastLocationTime(0L);
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        Supplier<String> city = () -> api.userInfo(10004L).blockingFirst().getInfo().getCity();
        System.setProperty(GeocodeSearch.PROP_CITY, "苏州市");
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> "苏州市".equals(city.get()));

            System.setProperty(GeocodeSearch.PROP_CITY, "杭州市");
            main.pause().resume();
            for (int i = 0; i < 25; i++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals("苏州市", city.get());
            AppPrefs.INSTANCE.setLastLocationTime(System.currentTimeMillis() - 31 * 60_000L);
            main.pause().resume();
            waitFor(() -> "杭州市".equals(city.get()));
        } finally {
            System.clearProperty(GeocodeSearch.PROP_CITY);
        }
    }

    /** Taps the 直播 tab where it shows: its video grid. */
    private static RecyclerView videoGrid(MainActivity main) {
        tap(main, main.findViewById(R.id.layout_vc));
        return shownPage(main).getChildFragmentManager().getFragments().stream()
                .filter(page -> page.getArguments() != null && page.getArguments().getInt("video_type") == 0).findFirst().get()
                .requireView().findViewById(R.id.recycler_view);
    }

    /** The one page of the tab container that is not hidden. */
    private static Fragment shownPage(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_layout && !f.isHidden()) {
                assertEquals("one page shown", null, shown);
                shown = f;
            }
        }
        assertFalse("a page is shown", shown == null);
        return shown;
    }
}
