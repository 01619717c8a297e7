/*
 * Each test seeds the Room database for user ME off the main thread, builds a view model, starts
 * its query and then polls the view model's LiveData while draining the Robolectric main looper
 * until a value arrives. Rows owned by ME + 1 are mixed in, so a query that ignored the current
 * user would return too many rows. Before each test, the setup registers the application and saves
 * ME as the logged-in user.
 */
package com.module.chat.page.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.room.AppDatabase;
import com.lib.room.entity.BulletinMessageEntity;
import com.lib.room.entity.ConversationEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import app.activity.AppContextHolder;
import backend.BackendServer;

/**
 * The message screens that read the local store: the stranger list shows the user's stored
 * stranger conversations, and the bulletin list falls back to the stored bulletins when the
 * server gives none.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredMessageListsTest {
    /**
     * The id shared by the saved user and the seeded rows; rows owned by ME + 1 belong to another
     * user and must not appear in any result.
     */
    private static final long ME = 6001L;

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        // Runs before each test, so ME is the current user when the view models run their queries.
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", ME, null, "k", 1, "yx", "yx", false, false, false));
    }

    /** Room refuses the main thread: the rows are written on another one. */
    private static void offMain(Runnable work) throws Exception {
        // get() blocks until the insert has finished, so the view model's later query sees the
        // rows; a failure inside the work is rethrown wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static ConversationEntity conversation(long userId, long fromUserId, int msgType, long time) {
        // Only the owner, sender, message type and time vary between rows; the other positional
        // arguments are the same for every row.
        return new ConversationEntity(userId, fromUserId, msgType, null, 0, "u" + fromUserId, null, 0, 0L, 2,
                0, 0, "hi", time, null, 1L, false, 0, 0, false, false, 0L);
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about ten seconds in all, and stops at the first
     * non-null value; each round idles the main looper so work posted to it can run. On timeout it
     * returns null, which the caller's assertNotNull reports.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }

    @Test
    public void strangerListShowsOnlyTheUsersStrangerConversations() throws Exception {
        // Only 7001 is both owned by ME and of type 4: 7002 is ME's but of type 3, and 7003
        // belongs to ME + 1. Hence the single expected row.
        offMain(() -> AppDatabase.Companion.getInstance().getConversationDao().insertConversations(Arrays.asList(
                conversation(ME, 7001L, 4, 1_000L),
                conversation(ME, 7002L, 3, 2_000L),
                conversation(ME + 1, 7003L, 4, 3_000L))));

        StrangerViewModel viewModel = new StrangerViewModel(app);
        viewModel.queryConversation();

        List<ConversationEntity> shown = await(viewModel.getResultLiveData());
        assertNotNull(shown);
        assertEquals(1, shown.size());
        assertEquals(7001L, shown.get(0).getFromUserId());
    }

    @Test
    public void bulletinListShowsTheStoredBulletinsWhenTheServerGivesNone() throws Exception {
        // Two bulletins are ME's and one is ME + 1's. The expected order is by time, newest first:
        // "new" at 2000 comes before "old" at 1000, and "other" is left out.
        offMain(() -> AppDatabase.Companion.getInstance().getBulletinMsgDao().insertBulletins(Arrays.asList(
                new BulletinMessageEntity(0, ME, "old", "a", 0, null, null, null, 1_000L, 1),
                new BulletinMessageEntity(0, ME, "new", "b", 0, null, null, null, 2_000L, 0),
                new BulletinMessageEntity(0, ME + 1, "other", "c", 0, null, null, null, 3_000L, 0))));

        BulletinMsgViewModel viewModel = new BulletinMsgViewModel(app);
        viewModel.requestMessage();

        List<BulletinMessageEntity> shown = await(viewModel.getResultLiveData());
        assertNotNull(shown);
        assertEquals(2, shown.size());
        assertEquals("new", shown.get(0).getTitle());
        assertEquals("old", shown.get(1).getTitle());
    }
}
