package com.module.chat.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.press;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.base.widget.VerticalTextview;
import com.lib.base.utils.TimeFormatUtils;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.OftenPhraseBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.Value;
import com.google.gson.Gson;
import com.lib.common.third.chat.MessageRepository;
import com.lib.common.widgets.dialog.GiftBoxRewardDialog;
import com.lib.common.third.chat.helper.MsgSendHelper;
import com.lib.network.APIClient;
import com.lib.room.AppDatabase;
import com.lib.common.eventbus.OftenPhraseChoseEvent;
import com.lib.common.eventbus.StartInitEvent;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.R;
import com.module.chat.oftenphrase.OftenActivity;
import com.module.chat.oftenphrase.OftenFragment;
import com.module.chat.oftenphrase.OftenPhraseDialogFragment;
import com.module.chat.oftenphrase.TopicFragment;
import com.module.chat.view.input.MessageBottomLayout;
import com.module.chat.view.message.ChatMessageListView;
import com.module.match.activity.PositiveVideoCallingActivity;
import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.activity.ActivityStack;
import app.api.BlacklistApi;
import app.api.ChatApi;
import app.activity.AppContextHolder;
import app.core.RouteRegistry;
import backend.BackendServer;
import permission.VideoChatPermissions;

/**
 * The chat screen (route /chat/chat) with Yue: a typed text and a chosen phrase are sent and shown
 * as sent; the phrase entry opens the phrase panel; the invite card sends a video invite and the
 * call button opens the calling screen; the gift panel stays hidden until asked for. On a
 * phone-sized screen, by taps at the controls' places: a text shows once, a reopened chat shows its
 * history oldest first under one profile card that shows no time while the first text shows its
 * own, on a full chat a text that arrives while a four-line reply is typed and the reply once sent
 * are seen without scrolling to them, the album action opens
 * the picker, a gift picked from the grid is sent and paid from the coins the panel shows, a backpack
 * gift leaves the backpack and not the coins, and a message's long-press menu deletes it,
 * while the confirmation's 取消 keeps it; the ⋯ menu shows at its own size under its button, its
 * 举报 opens the report types, and it blocks and unblocks the partner; my phrases are added and
 * deleted; received gifts show their rows, and a blind box its prizes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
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

    /** The chat screens a test opened: closed after it, so no layout pass of theirs runs into the next test's set-up. */
    private final List<ActivityController<ChatActivity>> opened = new ArrayList<>();

    @After
    public void logout() {
        for (ActivityController<ChatActivity> screen : opened) {
            screen.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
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
        return open(YUE);
    }

    private ChatActivity open(long partner) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", partner);
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        opened.add(screen);
        ChatActivity chat = screen.get();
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

    /** A finger drawn down the view by dy px from its upper part. */
    private static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 4f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        press(view, 50);
    }

    private static void longPress(View view) {
        press(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** The shown views under root whose text is the given one. */
    private static List<TextView> shownTexts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(shownTexts(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    private static void send(ChatActivity chat, String text) {
        MessageBottomLayout input = chat.findViewById(R.id.inputView);
        input.getInputEdit().setText(text);
        tap(input.getSendButton());
        waitFor(shownAsSent(chat, text));
    }

    @Test
    public void sentTextShowsOnce() throws Exception {
        ChatActivity chat = open();
        send(chat, "only once");
        ChatMessageListView list = chat.findViewById(R.id.messageView);
        waitFor(() -> !shownTexts(list, "only once").isEmpty());
        assertEquals(1, shownTexts(list, "only once").size());
    }

    /** A text from the partner, stored as the app stores what the IM hands it. */
    private static void received(long partner, String text, long time) {
        MsgParam param = new MsgParam();
        param.setFrom(partner);
        param.setTo(ME);
        param.setContent(text);
        LocalMessage message = new LocalMessage(String.valueOf(partner), SessionTypeEnum.P2P, MsgTypeEnum.custom, time);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.read);
        MessageRepository.INSTANCE.executeOrdinaryMessage(new Value(101, param), message);
    }

    private static int stored(long partner, int type) throws Exception {
        int count = 0;
        for (ChatInfoEntity entity : Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance()
                .getChatInfoDao().getUserMessageDesc(ME, partner, 0, Long.MAX_VALUE, 100)).get()) {
            count += entity.getMessageType() == type ? 1 : 0;
        }
        return count;
    }

    @Test
    public void chatWithHistoryShowsItOldestFirstUnderOneCard() throws Exception {
        // A partner whose chat with ME no other test stores.
        long partner = 10005L;
        MessageRepository.INSTANCE.setChattingRoomId(-1L);
        long now = System.currentTimeMillis();
        received(partner, "first text", now - 2000);
        received(partner, "second text", now - 1000);
        waitFor(() -> {
            try {
                return stored(partner, 101) == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        ChatActivity chat = open(partner);
        ChatMessageListView list = chat.findViewById(R.id.messageView);
        waitFor(() -> list.getMessageAdapter().getMessageList().size() >= 3);
        settle(1000);
        List<String> shown = new ArrayList<>();
        for (ChatInfoEntity entity : list.getMessageAdapter().getMessageList()) {
            if (entity.getMessageType() != 99) { // the safety notice under the card, once the app config has its text
                shown.add(entity.getMessageType() == 100 ? "card" : entity.getContent());
            }
        }
        assertEquals(List.of("card", "first text", "second text"), shown);
        assertEquals(1, stored(partner, 100));
        // the card shows no time (it is stored at time 1), the first text its own
        assertTrue(shownTexts(list, TimeFormatUtils.INSTANCE.formatMillisecond(1L)).isEmpty());
        TextView firstTime = list.findContainingItemView(shownTexts(list, "first text").get(0)).findViewById(R.id.tvTime);
        assertTrue(firstTime.isShown());
        assertEquals(TimeFormatUtils.INSTANCE.formatMillisecond(now - 2000), firstTime.getText().toString());
    }

    /** Whether a row with the text shows whole within the list. */
    private static boolean seen(ChatMessageListView list, String text) {
        Rect shown = new Rect();
        for (TextView view : shownTexts(list, text)) {
            if (view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newTextsOnAFullChatAreSeen() throws Exception {
        MessageRepository.INSTANCE.setChattingRoomId(-1L);
        int before = stored(YUE, 101);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            received(YUE, "earlier " + i, now - 60_000 + i * 1000);
        }
        waitFor(() -> {
            try {
                return stored(YUE, 101) == before + 12;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ChatActivity chat = open();
        ChatMessageListView list = chat.findViewById(R.id.messageView);
        assertTrue("a full chat", list.canScrollVertically(-1));

        // A reply of four lines is typed: the input grows and the list shrinks; a text arrives meanwhile.
        MessageBottomLayout input = chat.findViewById(R.id.inputView);
        tap(input.getInputEdit());
        int tall = list.getHeight();
        String reply = "a reply\nof\nfour\nlines";
        input.getInputEdit().setText(reply);
        settle(200);
        assertTrue("the list shrinks", list.getHeight() < tall);
        MsgParam param = new MsgParam();
        param.setFrom(YUE);
        param.setTo(ME);
        param.setContent("received while typing");
        LocalIm.receive(List.of(MsgSendHelper.createIMMessageByValue(new Value(101, param))));
        waitFor(() -> seen(list, "received while typing"));

        // Scrolled back to earlier texts, the user sends the reply: the list follows it.
        drag(list, list.getHeight() / 2);
        assertTrue(list.canScrollVertically(1));
        tap(input.getSendButton());
        waitFor(() -> seen(list, reply));
    }

    @Test
    public void albumActionOpensThePicker() throws Exception {
        ChatActivity chat = open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.WRITE_PERMISSION);
        MessageBottomLayout input = chat.findViewById(R.id.inputView);
        // The action row under the input row: album, video call, gift, emoji.
        ViewGroup actions = (ViewGroup) input.getChildAt(input.getChildCount() - 1);
        tap(actions.getChildAt(0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        tap(sheet.findViewById(R.id.tv_album));
        Intent picker = shadowOf(chat).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void giftPickedFromTheGridIsSentAndPaid() throws Exception {
        ChatActivity chat = open();
        MessageBottomLayout input = chat.findViewById(R.id.inputView);
        ViewGroup actions = (ViewGroup) input.getChildAt(input.getChildCount() - 1);
        tap(actions.getChildAt(2));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.giftLayer).getVisibility());

        View[] gift = new View[1];
        waitFor(() -> (gift[0] = firstGift(chat.findViewById(R.id.vpGift))) != null);
        View panel = chat.findViewById(R.id.giftContainer);
        long coins = APIClient.Companion.getInstance().createService(ChatApi.class).getUserWealthInfo().blockingFirst().getInfo().getEnergy();
        waitFor(() -> !shownTexts(panel, String.valueOf(coins)).isEmpty());
        tap(gift[0]);
        tap(shownTexts(panel, chat.getString(R.string.chat_giving)).get(0));
        ChatMessageListView list = chat.findViewById(R.id.messageView);
        waitFor(() -> {
            for (ChatInfoEntity entity : list.getMessageAdapter().getMessageList()) {
                if (entity.getMessageType() == 103) {
                    return true;
                }
            }
            return false;
        });
        tap(actions.getChildAt(2)); // the panel closed with the sent gift: opened again, it shows the coins left
        waitFor(() -> !shownTexts(panel, String.valueOf(coins - 10)).isEmpty()); // the first gift, a Rose, costs 10 coins (data file)
    }

    /** Jun's backpack Heart (data file: two) is given from the panel's 背包 tab: it leaves the backpack, not his coins. */
    @Test
    public void aBackpackGiftIsGivenFromTheBackpack() throws Exception {
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10005L, null, "k", 1, "yx", "yx", false, false, false));
        ChatActivity chat = open();
        MessageBottomLayout input = chat.findViewById(R.id.inputView);
        ViewGroup actions = (ViewGroup) input.getChildAt(input.getChildCount() - 1);
        tap(actions.getChildAt(2));
        View panel = chat.findViewById(R.id.giftContainer);
        waitFor(() -> !shownTexts(panel, "背包(7)").isEmpty());
        TextView backpackTab = shownTexts(panel, "背包(7)").get(0);
        tap(backpackTab);

        androidx.recyclerview.widget.RecyclerView[] pack = new androidx.recyclerview.widget.RecyclerView[1];
        waitFor(() -> (pack[0] = backpack(panel)) != null && pack[0].isShown() && pack[0].getChildCount() > 2); // two gifts, the list's end
        List<com.lib.common.bean.GiftBean> gifts = ((com.module.chat.page.adapter.GiftItemAdapter) pack[0].getAdapter()).getData();
        int heart = gifts.get(0).getGiftName().equals("Heart") ? 0 : 1;
        tap(pack[0].findViewHolderForAdapterPosition(heart).itemView);
        tap(shownTexts(panel, chat.getString(R.string.chat_giving)).get(0));
        waitFor(() -> "背包(6)".contentEquals(backpackTab.getText()));
        assertEquals(920L, APIClient.Companion.getInstance().createService(ChatApi.class).getUserWealthInfo()
                .blockingFirst().getInfo().getEnergy()); // his 800 coins and 120 of allowance (data file), untouched
    }

    /** The grid of the gift panel that holds backpack gifts (a count each). */
    private static androidx.recyclerview.widget.RecyclerView backpack(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() instanceof com.module.chat.page.adapter.GiftItemAdapter) {
            androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) view;
            List<com.lib.common.bean.GiftBean> gifts = ((com.module.chat.page.adapter.GiftItemAdapter) grid.getAdapter()).getData();
            if (!gifts.isEmpty() && gifts.get(0).getPackCounts() > 0) {
                return grid;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = backpack(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first item of the gift grid on the pager's shown page that has a size and a click listener. */
    private static View firstGift(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) view;
            for (int i = 0; i < grid.getChildCount(); i++) {
                View item = grid.getChildAt(i);
                if (item.hasOnClickListeners() && item.isShown() && item.getHeight() > 0) {
                    return item;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstGift(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void longPressMenuDeletesTheMessage() throws Exception {
        ChatActivity chat = open();
        send(chat, "to be deleted");
        ChatMessageListView list = chat.findViewById(R.id.messageView);
        waitFor(() -> !shownTexts(list, "to be deleted").isEmpty());
        longPress(shownTexts(list, "to be deleted").get(0));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        assertTrue(menu.isShowing());
        List<TextView> delete = shownTexts(menu.getContentView(), "删除");
        assertEquals(1, delete.size());
        tap(delete.get(0));
        // The confirmation's own 删除 button (its title says 删除 too).
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        for (TextView button : shownTexts(confirm.getWindow().getDecorView(), "删除")) {
            if (button.hasOnClickListeners()) {
                tap(button);
                break;
            }
        }
        waitFor(() -> shownTexts(list, "to be deleted").isEmpty());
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

    /**
     * My phrases, from the phrase panel: the empty list shows its 添加 and no 重新加载, and the
     * title list's lines one after another, readable on the banner; 添加 asks
     * for a phrase, an empty 保存 keeps the dialog and stores nothing, a typed one is stored and
     * listed; then 编辑 lists it, and its delete mark removes it, leaving 添加 and no 重新加载.
     * The chat is left with the panel open.
     */
    @Test
    public void myPhrasesAreAddedAndDeleted() throws Exception {
        ChatActivity chat = open();
        DialogFragment sheet = openPhrasePanel(chat);
        View panel = sheet.requireDialog().getWindow().getDecorView();
        View phrases = sheet.getChildFragmentManager().getFragments().stream().filter(page -> page instanceof OftenFragment)
                .findFirst().get().requireView().findViewById(R.id.rv_list);
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);

        // the empty list offers 添加, and no 重新加载 as nothing failed
        waitFor(() -> !shownTexts(phrases, "添加").isEmpty());
        assertTrue(shownTexts(panel, "重新加载").isEmpty());
        // below it the title list's lines show one after another, light on the banner's dark
        // colour
        VerticalTextview title = phrases.findViewById(R.id.tv_content);
        waitFor(() -> !shownTexts(title, "Greetings").isEmpty());
        assertTrue(phrases.findViewById(R.id.clBanner).isShown());
        View behind = title;
        while (behind.getBackground() == null) behind = (View) behind.getParent();
        assertTrue(Color.luminance(shownTexts(title, "Greetings").get(0).getCurrentTextColor())
                - Color.luminance(((ColorDrawable) behind.getBackground()).getColor()) > 0.5f);
        // two still times and a switch on: Robolectric's ViewAnimator shadow shows another child
        // than the one TextSwitcher.setText fills, so only every other line can be seen shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * 4000 + 400));
        assertEquals(1, shownTexts(title, "Be kind").size());
        tap(shownTexts(phrases, "添加").get(0));
        Dialog add = ShadowDialog.getLatestDialog();
        tap(add.findViewById(R.id.tv_right));
        assertTrue(add.isShowing());
        ((EditText) add.findViewById(R.id.et_content)).setText("see you soon");
        tap(add.findViewById(R.id.tv_right));
        assertTrue(!add.isShowing());
        waitFor(() -> !shownTexts(panel, "see you soon").isEmpty());
        List<OftenPhraseBean> stored = api.oftenPhraseList("").blockingFirst().getInfo();
        assertEquals(List.of("see you soon"), stored.stream().map(OftenPhraseBean::getContent).collect(Collectors.toList()));

        tap(shownTexts(panel, "编辑").get(0));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OftenActivity.class.getName(), edit.getComponent().getClassName());
        OftenActivity often = Robolectric.buildActivity(OftenActivity.class, edit).setup().get();
        RecyclerView list = often.findViewById(R.id.rv_list);
        waitFor(() -> !shownTexts(list, "see you soon").isEmpty());
        testsupport.TestApp.tap(often, list.getChildAt(0).findViewById(R.id.iv_close));
        waitFor(() -> shownTexts(list, "see you soon").isEmpty() && !shownTexts(list, "添加").isEmpty());
        assertTrue(shownTexts(often.getWindow().getDecorView(), "重新加载").isEmpty());
        assertTrue(api.oftenPhraseList("").blockingFirst().getInfo().isEmpty());
    }

    /**
     * The phrase panel at its peek height, turned to its 热聊话题 page: a finger drawn up the topic
     * list raises the panel, as the list of the first page does.
     */
    @Test
    public void topicListRaisesThePanel() throws Exception {
        ChatActivity chat = open();
        OftenPhraseDialogFragment sheet = openPhrasePanel(chat);
        View panel = sheet.requireDialog().getWindow().getDecorView();
        // the page turned at once: Robolectric draws no frames, so a smooth turn would not end
        ((ViewPager) panel.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        TopicFragment topics = (TopicFragment) sheet.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TopicFragment).findFirst().get();
        List<OftenPhraseBean> hot = new ArrayList<>();
        for (int i = 0; i < 30; i++) hot.add(new OftenPhraseBean(i, "topic " + i));
        topics.setListData(hot); // as the served hot list
        settle(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getBehavior().getState());

        View sheetView = panel.findViewById(R.id.design_bottom_sheet);
        int collapsed = sheetView.getTop();
        drag(topics.requireView().findViewById(R.id.rv_list), -300);
        settle(1000);
        assertTrue(sheetView.getTop() < collapsed);
    }

    /** Taps the button beside the voice button, which opens the phrase panel, and returns the panel. */
    private OftenPhraseDialogFragment openPhrasePanel(ChatActivity chat) throws Exception {
        MessageBottomLayout input = chat.findViewById(R.id.inputView);
        ViewGroup row = (ViewGroup) input.getChildAt(1);
        tap(row.getChildAt(row.indexOfChild(input.findViewById(R.id.record_button)) + 1));
        settle(1000);
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.container);
        return (OftenPhraseDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("topic");
    }

    /**
     * Gifts from Mei while her chat is open: a Rose shows as her gift row and as a row of the
     * reward strip; a blind box opens the prize dialog with its prizes.
     */
    @Test
    public void receivedGiftsShowTheirRowsAndABlindBoxItsPrizes() throws Exception {
        // as after the user's consent at the start: the app's IM observers are registered
        EventBus.getDefault().post(new StartInitEvent());
        long mei = 10002L; // a chat no other test here reads, so its gifts stay out of theirs
        ChatActivity chat = open(mei);
        ChatMessageListView list = chat.findViewById(R.id.messageView);
        MsgParam rose = new MsgParam();
        rose.setFrom(mei);
        rose.setTo(ME);
        rose.setGiftid(1);
        rose.setGiftName("Rose");
        rose.setGiftCount(2);
        LocalIm.receive(List.of(MsgSendHelper.createIMMessageByValue(new Value(103, rose))));
        waitFor(() -> !shownTexts(list, "送你礼物:Rose").isEmpty());
        View strip = chat.findViewById(R.id.rewardLayout);
        waitFor(() -> !shownTexts(strip, "Mei:赠送礼物\n\"Rose\"").isEmpty());

        MsgParam box = new Gson().fromJson("{\"from\":" + mei + ",\"to\":" + ME + ",\"giftid\":9,\"giftName\":\"Box\","
                + "\"giftCount\":1,\"isBlindBox\":1,\"blindBoxPrizeList\":[{\"giftId\":1,\"giftName\":\"Rose\",\"giftCount\":2},"
                + "{\"giftId\":2,\"giftName\":\"Heart\",\"giftCount\":1}]}", MsgParam.class);
        LocalIm.receive(List.of(MsgSendHelper.createIMMessageByValue(new Value(103, box))));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftBoxRewardDialog && ShadowDialog.getLatestDialog().isShowing());
        View prizes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the window manager shows the dialog's window (Robolectric leaves a dialog's window gone), the box opens, then the prizes show
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callInstanceMethod(prizes, "getViewRootImpl"), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        LottieAnimationView opening = prizes.findViewById(com.lib.common.R.id.lottieOpenBox);
        waitFor(() -> opening.getComposition() != null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View grid = prizes.findViewById(com.lib.common.R.id.rvGift);
        waitFor(() -> !shownTexts(grid, "Rose").isEmpty() && !shownTexts(grid, "x2").isEmpty()
                && !shownTexts(grid, "Heart").isEmpty() && !shownTexts(grid, "x1").isEmpty());
        assertEquals(1, shownTexts(prizes, "恭喜收到3个礼物").size());
    }

    /**
     * Lina's chat: the ⋯ menu's 加入黑名单, confirmed, puts her on my blacklist at the server; the
     * menu then offers 移出黑名单, which takes her off.
     */
    @Test
    public void moreMenuBlocksAndUnblocksThePartner() throws Exception {
        long lina = 10001L;
        BlacklistApi api = APIClient.Companion.getInstance().createService(BlacklistApi.class);
        ChatActivity chat = open(lina);
        View more = chat.findViewById(R.id.ivTools);
        tap(more);
        tap(shownTexts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "加入黑名单").get(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(shownTexts(confirm.getWindow().getDecorView(), "确定").get(0));
        waitFor(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(lina), api.getBlacklist(1, 20).blockingFirst().getInfo().stream().map(UserInfoBean::getUserid).collect(Collectors.toList()));

        // once her card is read again with the block, the menu offers the way back
        PopupWindow[] menu = new PopupWindow[1];
        waitFor(() -> {
            tap(more);
            menu[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (shownTexts(menu[0].getContentView(), "移出黑名单").isEmpty()) {
                menu[0].dismiss();
                return false;
            }
            return true;
        });
        tap(shownTexts(menu[0].getContentView(), "移出黑名单").get(0));
        waitFor(() -> "已从黑名单中移除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.getBlacklist(1, 20).blockingFirst().getInfo().isEmpty());
    }

    @Test
    public void inviteCardSendsTheInviteAndCallButtonStartsTheCall() throws Exception {
        ChatActivity chat = open();

        tap(chat.findViewById(R.id.clVideoInviteCard));
        waitFor(() -> "视频邀请发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("视频邀请发送成功", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatPermissions.getVideoChatPermission());
        tap(chat.findViewById(R.id.ivCallVide));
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

    @Test
    public void cancelInTheDeleteConfirmationKeepsTheMessage() throws Exception {
        ChatActivity chat = open();
        send(chat, "to be kept");
        ChatMessageListView list = chat.findViewById(R.id.messageView);
        waitFor(() -> !shownTexts(list, "to be kept").isEmpty());
        longPress(shownTexts(list, "to be kept").get(0));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(shownTexts(menu.getContentView(), "删除").get(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(shownTexts(confirm.getWindow().getDecorView(), "取消").get(0));
        assertTrue(!confirm.isShowing());
        settle(500);
        assertEquals(1, shownTexts(list, "to be kept").size());
    }

    @Test
    public void moreMenuShowsUnderItsButtonAndItsReportOpensTheReportTypes() throws Exception {
        ChatActivity chat = open();
        View more = chat.findViewById(R.id.ivTools);
        tap(more);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        int[] at = new int[2];
        more.getLocationInWindow(at);
        // the menu's own size, not a sheet over the chat
        assertTrue(menu.getContentView().getRootView().getHeight() < chat.getWindow().getDecorView().getHeight() - at[1] - more.getHeight());
        assertTrue(menu.getContentView().getRootView().getWidth() < chat.getWindow().getDecorView().getWidth());

        tap(shownTexts(menu.getContentView(), "举报").get(0));
        waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() && sheet.findViewById(R.id.rv_list) != null;
        });
    }
}
