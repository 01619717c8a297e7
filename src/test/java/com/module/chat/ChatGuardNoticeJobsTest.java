package com.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.JSONUtils;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.MsgResponse;
import com.lib.common.bean.MsgResponseWrapper;
import com.lib.common.bean.Value;
import com.lib.common.eventbus.AccostSuccessEvent;
import com.lib.common.eventbus.StartInitEvent;
import com.lib.common.eventbus.StickNotificationEvent;
import com.lib.common.third.chat.helper.MsgSendHelper;
import com.lib.common.third.chat.provider.SystemServiceProvider;
import com.lib.common.widgets.floatview.FloatImageView;
import com.lib.network.APIClient;
import com.lib.room.entity.SystemMessageEntity;
import com.module.chat.page.dialog.LevelUpgradeDialogActivity;
import com.module.chat.page.viewmodel.MessageViewModel;
import com.module.home.activity.MainActivity;
import com.module.mine.activity.CoinRechargeActivity;
import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import app.api.GiftApi;
import app.crypto.DesUtil;
import app.dialog.FastAccostDialogs;
import app.dialog.GuardDialog;
import backend.BackendServer;
import testsupport.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat-side jobs against the backend stand-in: the guard sheet opens with the served guard
 * configurations, the love-house entry shows once a pair has a house, the system notices list the
 * bulletins (each once), and a woman's fast accost lists the men she has not greeted yet; after a
 * fast accost the next one counts down.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGuardNoticeJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    private CoinRechargeActivity screen;
    private ActivityController<MainActivity> main;
    private AccostSuccessEvent accosted;

    @Subscribe
    public void onAccosted(AccostSuccessEvent event) {
        accosted = event;
    }

    @Before
    public void app() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void logout() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        EventBus.getDefault().removeStickyEvent(StickNotificationEvent.class);
        TestApp.signOut();
        ActivityStack.Companion.getInstance().setLastActivity(null);
    }

    /** A screen of the app on top, as the dialogs expect. */
    private void onScreen(long userId, int sex) {
        TestApp.signIn(userId, sex);
        screen = Robolectric.buildActivity(CoinRechargeActivity.class).setup().get();
        ActivityStack.Companion.getInstance().setLastActivity(screen);
    }

    @Test
    public void guardSheetOpensWithTheGuardOptions() {
        onScreen(10004L, 1);
        GuardDialog.INSTANCE.startGuard(10003L, false);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        assertEquals(2, options.getAdapter().getItemCount());
    }

    @Test
    public void loveHouseEntryShowsOnceThePairHasAHouse() {
        onScreen(10004L, 1);
        FloatImageView entry = new FloatImageView(screen);
        entry.init(screen.getLifecycle(), 10001L, null);
        waitFor(() -> entry.getVisibility() == View.GONE);

        // 100 coins of gifts give the pair its first house (data: Heart = 50 coins)
        APIClient.Companion.getInstance().createService(GiftApi.class).sendGift(10001L, 2, 2, 1).blockingFirst();
        entry.refreshData();
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
    }

    @Test
    public void systemNoticesListTheBulletins() {
        onScreen(10002L, 2);
        MessageViewModel messages = new MessageViewModel(RuntimeEnvironment.getApplication());
        messages.requestMessage();
        waitFor(() -> messages.getResultLiveData().getValue() != null && !messages.getResultLiveData().getValue().isEmpty());

        List<SystemMessageEntity> shown = messages.getResultLiveData().getValue();
        assertTrue(shown.stream().anyMatch(m -> "欢迎".equals(m.getTitle())));
    }

    @Test
    public void fastAccostListsTheMenNotGreetedYet() {
        onScreen(10001L, 2);
        FastAccostDialogs.INSTANCE.loadAccostUsers(screen);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog list = ShadowDialog.getLatestDialog();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        list.dismiss();

        // greeting both men of the data file leaves nobody to accost
        EventBus.getDefault().register(this);
        FastAccostDialogs.INSTANCE.sendAccost(screen, "10004,10005");
        waitFor(() -> accosted != null);
        EventBus.getDefault().unregister(this);
        FastAccostDialogs.INSTANCE.loadAccostUsers(screen);
        waitFor(() -> "没有可以搭讪的用户".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The bulletins come once: asking again (as the notice screen does on each change) stores none twice. */
    @Test
    public void bulletinsAreStoredOnce() {
        onScreen(10003L, 2);
        MessageViewModel messages = new MessageViewModel(RuntimeEnvironment.getApplication());
        messages.requestMessage();
        waitFor(() -> messages.getResultLiveData().getValue() != null && !messages.getResultLiveData().getValue().isEmpty());
        messages.getResultLiveData().setValue(null);
        messages.requestMessage();
        waitFor(() -> messages.getResultLiveData().getValue() != null);

        assertEquals(1, messages.getResultLiveData().getValue().stream().filter(m -> "欢迎".equals(m.getTitle())).count());
    }

    /** Sending is open at once; after a fast accost the next one waits out its countdown. */
    @Test
    public void fastAccostSendIsOpenThenCountsDown() {
        onScreen(10004L, 1);
        FastAccostDialogs.INSTANCE.loadAccostUsers(screen);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.findViewById(R.id.iv_right).isClickable());
        first.dismiss();

        EventBus.getDefault().register(this);
        FastAccostDialogs.INSTANCE.sendAccost(screen, "10001");
        waitFor(() -> accosted != null);
        EventBus.getDefault().unregister(this);
        FastAccostDialogs.INSTANCE.loadAccostUsers(screen);
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        Dialog next = ShadowDialog.getLatestDialog();
        assertEquals(false, next.findViewById(R.id.iv_right).isClickable());
        assertEquals(View.VISIBLE, next.findViewById(R.id.tv_countDownTime).getVisibility());
        next.dismiss();
    }

    /** An IM notice of a new wealth level, on the main screen, opens the level-up popup; its 确定 closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void levelUpNoticeOpensThePopupItsButtonCloses() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        // as after the user's consent at the start: the app's IM observers are registered
        EventBus.getDefault().post(new StartInitEvent());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // a server notice (type 5) of a code AppDelegate has no case of: its level decides the popup
        MsgParam param = new MsgParam();
        param.setLevel(3);
        param.setLevelType(1);
        String notice = DesUtil.encryptDES(JSONUtils.objToJson(new MsgResponse(5, new Value(530, param))));
        IMMessage message = MsgSendHelper.createIMMessageByValue(new Value(530, param));
        message.setAttachment(send -> JSONUtils.objToJson(new MsgResponseWrapper(notice)));
        LocalIm.receive(List.of(message));
        LocalIm.MESSAGES.remove(message); // no chat: left out of the unread counts of later tests

        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && LevelUpgradeDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        LevelUpgradeDialogActivity popup = Robolectric.buildActivity(LevelUpgradeDialogActivity.class, started[0]).setup().get();
        TextView confirm = popup.findViewById(R.id.tvConfirm);
        assertEquals("确定", confirm.getText().toString());
        // a finger's size, in the middle of the popup as the sweet-level dialog's button
        float dp = popup.getResources().getDisplayMetrics().density;
        assertTrue("tappable", confirm.getWidth() >= 40 * dp && confirm.getHeight() >= 40 * dp);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        assertEquals(popup.getWindow().getDecorView().getWidth() / 2f, at[0] + confirm.getWidth() / 2f, 1f);
        TestApp.tap(popup, confirm);
        assertTrue(popup.isFinishing());
    }

    /** An observer of the IM system messages, once unregistered, hears none of the later ones. */
    @Test
    public void unregisteredSystemMessageObserverHearsNoMore() {
        List<SystemMessage> heard = new ArrayList<>();
        Observer<SystemMessage> observer = heard::add;
        SystemServiceProvider.observeReceiveSystemMsg(observer, true);
        SystemServiceProvider.observeReceiveSystemMsg(observer, false);
        LocalIm.notify(LocalIm.EVENT_SYSTEM_MESSAGE, new SystemMessage("10001", "hello", 1L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }
}
