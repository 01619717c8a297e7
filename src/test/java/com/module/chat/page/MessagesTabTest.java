package com.module.chat.page;

import static org.junit.Assert.assertEquals;
import static testsupport.TestApp.press;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.utils.DateUtils;
import com.lib.base.utils.TimeFormatUtils;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.Value;
import com.lib.common.bean.entity.UserTopInfo;
import com.lib.common.third.chat.MessageRepository;
import com.lib.network.APIClient;
import com.lib.room.AppDatabase;
import com.lib.room.entity.BulletinMessageEntity;
import com.lib.room.entity.ConversationEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatActivityAccostNoReplyBinding;
import com.module.chat.databinding.ChatBulletinMessageItemLayoutBinding;
import com.module.chat.databinding.ChatConversationHeaderBinding;
import com.module.chat.databinding.ChatConversationItemBinding;
import com.module.chat.databinding.ChatConversationTopItemBinding;
import com.module.chat.page.adapter.SearchAdapter;
import com.module.chat.page.dialog.LongMessageManagerDialog;
import com.module.chat.view.dialog.ConversationManagerDialog;
import com.module.chat.view.dialog.ListAlertDialog;
import com.module.home.activity.MainActivity;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.api.FriendApi;
import app.api.LoginApi;
import backend.BackendServer;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages tab of the main screen: its first page lists the user's conversations, and a double
 * tap on the tab scrolls that list to the next conversation with unread messages, from the last back
 * to the first; a long press on a conversation pins it, on a pinned friend unpins it, and the same
 * sheet deletes a conversation; a pinned friend's text shows as her badge in the strip, and a strip
 * of more than five folds and unfolds at its menu; the 管理 menu's actions show at once; a banner
 * atop the list opens where it leads; the bulletin list shows the server's bulletins at their
 * dates, and its 管理 menu, readable, marks them all read; the search finds users by name and id.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void messagesTabListsTheConversations() throws Exception {
        stored(31001L, 3);
        RecyclerView list = conversations(openMessagesTab());

        waitFor(() -> rows(list).size() >= 3);
        List<Long> shown = new ArrayList<>();
        for (ConversationEntity row : rows(list)) {
            shown.add(row.getFromUserId());
        }
        // the system and "seen me" rows first, then the chats newest first
        assertEquals(List.of(ConversationEntity.SYSTEM_USER_ID, ConversationEntity.WHO_HAS_SEEN_ME_USER_ID, 20000L, 20001L, 20002L), shown);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void doubleTapOnTheTabGoesToTheNextUnreadAndBackToTheFirst() throws Exception {
        stored(31002L, 40, 20, 38);
        MainActivity main = openMessagesTab();
        RecyclerView list = conversations(main);
        waitFor(() -> rows(list).size() == 42);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(0, layout.findFirstVisibleItemPosition());

        // header, system, seen, then the chats: the unread chat 20 is row 1 + 2 + 20
        doubleTap(main);
        assertEquals(23, layout.findFirstVisibleItemPosition());
        // chat 38 is on the last screen, which the list can't scroll past
        doubleTap(main);
        assertTrue(!list.canScrollVertically(1) && layout.findFirstVisibleItemPosition() <= 41 && layout.findLastVisibleItemPosition() >= 41);
        doubleTap(main);
        assertEquals(23, layout.findFirstVisibleItemPosition());
    }

    private static void doubleTap(MainActivity main) {
        View tab = main.findViewById(com.module.home.R.id.layout_message);
        TestApp.tap(main, tab);
        sleep(100);
        TestApp.tap(main, tab);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void longPressPinsUnpinsAndDeletesAConversation() throws Exception {
        // Hao and Lin of the stand-in's data: the server keeps who Hao pinned. The newest row, so it
        // shows at the top whatever chats other test classes stored for Hao.
        long me = 10004L;
        long lin = 10001L;
        TestApp.signIn(me, 1);
        List<ConversationEntity> rows = List.of(new ConversationEntity(me, lin, 3, null, 2, "Lin", null, 0, 0L, 2,
                0, 0, "hi", System.currentTimeMillis(), null, 0L, false, 0, 0, false, false, 0L));
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance().getConversationDao().insertConversations(rows)).get();
        RecyclerView list = conversations(openMessagesTab());
        waitFor(() -> rowOf(list, lin) != null);
        RecyclerView pinned = list.getRootView().findViewById(R.id.rvTop);

        longPress(rowOf(list, lin));
        tap(sheetText("置顶"));
        waitFor(() -> pinned.getAdapter().getItemCount() == 1 && pinned.getChildCount() == 1
                && rows(list).stream().noneMatch(row -> row.getFromUserId() == lin));

        longPress(pinned.getChildAt(0));
        tap(sheetText("取消置顶"));
        waitFor(() -> pinned.getAdapter().getItemCount() == 0 && rowOf(list, lin) != null);

        longPress(rowOf(list, lin));
        tap(sheetText("删除"));
        waitFor(() -> rows(list).stream().noneMatch(row -> row.getFromUserId() == lin));
        waitFor(() -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() ->
                        AppDatabase.Companion.getInstance().getConversationDao().getConversation(me, lin)).get() == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void managerMenuActionsShowAtOnce() throws Exception {
        stored(31003L, 3, 1);
        MainActivity main = openMessagesTab();
        RecyclerView list = conversations(main);
        waitFor(() -> rowOf(list, 20002L) != null);
        View tools = main.findViewById(R.id.ivTools);

        TestApp.tap(main, tools);
        tap(menuItem(list, "清除已读消息"));
        waitFor(() -> rowOf(list, 20000L) == null && rowOf(list, 20002L) == null && unreadBadge(list, 20001L).isShown());

        TestApp.tap(main, tools);
        tap(menuItem(list, "全部已读"));
        waitFor(() -> !unreadBadge(list, 20001L).isShown());

        TestApp.tap(main, tools);
        tap(menuItem(list, "清空所有消息"));
        waitFor(() -> rowOf(list, 20001L) == null);
    }

    /**
     * The list's header shows the server's banners; a tap on the first opens the recharge screen,
     * and once it has turned to the second, a tap opens its web page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBannerAtopTheListOpensWhereItLeads() throws Exception {
        TestApp.signIn(10004L, 1);
        MainActivity main = openMessagesTab();
        BannerViewPager<?> banner = ((ChatConversationHeaderBinding) DataBindingUtil.findBinding(conversations(main).getRootView().findViewById(R.id.rvTop))).banner;
        // shown with its first page laid out, a page the tap can land on
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        // and the list under it loaded, as its reload re-adds the banner to the window and drops a tap
        waitFor(() -> banner.isShown() && banner.getData().size() == 2 && pages.getChildCount() > 0 && pages.getChildAt(0).getWidth() > 0
                && !rows(conversations(main)).isEmpty());
        assertTrue(banner.getWidth() > main.getWindow().getDecorView().getWidth() / 2 && banner.getHeight() > 0);

        TestApp.tap(main, banner);
        assertEquals("com.module.mine.activity.CoinRechargeActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        TestApp.tap(main, banner);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.module.start.activity.WebViewActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/invite"));
    }

    @Test
    public void bulletinListShowsTheServersBulletins() throws Exception {
        // Yue: no other test here signs in as her, so her stored bulletins can only come from this request.
        TestApp.signIn(10003L, 2);
        BulletinMessageActivity screen = Robolectric.buildActivity(BulletinMessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvMessage);
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() && list.getLayoutManager().findViewByPosition(0) != null);
        // the newest first, at the date the server gave it
        BulletinMessageEntity newest = (BulletinMessageEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        ChatBulletinMessageItemLayoutBinding row = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0));
        assertEquals(TimeFormatUtils.formatMillisecond(DateUtils.dateToStampTime(newest.getUpdate_time())), row.tvMessageTime.getText().toString());

        // 管理, then 全部已读, each where it shows: its white title on the menu's dark ground
        TestApp.tap(screen, screen.findViewById(R.id.tv_right));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView readAll = findText(menu, "全部已读");
        View ground = menu.findViewById(R.id.llGroup);
        assertTrue(((ColorDrawable) ground.getBackground()).getColor() != readAll.getCurrentTextColor());
        TestApp.tapAtItsPlace(readAll);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .allMatch(b -> ((BulletinMessageEntity) b).getStatus() == 1));
    }

    /** A long press on a bulletin asks whether to delete it and opens nothing behind that menu. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void longPressOnABulletinOnlyAsksToDeleteIt() throws Exception {
        TestApp.signIn(10003L, 2);
        BulletinMessageActivity screen = Robolectric.buildActivity(BulletinMessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvMessage);
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() && list.getLayoutManager().findViewByPosition(0) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        longPress(list.getLayoutManager().findViewByPosition(0));
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ListAlertDialog));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The unanswered greetings' 管理 menu, 选择清除: the picked greeting, once 删除 is tapped, is deleted. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pickedUnansweredGreetingIsDeleted() throws Exception {
        long me = 31010L;
        TestApp.signIn(me, 1);
        List<ConversationEntity> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            rows.add(new ConversationEntity(me, 20000L + i, 3, null, 2, "u" + i, null, 0, 0L, 2,
                    0, 0, "hi", 1_000_000L - i, null, 0L, false, 1, 0, false, false, 0L));
        }
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance().getConversationDao().insertConversations(rows)).get();
        AccostNoReplyActivity screen = Robolectric.buildActivity(AccostNoReplyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvMessage);
        waitFor(() -> rowOf(list, 20000L) != null && rowOf(list, 20001L) != null);
        ChatActivityAccostNoReplyBinding bars = DataBindingUtil.findBinding(list);

        TestApp.tap(screen, bars.ivTools);
        ConversationManagerDialog menu = (ConversationManagerDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationManagerDialog).findFirst().get();
        tap(find(menu.requireDialog().getWindow().getDecorView(), "选择清除"));
        tap(rowOf(list, 20000L));
        TestApp.tap(screen, bars.tvDelete);

        waitFor(() -> rowOf(list, 20000L) == null);
        assertTrue(rowOf(list, 20001L) != null);
        assertEquals(null, Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.Companion.getInstance().getConversationDao().getConversation(me, 20000L)).get());
    }

    /** The unanswered greetings' 管理 menu outlives a rotation: the screen comes back with the menu and its items. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void managerMenuComesBackAfterRotation() {
        TestApp.signIn(31011L, 1);
        ActivityController<AccostNoReplyActivity> screen = Robolectric.buildActivity(AccostNoReplyActivity.class).setup();
        TestApp.tap(screen.get(), ((ChatActivityAccostNoReplyBinding) DataBindingUtil.findBinding(screen.get().findViewById(R.id.rvMessage))).ivTools);

        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ConversationManagerDialog menu = (ConversationManagerDialog) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationManagerDialog).findFirst().get();
        assertTrue(find(menu.requireDialog().getWindow().getDecorView(), "选择清除") != null);
    }

    /** The shown text view under root that reads text. */
    private static TextView findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    /** The shown row of the conversation with fromUserId. */
    private static View rowOf(RecyclerView list, long fromUserId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child) - ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
            if (position >= 0 && position < rows(list).size() && rows(list).get(position).getFromUserId() == fromUserId && child.isShown()) {
                return child;
            }
        }
        return null;
    }

    /** The unread badge of the shown row of the conversation with fromUserId. */
    private static View unreadBadge(RecyclerView list, long fromUserId) {
        return ((ChatConversationItemBinding) DataBindingUtil.getBinding(rowOf(list, fromUserId))).tvMessageCount;
    }

    /** The item of the shown 管理 menu (the conversation page's) that reads text. */
    private static View menuItem(RecyclerView list, String text) {
        List<Fragment> shown = FragmentManager.findFragment(list).getChildFragmentManager().getFragments();
        ConversationManagerDialog menu = (ConversationManagerDialog) shown.get(shown.size() - 1);
        View found = find(menu.requireDialog().getWindow().getDecorView(), text);
        assertTrue(text, found != null);
        return found;
    }

    /** The text of the shown long-press sheet. */
    private static View sheetText(String text) {
        // the long-press sheet, whatever other dialog (a home popup) the main screen shows beside it
        Dialog sheet = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof LongMessageManagerDialog && d.isShowing()).reduce((a, b) -> b).orElse(null);
        assertTrue(sheet != null);
        View found = find(sheet.getWindow().getDecorView(), text);
        assertTrue(text, found != null);
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        press(view, 50);
    }

    private static void longPress(View view) {
        press(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** Signs in as {@code me} (a user whose store no other test fills), with count chats from 20000, 20001... newest first; the ones at {@code unread} have 2 unread. */
    private static void stored(long me, int count, Integer... unread) throws Exception {
        TestApp.signIn(me, 1);
        List<ConversationEntity> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(new ConversationEntity(me, 20000L + i, 3, null, 2, "u" + i, null, 0, 0L, 2,
                    0, 0, "hi", 1_000_000L - i, null, List.of(unread).contains(i) ? 2L : 0L, false, 0, 0, false, false, 0L));
        }
        // Room refuses the main thread
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance().getConversationDao().insertConversations(rows)).get();
    }

    private static MainActivity openMessagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        main.findViewById(com.module.home.R.id.layout_message).performClick();
        ShadowLooper.idleMainLooper();
        sleep(400);
        return main;
    }

    private static RecyclerView conversations(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MessageFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof ConversationFragment) {
                        return child.requireView().findViewById(R.id.rvConversion);
                    }
                }
            }
        }
        throw new AssertionError("no conversation page on the messages tab");
    }

    @SuppressWarnings("unchecked")
    private static List<ConversationEntity> rows(RecyclerView list) {
        return (List<ConversationEntity>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void pinnedFriendsShowSideBySideAndATapOpensTheChat() throws Exception {
        // Jun of the stand-in's data pins Lina and Mei
        TestApp.signIn(10005L, 1);
        FriendApi api = APIClient.Companion.getInstance().createService(FriendApi.class);
        api.setUserAtTop(10001L, 1).blockingFirst();
        api.setUserAtTop(10002L, 1).blockingFirst();
        MainActivity main = openMessagesTab();
        RecyclerView pinned = conversations(main).getRootView().findViewById(R.id.rvTop);
        waitFor(() -> pinned.getChildCount() == 2);

        View second = pinned.getChildAt(1);
        int[] at = new int[2];
        second.getLocationInWindow(at);
        assertTrue(at[0] + second.getWidth() <= main.getWindow().getDecorView().getWidth());
        long friend = ((UserTopInfo) ((BaseQuickAdapter<?, ?>) pinned.getAdapter()).getData().get(1)).getUserid();
        tap(second);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(friend, chat.getLongExtra("userId", 0L));
    }

    /** With one friend pinned no 展开 shows; her new text shows as her badge in the strip, not as a row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPinnedFriendsTextShowsAsHerBadgeInTheStrip() throws Exception {
        long me = registered("strip0");
        long lina = 10001L;
        TestApp.signIn(me, 1);
        APIClient.Companion.getInstance().createService(FriendApi.class).setUserAtTop(lina, 1).blockingFirst();
        RecyclerView list = conversations(openMessagesTab());
        RecyclerView pinned = list.getRootView().findViewById(R.id.rvTop);
        waitFor(() -> pinned.getChildCount() == 1);
        assertTrue(!((ChatConversationHeaderBinding) DataBindingUtil.findBinding(pinned)).tvMenuDes.isShown());
        Supplier<TextView> badge = () -> ((ChatConversationTopItemBinding) DataBindingUtil.getBinding(pinned.getChildAt(0))).tvMessageCount;
        assertTrue(!badge.get().isShown());

        MessageRepository.INSTANCE.setChattingRoomId(-1L);
        MsgParam param = new MsgParam();
        param.setFrom(lina);
        param.setTo(me);
        param.setContent("hi");
        // what the app's IM observer does with a text that comes in
        LocalMessage message = new LocalMessage(String.valueOf(lina), SessionTypeEnum.P2P, MsgTypeEnum.custom, System.currentTimeMillis());
        message.setDirect(MsgDirectionEnum.In);
        MessageRepository.INSTANCE.executeOrdinaryMessage(new Value(101, param), message);
        waitFor(() -> pinned.getChildCount() == 1 && badge.get().isShown() && "1".contentEquals(badge.get().getText()));
        assertTrue(rows(list).stream().noneMatch(row -> row.getFromUserId() == lina));
    }

    /** Seven pinned: four show with 展开; a tap on it shows all seven with 收起, a second tap folds them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aStripOfSevenFoldsAndUnfoldsAtItsMenu() throws Exception {
        long me = registered("strip1");
        List<Long> friends = List.of(10001L, 10002L, 10003L, 10004L, 10005L, registered("strip2"), registered("strip3"));
        TestApp.signIn(me, 1);
        FriendApi api = APIClient.Companion.getInstance().createService(FriendApi.class);
        for (long friend : friends) {
            api.setUserAtTop(friend, 1).blockingFirst();
        }
        MainActivity main = openMessagesTab();
        RecyclerView pinned = conversations(main).getRootView().findViewById(R.id.rvTop);
        ChatConversationHeaderBinding header = DataBindingUtil.findBinding(pinned);
        waitFor(() -> pinned.getChildCount() == 4 && header.tvMenuDes.isShown() && header.tvMenuDes.getWidth() > 0
                && "展开".contentEquals(header.tvMenuDes.getText()));

        TestApp.tap(main, header.llShowMenu);
        waitFor(() -> pinned.getChildCount() == 7 && "收起".contentEquals(header.tvMenuDes.getText()));
        TestApp.tap(main, header.llShowMenu);
        waitFor(() -> pinned.getChildCount() == 4 && "展开".contentEquals(header.tvMenuDes.getText()));
    }

    /**
     * The tab's search entry opens the search: blanks are refused with a word, a name and an id
     * each find their user, and a tap on a result opens the chat with her.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchFindsByNameAndByIdRefusesBlanksAndAResultOpensTheChat() throws Exception {
        TestApp.signIn(10005L, 1);
        MainActivity main = openMessagesTab();
        TestApp.tap(main, main.findViewById(R.id.llSearch));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.rvSearchResult);
        Supplier<List<Long>> found = () -> ((SearchAdapter) results.getAdapter()).getData().stream()
                .map(UserInfoBean::getUserid).collect(Collectors.toList());

        field.setText("   ");
        TestApp.tap(search, search.findViewById(R.id.tv_search));
        assertEquals("您还未输入信息，请输入后尝试", ShadowToast.getTextOfLatestToast());
        assertTrue(found.get().isEmpty());

        field.setText("Mei");
        TestApp.tap(search, search.findViewById(R.id.tv_search));
        waitFor(() -> found.get().equals(List.of(10002L)) && results.getChildCount() == 1);
        assertEquals("Mei", ((TextView) results.getChildAt(0).findViewById(R.id.tvNickName)).getText().toString());

        field.setText("10001");
        TestApp.tap(search, search.findViewById(R.id.tv_search));
        waitFor(() -> found.get().equals(List.of(10001L)) && results.getChildCount() == 1
                && "Lina".contentEquals(((TextView) results.getChildAt(0).findViewById(R.id.tvNickName)).getText()));
        tap(results.getChildAt(0));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(10001L, chat.getLongExtra("userId", 0L));
    }

    /** A user newly registered with the stand-in (one-key login, then the sign-up data). */
    private static long registered(String name) {
        LoginApi login = APIClient.Companion.getInstance().createService(LoginApi.class);
        String token = login.loginByMobileToken(name).blockingFirst().getInfo().getToken();
        return login.register(token, "", name, "", "", "", "1998-05-01", 1, "").blockingFirst().getInfo().getUserid();
    }
}
