/*
 * Runs the voice-call screen. It starts or resumes a call through VoiceChatManager, shows the
 * peer's profile and the user's balance loaded by VideoChatPresenter, and drives the call timer
 * and the low-balance countdown bars. Server messages arrive over EventBus, are matched on sid,
 * and then switch call state or reload the balance. Gifts with an SVGA URL are queued in svgaQueue
 * and played one at a time, with SvgaAnimationListener or a parse error pulling the next URL.
 * Other gifts go to the reward layout. A gift panel fragment and bottom-sheet dialogs handle
 * gifting, mic muting, reporting and the overlay permission.
 */
package com.module.match.activity;

import app.voicechat.CallStateListener;
import app.voicechat.VoiceChatManager;

import app.videochat.view.CoinsView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.base.constant.AppConfig;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.base.utils.StatusBarUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.bean.DoubleGift;
import com.lib.common.bean.GiftReward;
import com.lib.common.bean.MsgResponse;
import com.lib.common.bean.UserWealthBean;
import com.lib.common.bean.Value;
import com.lib.common.eventbus.GiftEvent;
import com.lib.common.eventbus.PayActionEvent;
import com.lib.common.eventbus.ReFreshEvent;
import com.lib.common.helper.PayScene;
import com.lib.common.helper.Scene;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.common.widgets.dialog.GiftBoxRewardDialog;
import com.lib.common.widgets.gift.RewardLayoutAdapter;
import com.lib.common.widgets.gift.anim.AnimUtils;
import com.module.match.R;
import com.module.match.databinding.MatchActivtiyVoiceChatBinding;
import com.module.match.presenter.VideoChatPresenter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.dialog.EventReporter;
import app.dialog.PanelActionListener;
import app.dialog.PayDialogHelper;
import app.dialog.ReportDialogHelper;

import app.route.RouteNavigator;
import app.rtc2.RtcManager;
import app.prefs.AppPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

import kotlin.text.StringsKt;

import videochat.CallTimerState;
import videochat.VideoChatState;

import toast.ToastHelper;

import dialog.DialogBuilder;
import app.widget.BottomSheetBuilder;

@Route(path = "/match/VoiceChatActivity")
public final class VoiceChatActivity extends BaseRxActivity<MatchActivtiyVoiceChatBinding, VideoChatPresenter> implements CoinsView, CallStateListener {

    // ── ARouter 参数 ──────────────────────────────────────────────────────

    @Autowired public long sid;
    /**
     * The injector passes this as the fallback, so an empty string remains when the route carries
     * no roomToken extra.
     */
    @Autowired public String roomToken = "";
    @Autowired public long userId;
    /**
     * Defaults to true when the extra is absent. It decides whether updateCallUi shows the
     * video-card tip, and it is sent to updateCallStatus on hang-up.
     */
    @Autowired public boolean isPositive = true;
    /**
     * When true, initData does not start a call; it restores the connected UI and resumes the
     * chronometer from the manager's stored call id.
     */
    @Autowired public boolean isFloatingIn;

    // ── 状态 ──────────────────────────────────────────────────────────────

    public Fragment giftFragment;
    /**
     * Stays null until onUserInfo runs; while it is null, the DoubleGift handler uses an empty
     * sender name for the peer.
     */
    public VideoChatUserInfoBean userInfo;
    public boolean isFirstResume = true;

    /** 待播放的 SVGA 礼物动画地址队列 */
    public final BlockingQueue<String> svgaQueue   = new LinkedBlockingQueue<>();

    // ── BaseActivity 生命周期 ─────────────────────────────────────────────

    @Override
    public int getLayoutRes() {
        return R.layout.match_activtiy_voice_chat;
    }

    @Override
    public boolean initBeforeSetContentView() {
        // Added before the content view is set, so the call window is marked secure, which blocks
        // screenshots and screen recording of it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return true;
    }

