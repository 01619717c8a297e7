package com.module.chat.page.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.FetchResult;
import com.lib.common.bean.LoadData;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.RefreshData;
import com.lib.common.bean.Value;
import com.lib.common.third.chat.MessageRepository;
import com.lib.network.APIClient;
import com.lib.room.AppDatabase;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.ConversationEntity;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.activity.AppContextHolder;
import app.api.ChatApi;
import backend.BackendServer;

/**
 * The chat jobs: the conversation list shows the user's stored conversations after the built-in
 * entries; a text, a picture and a voice message sent in a chat reach the server and show in that
 * chat as sent; a message from someone who isn't a friend is filed under strangers, a greeting not
 * answered yet under greetings.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private static final long ME = 10004L;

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
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", ME, null, "k", 1, "yx", "yx", false, false, false));
    }

    private static ConversationEntity conversation(long userId, long fromUserId, long time) {
        return new ConversationEntity(userId, fromUserId, 4, null, 0, "u" + fromUserId, null, 0, 0L, 2,
                0, 0, "hi " + fromUserId, time, null, 0L, false, 0, 0, false, false, 0L);
    }

    @Test
    public void conversationListShowsTheStoredConversationsNewestFirst() throws Exception {
        // A user of its own: the database outlives a test, and the other test stores a chat for ME.
        long me = ME + 10;
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", me, null, "k", 1, "yx", "yx", false, false, false));
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance().getConversationDao()
                .insertConversations(Arrays.asList(
                        conversation(me, 8801L, 1_000L),
                        conversation(me, 8802L, 2_000L),
                        conversation(me + 1, 8803L, 3_000L)))).get();

        ConversationsViewModel viewModel = new ConversationsViewModel(app);
        viewModel.updateMessage();
        waitFor(() -> viewModel.getHistoryLiveData().getValue() != null);

        LoadData<List<ConversationEntity>> shown = viewModel.getHistoryLiveData().getValue();
        assertNotNull(shown);
        List<Long> ids = new ArrayList<>();
        for (ConversationEntity entity : shown.getData()) {
            ids.add(entity.getFromUserId());
        }
        // The system and "seen me" entries come first, then the stored ones, newest first.
        assertEquals(Arrays.asList(-1000L, -1003L, 8802L, 8801L), ids);
    }

    /** A chat's view model, bound to a resumed lifecycle as the chat screen's. */
    private ChatViewModel chat(long room) {
        ChatViewModel viewModel = new ChatViewModel(app);
        viewModel.setLifecycleOwner(new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        });
        viewModel.init(room);
        viewModel.reFreshData();
        return viewModel;
    }

    @Test
    public void sentTextIsShownInTheChat() throws Exception {
        ChatViewModel viewModel = chat(8901L);
        // Every page the list is given, read as it comes (the view model reuses one result).
        List<ChatInfoEntity> shown = new ArrayList<>();
        viewModel.getMessageLiveData().observeForever(result -> {
            if (result.getData() != null) {
                for (ChatInfoEntity entity : result.getData()) {
                    if ("hello there".equals(entity.getContent())) {
                        shown.add(entity);
                    }
                }
            }
        });
        viewModel.sendTextMessage("hello there");

        waitFor(() -> !shown.isEmpty());
        assertTrue(!shown.isEmpty());
        ChatInfoEntity sent = shown.get(0);
        assertEquals(101, sent.getMessageType());
        assertEquals(ME, sent.getFromUserId());
        assertEquals(8901L, sent.getToUserId());
        assertEquals(1, sent.getStatus());
    }

    /** Waits for the row of a file message, uploaded and sent, to be updated as sent (status 1). */
    private static ChatInfoEntity sentFileMessage(ChatViewModel viewModel, int type) throws InterruptedException {
        BooleanSupplier sent = () -> {
            FetchResult<ChatInfoEntity> result = viewModel.getSendMessageLiveData().getValue();
            return result != null && result.getData() != null && result.getData().getMessageType() == type
                    && result.getData().getStatus() == 1;
        };
        waitFor(sent);
        assertTrue(sent.getAsBoolean());
        return viewModel.getSendMessageLiveData().getValue().getData();
    }

    private File file(String name, int size) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void sentPictureAndVoiceAreShownAsSent() throws Exception {
        ChatViewModel viewModel = chat(8902L);
        viewModel.sendImageMessage(Uri.fromFile(file("picture.jpg", 2048)));
        ChatInfoEntity picture = sentFileMessage(viewModel, 102);
        assertEquals(8902L, picture.getToUserId());
        assertTrue(picture.getContent().startsWith("http"));

        viewModel.sendAudioMessage(file("voice.mp3", 4170), 1500L);
        ChatInfoEntity voice = sentFileMessage(viewModel, 105);
        assertEquals(8902L, voice.getToUserId());
        assertEquals(1500, voice.getDuration());
    }

    @Test
    public void aGreetedUserWhoHasNotAnsweredIsListedUnderGreetings() throws Exception {
        // Hao greets Yue (10003); his greeting reaches the chat store; no answer from her yet
        long yue = 10003L;
        // A chat with her earlier in the run cached her profile from before the greeting, which the app reuses for three minutes
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance().getUserInfoDao().deleteUser(ME, yue)).get();
        APIClient.Companion.getInstance().createService(ChatApi.class).sendAccostMessage(0, String.valueOf(yue)).blockingFirst();
        MsgParam param = new MsgParam();
        param.setFrom(ME);
        param.setTo(yue);
        param.setContent("hi Yue");
        LocalMessage message = new LocalMessage(String.valueOf(yue), SessionTypeEnum.P2P, MsgTypeEnum.custom,
                System.currentTimeMillis());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        MessageRepository.INSTANCE.setChattingRoomId(-1L);
        MessageRepository.INSTANCE.executeOrdinaryMessage(new Value(101, param), message);

        AccostNoReplyViewModel greetings = new AccostNoReplyViewModel(app);
        int[] polls = {0};
        BooleanSupplier listed = () -> {
            RefreshData<List<ConversationEntity>> shown = greetings.getQueryLiveData().getValue();
            if (shown != null && shown.getData().stream().anyMatch(c -> c.getFromUserId() == yue)) {
                return true;
            }
            if (polls[0]++ % 25 == 0) {
                greetings.reFreshData();
            }
            return false;
        };
        waitFor(listed);
        assertTrue(listed.getAsBoolean());
    }

    @Test
    public void messageFromSomeoneNotAFriendIsListedUnderStrangers() throws Exception {
        // Mei (10002) and Hao (ME) don't follow each other.
        long mei = 10002L;
        MsgParam param = new MsgParam();
        param.setFrom(mei);
        param.setTo(ME);
        param.setContent("hi Hao");
        LocalMessage message = new LocalMessage(String.valueOf(mei), SessionTypeEnum.P2P, MsgTypeEnum.custom,
                System.currentTimeMillis());
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.unread);
        MessageRepository.INSTANCE.setChattingRoomId(-1L);
        MessageRepository.INSTANCE.executeOrdinaryMessage(new Value(101, param), message);

        StrangerViewModel strangers = new StrangerViewModel(app);
        int[] polls = {0};
        BooleanSupplier listed = () -> {
            List<ConversationEntity> shown = strangers.getResultLiveData().getValue();
            if (shown != null) {
                for (ConversationEntity entity : shown) {
                    if (entity.getFromUserId() == mei && entity.getMsgType() == 4) {
                        return true;
                    }
                }
            }
            // The list is read again every half second until the message has been filed.
            if (polls[0]++ % 25 == 0) {
                strangers.queryConversation();
            }
            return false;
        };
        waitFor(listed);
        assertTrue(listed.getAsBoolean());
    }
}
