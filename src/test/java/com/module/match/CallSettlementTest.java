package com.module.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.tap;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.network.APIClient;
import com.module.match.activity.SettlementPositiveActivity;
import com.module.match.activity.VideoChatActivity;
import com.module.match.activity.VoiceChatActivity;
import com.module.match.presenter.PositivePresenter;

import app.api.ChatApi;
import app.rtc.RtcManager;
import app.videochat.view.VideoChatInviteView;
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;

/**
 * A video call against the backend stand-in: the call gets a room whose token the RTC stand-in
 * joins, joining charges the first minute, hanging up closes the call, and the settlement screen
 * shows the coins the call cost. The callee's card shows her earnings a minute; a voice call costs the
 * voice price. In a call the gift panel sits at the bottom, and a tap above it closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSettlementTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCallIsChargedFromJoiningTheRoomAndSettledOnHangingUp() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        long coins = api.getUserWealthInfo().blockingFirst().getInfo().getEnergy();

        // the calling screen's presenter: invite Lina (60 coins a minute in the data file), then the room
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Invite invite = new Invite();
        PositivePresenter calling = new PositivePresenter();
        calling.setLifecycleOwner(host);
        calling.attachView(host, invite);
        calling.sendVideoChatRequest(1, 1, 10001L);
        waitFor(() -> invite.sent != null);
        long sid = invite.sent.getSid();
        calling.loadRoomInfo(sid);
        waitFor(() -> invite.room != null);
        assertTrue(invite.room.getRoomToken().length() > 0);

        Intent inCall = new Intent(RuntimeEnvironment.getApplication(), VideoChatActivity.class).putExtra("sid", sid)
                .putExtra("roomToken", invite.room.getRoomToken()).putExtra("userId", 10001L).putExtra("isPositive", true);
        VideoChatActivity call = Robolectric.buildActivity(VideoChatActivity.class, inCall).setup().get();
        waitFor(() -> api.getUserWealthInfo().blockingFirst().getInfo().getEnergy() == coins - 60);
        tap(call, call.getMBinding().ivBack);

        Intent settle = new Intent(RuntimeEnvironment.getApplication(), SettlementPositiveActivity.class)
                .putExtra("sid", sid).putExtra("userId", 10001L);
        SettlementPositiveActivity settlement = Robolectric.buildActivity(SettlementPositiveActivity.class, settle).setup().get();
        waitFor(() -> "-60".contentEquals(settlement.getMBinding().tvCoins.getText()));
        assertTrue(settlement.getMBinding().tvTime.getText().toString().startsWith("彼此陪伴："));
        assertEquals("发消息", settlement.getMBinding().tvAction.getText().toString());
        // 发消息 opens the chat with the callee
        tap(settlement, settlement.getMBinding().tvAction);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.module.chat.page.ChatActivity", chat.getComponent().getClassName());
        assertTrue(settlement.isFinishing());
    }

    /** The calling presenter's invite to a user: the answer, with the call's sid and price. */
    private static SendVideoChatBean invite(int callType, long to) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Invite invite = new Invite();
        PositivePresenter calling = new PositivePresenter();
        calling.setLifecycleOwner(host);
        calling.attachView(host, invite);
        calling.sendVideoChatRequest(callType, 1, to);
        waitFor(() -> invite.sent != null);
        return invite.sent;
    }

    /** The callee's in-call card shows what a minute of the call earns her. */
    @Test
    public void theCalleeSeesHerEarningsAMinute() throws Exception {
        TestApp.routes();
        // Jun calls Mei (40 coins a minute in the data file); she earns 40 diamonds a minute
        TestApp.signIn(10005L, 1);
        long sid = invite(1, 10002L).getSid();

        TestApp.signIn(10002L, 2);
        Intent inCall = new Intent(RuntimeEnvironment.getApplication(), VideoChatActivity.class).putExtra("sid", sid)
                .putExtra("roomToken", "backend:" + sid + ":10002").putExtra("userId", 10005L).putExtra("isPositive", false);
        VideoChatActivity call = Robolectric.buildActivity(VideoChatActivity.class, inCall).setup().get();
        waitFor(() -> "40钻石/分钟".contentEquals(call.getMBinding().tvPrice.getText()));
    }

    /** A voice call is charged at the callee's voice price (Lina: 30 coins a minute in the data file). */
    @Test
    public void aVoiceCallIsChargedAtTheVoicePrice() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        long coins = api.getUserWealthInfo().blockingFirst().getInfo().getEnergy();
        long sid = invite(2, 10001L).getSid();

        Intent inCall = new Intent(RuntimeEnvironment.getApplication(), VoiceChatActivity.class).putExtra("sid", sid)
                .putExtra("roomToken", "backend:" + sid + ":10004").putExtra("userId", 10001L).putExtra("isPositive", true);
        VoiceChatActivity call = Robolectric.buildActivity(VoiceChatActivity.class, inCall).setup().get();
        waitFor(() -> api.getUserWealthInfo().blockingFirst().getInfo().getEnergy() == coins - 30);
        call.onBackPressed();
    }

    /** In a call, the gift button opens the gift panel at the bottom at its own height; a tap on the dim call above it closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theGiftPanelSitsAtTheBottomAndATapAboveItClosesIt() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        long sid = invite(1, 10001L).getSid();
        Intent inCall = new Intent(RuntimeEnvironment.getApplication(), VideoChatActivity.class).putExtra("sid", sid)
                .putExtra("roomToken", "backend:" + sid + ":10004").putExtra("userId", 10001L).putExtra("isPositive", true);
        VideoChatActivity call = Robolectric.buildActivity(VideoChatActivity.class, inCall).setup().get();
        tap(call, call.getMBinding().ivGift);
        View layer = call.getMBinding().layoutGift;
        View panel = call.findViewById(R.id.giftContainer);
        waitFor(() -> layer.isShown() && panel.getHeight() > 0);
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        assertTrue(at[1] > 0);
        assertEquals(call.getWindow().getDecorView().getHeight(), at[1] + panel.getHeight());

        long now = SystemClock.uptimeMillis();
        View screen = call.getWindow().getDecorView();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen.getWidth() / 2f, at[1] / 2f, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, screen.getWidth() / 2f, at[1] / 2f, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, layer.getVisibility());
        tap(call, call.getMBinding().ivBack);
    }

    /**
     * A call joined again right after release, while the release is still at work (held up here by
     * its lock, as a slow SDK teardown holds it), keeps the camera and beauty engine it set up.
     */
    @Test
    public void aCallJoinedRightAfterReleaseKeepsItsCameraAndBeauty() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RtcManager rtc = new RtcManager();
        rtc.join(host, new FrameLayout(host), new FrameLayout(host), "room");
        CountDownLatch held = new CountDownLatch(1);
        Thread slowTeardown = new Thread(() -> {
            synchronized (rtc) {
                held.countDown();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }
        });
        slowTeardown.start();
        held.await();
        rtc.release();
        rtc.join(host, new FrameLayout(host), new FrameLayout(host), "room");
        slowTeardown.join();
        Thread.sleep(200);
        synchronized (rtc) {
            assertNotNull(rtc.cameraTrack);
            assertNotNull(rtc.beautyEngine);
        }
        rtc.release();
    }

    private static final class Invite implements VideoChatInviteView {
        SendVideoChatBean sent;
        VideoChatRoomBean room;

        @Override
        public void onInviteStatus(String msg) {
        }

        @Override
        public void onRoomInfo(VideoChatRoomBean bean) {
            room = bean;
        }

        @Override
        public void onInviteSent(SendVideoChatBean bean) {
            sent = bean;
        }

        @Override
        public void onError(int code, String msg) {
            throw new AssertionError(code + " " + msg);
        }

        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        public void dismissSimpleLoadingDialog() {
        }
    }
}
