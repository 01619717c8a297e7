package com.module.chat.page;

import static org.junit.Assert.assertEquals;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.common.bean.entity.UserTopInfo;
import com.lib.network.APIClient;
import com.lib.room.AppDatabase;
import com.lib.room.entity.ConversationEntity;
import com.module.chat.R;
import com.module.chat.page.dialog.LongMessageManagerDialog;
import com.module.home.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.api.FriendApi;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages tab of the main screen: its first page lists the user's conversations, and a double
 * tap on the tab scrolls that list to the next conversation with unread messages; a long press on a
 * conversation pins it, on a pinned friend unpins it, and the same sheet deletes a conversation; the
 * bulletin list shows the server's bulletins.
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
        stored(31001L, 3, -1);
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
    public void doubleTapOnTheTabScrollsToTheNextUnread() throws Exception {
        stored(31002L, 40, 20);
        MainActivity main = openMessagesTab();
        RecyclerView list = conversations(main);
        waitFor(() -> rows(list).size() == 42);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(0, layout.findFirstVisibleItemPosition());

        View tab = main.findViewById(com.module.home.R.id.layout_message);
        tab.performClick();
        sleep(100);
        tab.performClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        // header, system, seen, then the chats: the unread chat 20 is row 1 + 2 + 20
        assertEquals(23, layout.findFirstVisibleItemPosition());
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
        waitFor(() -> pinned.getAdapter().getItemCount() == 1 && pinned.getChildCount() == 1);

        longPress(pinned.getChildAt(0));
        tap(sheetText("取消置顶"));
        waitFor(() -> pinned.getAdapter().getItemCount() == 0);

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
    public void bulletinListShowsTheServersBulletins() throws Exception {
        // Yue: no other test here signs in as her, so her stored bulletins can only come from this request.
        TestApp.signIn(10003L, 2);
        BulletinMessageActivity screen = Robolectric.buildActivity(BulletinMessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvMessage);
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertTrue(list.getAdapter().getItemCount() > 0);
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

    /** A finger put down at the middle of the view as it is on the screen and lifted after holdMillis. */
    private static void press(View view, long holdMillis) {
        assertTrue("has a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        press(view, 50);
    }

    private static void longPress(View view) {
        press(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** Signs in as {@code me} (a user whose store no other test fills), with count chats from 20000, 20001... newest first; the one at {@code unread} has 2 unread. */
    private static void stored(long me, int count, int unread) throws Exception {
        TestApp.signIn(me, 1);
        List<ConversationEntity> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(new ConversationEntity(me, 20000L + i, 3, null, 2, "u" + i, null, 0, 0L, 2,
                    0, 0, "hi", 1_000_000L - i, null, i == unread ? 2L : 0L, false, 0, 0, false, false, 0L));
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
}