    @Override
    public void initClick() {
        // The hang-up button goes through onBackPressed, so it gets the same hang-up report and
        // call-status update as the back key.
        getMBinding().ivHangUp.setOnClickListener(v -> onBackPressed());

        getMBinding().ivMore.setOnClickListener(v -> showMoreDialog());

        getMBinding().ivFloat.setOnClickListener(v -> {
            // From API 23 on, minimizing needs the overlay permission, and a missing permission
            // opens the explanation dialog instead. Below API 23 the check is skipped, the manager
            // minimizes the call and this screen finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            } else {
                VoiceChatManager.Companion.getInstance().minimize();
                finish();
            }
        });

        getMBinding().ivRecharge.setOnClickListener(v -> PayDialogHelper.INSTANCE.startPayFlow(PayScene.VOICE_CHAT, userId));

        getMBinding().ivGift.setOnClickListener(v -> showGiftPanel(true));
    }

    @Override
    public void initData() {
        // A fresh entry starts the call with the routed session values. A floating re-entry skips
        // startCall, shows the in-call controls at once and restarts the chronometer from the call
        // id that onCallConnected stored.
        if (!isFloatingIn) {
            VoiceChatManager.Companion.getInstance().startCall(this, sid, roomToken, userId, isPositive);
        } else {
            updateCallUi();
            if (getMPresenter() != null) {
                getMPresenter().startChronometerFrom(getMBinding().time, VoiceChatManager.Companion.getInstance().getCallId());
            }
        }

        // The manager reports call events to this activity from here on; onDestroy sets the
        // callback back to null.
        VoiceChatManager.Companion.getInstance().setCallback(this);
        bindTimerListener();
        initGiftFragment();
        // The SVGA callback is what advances svgaQueue after each animation, so without it only
        // the first queued gift would play.
        bindSvgaCallback();
    }

    @Override
    public void initPresenter() {
        setMPresenter(new VideoChatPresenter());
        if (getMPresenter() != null) {
            getMPresenter().attachView(this, this);
        }
    }

    @Override
    public void initUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatus(true);
        StatusBarUtils.setPaddingSmart(this, getMBinding().layoutTop);
        registerARouter();

        EventReporter.reportEventDefault(EventReporter.INSTANCE, sid, "视频聊页面：进入", userId, 0, 8, null);

        // 对方挂断场景
        if (sid == CallTimerState.INSTANCE.getCallTime() && CallTimerState.INSTANCE.isCallActive()) {
            // Taken when sid equals CallTimerState's stored call time while a call is active: the
            // screen reports the remote hang-up, shows a toast and finishes. There is no return,
            // so the rest of initUI still runs on the finishing activity.
            EventReporter.reportEventDefault(EventReporter.INSTANCE, sid, "视频聊页面：对方挂断", userId, 0, 8, null);
            ToastHelper.Companion.getInstance().showToast("对方已挂断");
            finish();
        }

        // Registers the @Subscribe handlers below, which receive gift, refresh, payment and
        // server-message events.
        registerEventBus();
        getMBinding().rewardLayout.setGiftAdapter(new RewardLayoutAdapter());

        if (getMPresenter() != null) {
            // Both results return asynchronously through onUserInfo and onWealthUpdated.
            getMPresenter().loadCallUserInfo(sid, userId);
            getMPresenter().loadUserWealth();
        }

        // Clears the shared notification flag for as long as this screen is set up.
        AppConfig.getShowNotification().set(false);
    }

    // ── CoinsView ─────────────────────────────────────────────────────────

    @Override
    public void onUserInfo(@NonNull VideoChatUserInfoBean data) {
        this.userInfo = data;

        CharSequence chatCover = data.getChatCover();
        // A null or empty cover falls back to the bundled voice-chat background; otherwise the
        // cover URL is loaded with the loader's defaults.
        if (TextUtils.isEmpty(chatCover)) {
            getMBinding().ivBg.setImageResource(R.drawable.match_voice_chat_bg);
        } else {
            ImageLoader.loadImageDefaults$default(getMBinding().ivBg, data.getChatCover(),
                    0, 0, 0, false, false, 0, false, true, 0, 0, 3580, null);
        }

        ImageLoader.loadImage(getMBinding().ivHead, data.getUserPic(), 40);
        getMBinding().tvName.setText(data.getName());
    }

    @Override
    public void onWealthUpdated(@NonNull UserWealthBean data) {
        // A user sex value of 1 shows the coin icon with the energy value; any other value shows
        // the diamond icon with the integral value.
        if (UserHelper.getUserSex() == 1) {
            getMBinding().ivWealth.setImageResource(R.drawable.ic_coin);
            getMBinding().tvWealth.setText(String.valueOf(data.getEnergy()));
        } else {
            getMBinding().ivWealth.setImageResource(R.drawable.ic_diamond);
            getMBinding().tvWealth.setText(String.valueOf(data.getIntegral()));
        }
        // The wealth row fades in each time a balance arrives, including reloads triggered by
        // notification messages.
        ViewExtKt.animateInDefault(getMBinding().llWealth, R.anim.alpha_in_300, null, 0L, 6, null);
    }

    @Override
    public void onJoined() {
        if (getMPresenter() != null) {
            // The manager calls this once the RTC channel is joined, and charging for this session
            // starts here.
            getMPresenter().runChargeAsync(sid);
        }
    }

    @Override
    public void onConnected() {
        ViewExtKt.animateInDefault(getMBinding().tvVcTip, R.anim.alpha_in_300, null, 0L, 6, null);
        // The connected tip fades in, and a main-looper handler fades it out 4000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> ViewExtKt.animateOutDefault(getMBinding().tvVcTip, R.anim.alpha_out_300, null, 0L, 6, null),
                4000L
        );
    }

    @Override
    public void onCoinsRefreshed() {
        // Hides the video-card tip that updateCallUi showed once coins are refreshed.
        ViewExtKt.animateOutDefault(getMBinding().tvVideoCardTip, R.anim.alpha_out_300, null, 0L, 6, null);
    }

    @Override
    public void close() {
        finish();
    }

    // ── 通话回调 ──────────────────────────────────────────────────────────

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity first; the hang-up report and
        // updateCallStatus still run afterwards on this instance.
        super.onBackPressed();
        EventReporter.reportEventDefault(EventReporter.INSTANCE, sid, "视频聊页面：主动挂断", userId, 0, 8, null);
        if (getMPresenter() != null) {
            getMPresenter().updateCallStatus(sid, isPositive);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the callback and emptying the queue means manager events no longer reach this
        // screen. A finishing animation's onFinished then polls an empty queue and stops.
        VoiceChatManager.Companion.getInstance().setCallback(null);
        svgaQueue.clear();
        getMBinding().rewardLayout.onDestroy();
        EventReporter.reportEventDefault(EventReporter.INSTANCE, sid, "视频聊页面：关闭", userId, 0, 8, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
        }
    }

    // ── EventBus ──────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DoubleGift doubleGift) {
        LogUtils.d("onEvent DoubleGift:" + doubleGift);
        if (doubleGift == null) return;

        // A shown gift with a positive count is an SVGA gift: its URL is queued once per unit, so
        // a count of 3 plays the same animation three times in a row. All other gifts go to the
        // reward layout.
        if (doubleGift.isShow() == 1 && doubleGift.getGiftCount() > 0) {
            if (doubleGift.getShowUrl() != null) {
                LogUtils.d("svgaQueue isAnimating:" + getMBinding().svgaGift.isAnimating());
                // put waits only when the queue is full, and this LinkedBlockingQueue has no
                // capacity bound, so the catch only logs.
                try {
                    for (int i = 1; i <= doubleGift.getGiftCount(); i++) {
                        svgaQueue.put(doubleGift.getShowUrl());
                    }
                    LogUtils.d("svgaQueue:" + svgaQueue);
                } catch (InterruptedException e) {
                    LogUtils.d("IllegalStateException:" + e);
                }

                // Playback starts only when nothing is animating; otherwise the running
                // animation's onFinished reaches the new entries. Posting runs it after this
                // handler returns.
                if (!getMBinding().svgaGift.isAnimating()) {
                    LogUtils.d("svgaQueue show:" + svgaQueue);
                    getMBinding().getRoot().post(this::playNextSvga);
                }
            }
        } else {
            getMBinding().rewardLayout.post(() -> {
                // Gifts with a non-positive id are dropped. The sender name is the local nickname
                // when the current user sent the gift; otherwise it is the peer's name, or an
                // empty string before userInfo loads.
                if (doubleGift.getGiftId() <= 0) return;
                if (doubleGift.getUserId() == UserHelper.getUserId()) {
                    doubleGift.setUserName(AppPrefs.INSTANCE.getUserNickName());
                } else {
                    doubleGift.setUserName(userInfo == null || userInfo.getName() == null ? "" : userInfo.getName());
                }
                getMBinding().rewardLayout.putBean(doubleGift);
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftEvent giftEvent) {
        getMBinding().getRoot().post(() -> {
            // Blind-box prizes apply only when the event's room id equals the peer userId, and a
            // null or empty prize list shows no dialog.
            if (giftEvent == null || giftEvent.getRoomId() != userId) return;
            List<GiftReward> rewards = giftEvent.getBlindBoxPrizeList();
            if (rewards == null || rewards.isEmpty()) return;
            new GiftBoxRewardDialog(getMContext(), giftEvent.getWasSend(), rewards).show();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReFreshEvent refreshEvent) {
        LogUtils.d("onEvent ReFreshEvent:" + refreshEvent);
        // Lets the gift fragment close its own panel through a refresh event carrying the
        // panel-close code.
        if (refreshEvent != null && refreshEvent.getCode() == ReFreshEvent.MSG_GIFT_PANEL_CLOSE) {
            showGiftPanel(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(@NonNull PayActionEvent event) {
        if (event.isStart()) {
            // 支付开始
        } else if (event.isEnd()) {
            // 支付结束
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(@NonNull MsgResponse msg) {
        LogUtils.d("VoiceChatActivity 收到消息");
        // POSTING mode runs this on the poster's thread. Messages missing a value or param are
        // dropped before the type switch.
        if (msg.getValue() == null || msg.getValue().getParam() == null) return;

        switch (msg.getType()) {

            case MsgResponse.TYPE_VIDEO_CHAT: {
                Value value = msg.getValue();
                // Video-chat messages for any other session are ignored by comparing the param sid
                // with this screen's sid.
                if (value.getParam() == null || value.getParam().getSid() != sid) return;

                Integer code = value.getCode();
                if (code == null) return;

                switch (code) {
                    // Code 302 runs onCallConnected, which shows the in-call controls, stores the
                    // call id and starts the chronometer.
                    case 302:
                        onCallConnected();
                        break;

                    case 303:
                        break;

                    case 318:
                        LogUtils.d("(主叫)收到金币不足倒计时：" + getMBinding().time.getText());
                        // Codes 318 and 320 start the presenter countdown with the message's total
                        // and show times, using the caller-side bar for 318 and the callee-side
                        // bar for 320. Missing values become 0. Ticks come back through
                        // positiveCoinsNotEnoughCountDown and passiveCoinsNotEnoughCountDown.
                        long positiveTotal = value.getParam() != null ? value.getParam().getTotalTime() : 0;
                        long positiveShow  = value.getParam() != null ? value.getParam().getShowTime()  : 0;
                        if (getMPresenter() != null) {
                            getMPresenter().startPositiveCountDown(positiveTotal, positiveShow);
                        }
                        break;

                    case 320:
                        LogUtils.d("(被叫叫)收到金币不足倒计时: " + getMBinding().time.getText());
                        long passiveTotal = value.getParam() != null ? value.getParam().getTotalTime() : 0;
                        long passiveShow  = value.getParam() != null ? value.getParam().getShowTime()  : 0;
                        if (getMPresenter() != null) {
                            getMPresenter().startPassiveCountDown(passiveTotal, passiveShow);
                        }
                        break;

                    case 328:
                        // 处罚用户
                        if (value.getParam() != null) {
                            long targetUserId = Long.valueOf(value.getParam().getUserid());
                            boolean punished = value.getParam() != null && value.getParam().wasPunish();
                            if (punished) {
                                UserHelper.getUserId();
                            } else {
                                UserHelper.getUserId();
                            }
                        }
                        break;
                }
                break;
            }

            case MsgResponse.TYPE_NOTIFICATION: {
                Value wealthValue = msg.getValue();
                // Only notification codes 511 and 512 reload the balance; any other code leaves
                // the switch.
                if (wealthValue == null
                        || (wealthValue.getCode() != 511
                        && wealthValue.getCode() != 512)) break;
                if (getMPresenter() != null) {
                    getMPresenter().loadUserWealth();
                }
                break;
            }
        }
    }

    public final void initGiftFragment() {
        // Tapping the overlay around the panel hides it.
        getMBinding().layoutGift.setOnClickListener(v -> showGiftPanel(false));

        if (giftFragment == null) {
            // The fragment is created once per activity and reused by later calls.
            giftFragment = RouteNavigator.giftPopFragment(userId, 1);
        }

        // The fragment is capped at RESUMED. commitAllowingStateLoss lets the add go through even
        // after the activity's state was saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.giftContainer, giftFragment)
                .setMaxLifecycle(giftFragment, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss();
    }

    public final void showGiftPanel(boolean visible) {
        LogUtils.d("controlGiftPanel show:" + visible);
        // Nothing happens until initGiftFragment has created the fragment. A fragment that
        // implements PanelActionListener is told of the change before the container animates in
        // from the bottom or out to the bottom.
        if (giftFragment == null) return;

        if (giftFragment instanceof PanelActionListener) {
            ((PanelActionListener) giftFragment).onPanelControl(visible);
        }

        if (visible) {
            getMBinding().layoutGift.setVisibility(View.VISIBLE);
            getMBinding().layoutGift.startAnimation(AnimUtils.getBottomInAnimation(getMContext()));
        } else {
            getMBinding().layoutGift.setVisibility(View.GONE);
            getMBinding().layoutGift.startAnimation(AnimUtils.getBottomOutAnimation(getMContext()));
        }
    }

    public final void bindSvgaCallback() {
        MatchActivtiyVoiceChatBinding b = getMBinding();
        // The listener holds this binding and activity so it can clear the view and pull the next
        // URL when an animation ends.
        b.svgaGift.setCallback(new SvgaAnimationListener(b, this));
    }

    // ── 通话状态回调 ──────────────────────────────────────────────────────

    public final void onCallConnected() {
        updateCallUi();
        // The call id is the elapsedRealtime at connection, which a floating re-entry later passes
        // to startChronometerFrom to resume the timer.
        VoiceChatManager.Companion.getInstance().setCallId(SystemClock.elapsedRealtime());
        if (getMPresenter() != null) {
            getMPresenter().startChronometer(getMBinding().time);
        }
    }

    @Override
    public void positiveCoinsNotEnoughCountDown(int currentSeconds, int totalSeconds) {
        LogUtils.d("(主叫)金币不足倒计时：" + currentSeconds + " - 视频聊时间: " + getMBinding().time.getText());
        // currentSeconds counts down from totalSeconds. On the first tick (current equals total)
        // the bar fades in and gets its max, and 0 hides it. Progress is total minus current and
        // is set only from 1 up. For example, total 10 and current 7 give progress 3 and the label
        // 7s.
        if (currentSeconds == 0) {
            ViewExtKt.animateOutDefault(getMBinding().layoutPositiveNotEnough, R.anim.alpha_out_300, null, 0L, 6, null);
        } else {
            if (currentSeconds == totalSeconds) {
                ViewExtKt.animateInDefault(getMBinding().layoutPositiveNotEnough, R.anim.alpha_in_300, null, 0L, 6, null);
                getMBinding().progressPositive.setMax(totalSeconds);
            }
            int progress = totalSeconds - currentSeconds;
            if (progress >= 1) {
                getMBinding().progressPositive.setProgress(progress);
            }
            getMBinding().tvPositiveCountDown.setText(currentSeconds + "s");
        }
    }

    @Override
    public void passiveCoinsNotEnoughCountDown(int currentSeconds, int totalSeconds) {
        LogUtils.d("(被叫)金币不足倒计时：" + currentSeconds + " - 视频聊时间: " + getMBinding().time.getText());
        // Same steps as the caller-side countdown, applied to the callee's bar, progress view and
        // label.
        if (currentSeconds == 0) {
            ViewExtKt.animateOutDefault(getMBinding().layoutPassiveNotEnough, R.anim.alpha_out_300, null, 0L, 6, null);
        } else {
            if (currentSeconds == totalSeconds) {
                ViewExtKt.animateInDefault(getMBinding().layoutPassiveNotEnough, R.anim.alpha_in_300, null, 0L, 6, null);
                getMBinding().progressPassive.setMax(totalSeconds);
            }
            int progress = totalSeconds - currentSeconds;
            if (progress >= 1) {
                getMBinding().progressPassive.setProgress(progress);
            }
            getMBinding().tvPassiveCountDown.setText(currentSeconds + "s");
        }
    }

    // ── 弹窗 ──────────────────────────────────────────────────────────────

    public final void showMoreDialog() {
        View dialogView = LayoutInflater.from(getMActivity())
                .inflate(R.layout.match_dialog_vc_more_voice, null);
        final BottomSheetDialog dialog =
                new BottomSheetBuilder(getMActivity(), dialogView).createDialog();

        TextView tvMicToggle = dialogView.findViewById(R.id.tv_mic);
        RtcManager rtc = VoiceChatManager.Companion.getInstance().getRtcClient();
        // The toggle label is chosen once from the mic state when the sheet opens; a null RTC
        // client counts as unmuted.
        if (rtc != null && rtc.isMicMuted()) {
            tvMicToggle.setText("打开麦克风");
        } else {
            tvMicToggle.setText("关闭麦克风");
        }

        // The client is fetched again on click and the mute state is flipped. With a null client
        // the mic is left unchanged and the sheet just closes.
        dialogView.findViewById(R.id.ll_mic).setOnClickListener(v -> {
            RtcManager r = VoiceChatManager.Companion.getInstance().getRtcClient();
            if (r != null && r.isMicMuted()) {
                r = VoiceChatManager.Companion.getInstance().getRtcClient();
                if (r != null) {
                    r.setMuted(false);
                }
            } else {
                r = VoiceChatManager.Companion.getInstance().getRtcClient();
                if (r != null) {
                    r.setMuted(true);
                }
            }
            dialog.dismiss();
        });

        dialogView.findViewById(R.id.ll_report).setOnClickListener(v -> {
            // The sheet is dismissed before the report dialog opens for this peer.
            dialog.dismiss();
            ReportDialogHelper.INSTANCE.show(Scene.VOICE_CHAT, userId);
        });

        dialog.show();
    }

    @SuppressLint({"InlinedApi"})
    public final void showOverlayPermissionDialog() {
        DialogBuilder builder = new DialogBuilder(this)
                .setLayoutId(com.lib.base.R.layout.dialog_permission_setting)
                .setDialogWidth(295);
        Dialog dialog = builder.build();

        TextView tvContent = builder.getContentView().findViewById(com.lib.base.R.id.tv_content);
        TextView tvLeft = builder.getContentView().findViewById(com.lib.base.R.id.tv_cancel);
        TextView tvRight = builder.getContentView().findViewById(com.lib.base.R.id.tv_right);

        tvContent.setText("此功能需要开启[悬浮窗]权限");
        tvRight.setText("去设置");

        tvRight.setOnClickListener(v -> {
            // Opens the system overlay-permission screen. The float button checks canDrawOverlays
            // again on its next tap.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            dialog.dismiss();
        });

        tvLeft.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    public final void bindTimerListener() {
        getMBinding().time.setOnChronometerTickListener(chronometer -> {
            // Each tick formats the time since the chronometer base as HH:mm:ss in UTC, so the
            // millis read as a duration: 3725000 ms shows 01:02:05. Durations of 24 hours or more
            // wrap back to 00.
            long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
            Date date = new Date(elapsedMillis);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            getMBinding().time.setText(sdf.format(date));
        });
    }

    /**
     * 通话接通后更新 UI：主叫使用视频卡时显示提示，
     * 隐藏连接中提示，显示更多按钮 / 计时器 / 底部操作栏。
     */
    public final void updateCallUi() {
        // The card tip and its timeout countdown run only on a fresh caller-side entry that uses a
        // video card; floating re-entries and callee entries just get the in-call controls.
        if (!isFloatingIn && isPositive) {
            VideoChatState state = VideoChatState.INSTANCE;
            if (state.isUserCard()) {
                getMBinding().tvVideoCardTip.setText(state.getChatCardDesc());
                ViewExtKt.show(getMBinding().tvVideoCardTip);
                if (getMPresenter() != null) {
                    getMPresenter().startTimeoutCountDown(state.getChatCardTime());
                }
            }
        }
        ViewExtKt.hide(getMBinding().tvVcConnect);

        ViewExtKt.show(getMBinding().ivMore);

        ViewExtKt.show(getMBinding().time);

        ViewExtKt.show(getMBinding().llBottom);
    }

    /** 播放 SVGA 队列中的下一个动画 */
    public final void playNextSvga() {
        try {
            // poll returns null on an empty queue, which ends the chain. Exceptions from
            // showGiftAnimation, including NoSuchAlgorithmException, are logged here and do not
            // reach the caller.
            String url = svgaQueue.poll();
            if (url != null) {
                showGiftAnimation(url);
            }
        } catch (Exception e) {
            LogUtils.d("Exception:" + e);
        }
    }

    public final void showGiftAnimation(String showUrl) throws NoSuchAlgorithmException {
        LogUtils.d("showGiftAnimation showUrl:" + showUrl);
        // Null or blank URLs return without starting an animation.
        if (showUrl == null || StringsKt.isBlank(showUrl)) return;
        LogUtils.d("showGiftAnimation load svga url");

        try {
            // Cached AppConfig sizes are used when they are positive, otherwise ScreenUtils. The
            // parser decodes frames at half of each dimension, so 1080x2400 becomes 540x1200.
            int screenWidth  = AppConfig.getScreenWidth()  > 0 ? AppConfig.getScreenWidth()  : ScreenUtils.getScreenWidth();
            int screenHeight = AppConfig.getScreenHeight() > 0 ? AppConfig.getScreenHeight() : ScreenUtils.getScreenHeight();

            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.setFrameSize(screenWidth / 2, screenHeight / 2);

            // The result arrives through the completion callback. On success the view is shown and
            // started, and SvgaAnimationListener.onFinished moves on to the next URL. On error the
            // next URL is posted, so one bad file does not stall the queue.
            parser.decodeFromURL(
                    new URL(showUrl),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                            getMBinding().svgaGift.setVisibility(View.VISIBLE);

                            SVGAImageView svgaImageView = getMBinding().svgaGift;

                            LogUtils.d("showGiftAnimation start");
                            svgaImageView.setVideoItem(videoItem);

                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            LogUtils.d("showGiftAnimation onError");
                            getMBinding().getRoot().post(VoiceChatActivity.this::playNextSvga);
                        }
                    },
                    new SvgaParseCallback()
            );
        } catch (MalformedURLException e) {
            // A malformed URL is only logged, and playNextSvga is not called for this entry.
            LogUtils.d("showGiftAnimation MalformedURLException:" + e);
        }
    }
}
