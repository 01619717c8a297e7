package com.module.chat.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.eventbus.OftenPhraseChoseEvent;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.R;
import com.module.chat.view.input.MessageBottomLayout;
import com.module.chat.view.message.ChatMessageListView;
import com.module.match.activity.PositiveVideoCallingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import backend.BackendServer;
import permission.VideoChatPermissions;

/**
 * The chat screen (route /chat/chat) with Yue: a typed text and a chosen phrase are sent and shown
 * as sent; the phrase entry opens the phrase panel; the invite card sends a video invite and the
 * call button opens the calling screen; the gift panel stays hidden until asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    private static final long ME = 10004L;
    private static final long YUE = 10003L;

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void signIn() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // no earlier test left it started
        }
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", ME, null, "k", 1, "yx", "yx", false, false, false));
    }

    @After
    public void logout() {
        UserHelper.logout();
        ActivityStack.Companion.getInstance().setLastActivity(null);
        ARouter.getInstance().destroy();
    }

    private static void settle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private ChatActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", YUE);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ActivityStack.Companion.getInstance().setLastActivity(chat);
        settle(1000);
        return chat;
    }

    private static BooleanSupplier shownAsSent(ChatActivity chat, String content) {
        return () -> {
            ChatMessageListView list = chat.findViewById(R.id.messageView);
            if (list.getMessageAdapter() == null) {
                return false;
            }
            for (ChatInfoEntity entity : list.getMessageAdapter().getMessageList()) {
                if (content.equals(entity.getContent()) && entity.getStatus() == 1) {
                    return true;
                }
            }
            return false;
        };
    }

    @Test
    public void typedTextAndChosenPhraseAreShownAsSent() throws Exception {
        ChatActivity chat = open();
        assertEquals(View.GONE, chat.findViewById(R.id.giftLayer).getVisibility());
        MessageBottomLayout input = chat.findViewById(R.id.inputView);

        input.getInputEdit().setText("hello Yue");
        input.getSendButton().performClick();
        BooleanSupplier text = shownAsSent(chat, "hello Yue");
        waitFor(text);
        assertTrue(text.getAsBoolean());

        // The phrase entry follows the field in the input row.
        ViewGroup row = (ViewGroup) input.getChildAt(1);
        row.getChildAt(row.indexOfChild(input.findViewById(R.id.record_button)) + 1).performClick();
        settle(1000);
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("topic"));

        // What a tap on a phrase of the panel posts.
        EventBus.getDefault().post(new OftenPhraseChoseEvent(0, "nice to meet you"));
        BooleanSupplier phrase = shownAsSent(chat, "nice to meet you");
        waitFor(phrase);
        assertTrue(phrase.getAsBoolean());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("topic"));
    }

    @Test
    public void inviteCardSendsTheInviteAndCallButtonStartsTheCall() throws Exception {
        ChatActivity chat = open();

        chat.findViewById(R.id.clVideoInviteCard).performClick();
        waitFor(() -> "视频邀请发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("视频邀请发送成功", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        chat.findViewById(R.id.ivCallVide).performClick();
        String calling = PositiveVideoCallingActivity.class.getName();
        Intent started = null;
        for (int i = 0; i < 100 && (started == null || !calling.equals(started.getComponent().getClassName())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(chat).getNextStartedActivity();
            started = next != null ? next : started;
        }
        assertNotNull(started);
        assertEquals(calling, started.getComponent().getClassName());
        VideoChatUserInfoBean callee = (VideoChatUserInfoBean) started.getSerializableExtra("userInfo");
        assertEquals(YUE, callee.getToUserId());
    }
}
