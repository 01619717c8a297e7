/*
 * Each test builds a received P2P message and a Value of code 101 carrying a MsgParam, sets which
 * room is open, and passes both to executeOrdinaryMessage. It then reads the stored rows back
 * through the DAO. The repository queues its database work on the disk executor, so
 * storedAfterDiskWork posts its own read to that executor and waits on a latch. The read sees the
 * insert as long as that executor runs its tasks in order.
 */
package com.lib.common.third.chat;

import static org.junit.Assert.assertEquals;

import com.lib.base.utils.AppExecutors;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.Value;
import com.lib.room.AppDatabase;
import com.lib.room.entity.ChatInfoEntity;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.activity.AppContextHolder;

/**
 * A text message received over IM becomes a row of the local chat store: under the receiving
 * user, in the sender's room, unread unless that room is open.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRepositoryTest {
    /**
     * ME is both the MsgParam's receiver and the owner id used in the query, so a row is found
     * only if it was filed under the receiving user.
     */
    private static final long ME = 1001L;

    @Before
    public void setUp() {
        // The profile fetch that follows the insert must fail at once rather than reach a server.
        System.setProperty("api.base.url", "http://localhost:9/");
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * The session account is the sender's id as text, with direction In and status unread. The
     * stored content comes from the Value, not from this message.
     */
    private static LocalMessage received(long from) {
        LocalMessage message = new LocalMessage(String.valueOf(from), SessionTypeEnum.P2P, MsgTypeEnum.custom, 1_700_000_000_000L);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.unread);
        return message;
    }

    private static Value text(long from, String content) {
        MsgParam param = new MsgParam();
        param.setFrom(from);
        param.setTo(ME);
        param.setContent(content);
        // Code 101 is what the tests expect back as the entry's messageType.
        return new Value(101, param);
    }

    /** Reads the room on the disk executor, after the work the repository queued there. */
    private static List<ChatInfoEntity> storedAfterDiskWork(long room) throws InterruptedException {
        AtomicReference<List<ChatInfoEntity>> rows = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Queued behind the repository's own writes on the same diskIO executor. This also keeps
        // the Room query off the test thread.
        AppExecutors.getINSTANCE().diskIO().execute(() -> {
            rows.set(AppDatabase.Companion.getInstance().getChatInfoDao().getUserMessages(ME, room));
            done.countDown();
        });
        done.await(20, TimeUnit.SECONDS);
        return rows.get();
    }

    @Test
    public void receivedTextIsStoredUnreadInTheSendersRoom() throws Exception {
        LocalMessage message = received(2002L);
        // -1 matches no room, so room 2002 counts as closed and the row should be stored with
        // status 4.
        MessageRepository.INSTANCE.setChattingRoomId(-1L);
        MessageRepository.INSTANCE.executeOrdinaryMessage(text(2002L, "hello"), message);

        List<ChatInfoEntity> stored = storedAfterDiskWork(2002L);
        assertEquals(1, stored.size());
        ChatInfoEntity entry = stored.get(0);
        // The uuid comes from the IM message, while content, sender and receiver come from the
        // Value's MsgParam, so one row merges both inputs.
        assertEquals(message.getUuid(), entry.getUuid());
        assertEquals(101, entry.getMessageType());
        assertEquals("hello", entry.getContent());
        assertEquals(2002L, entry.getFromUserId());
        assertEquals(ME, entry.getToUserId());
        assertEquals(4, entry.getStatus());
    }

    @Test
    public void receivedTextInTheOpenRoomIsStoredRead() throws Exception {
        // Setting 3003 as the chatting room before the message arrives sends it down the same
        // path, but stored with status 3.
        MessageRepository.INSTANCE.setChattingRoomId(3003L);
        MessageRepository.INSTANCE.executeOrdinaryMessage(text(3003L, "hi"), received(3003L));

        List<ChatInfoEntity> stored = storedAfterDiskWork(3003L);
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).getStatus());
    }
}
