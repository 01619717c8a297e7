package com.module.chat.page;

import static org.junit.Assert.assertEquals;
import static testsupport.TestApp.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.room.AppDatabase;
import com.lib.room.entity.ConversationEntity;
import com.module.chat.R;
import com.module.home.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The messages tab of the main screen: its first page lists the user's conversations, and a double
 * tap on the tab scrolls that list to the next conversation with unread messages.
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
}
