/*
 * Runs one video call screen. It joins the RTC room with the intent's token, shows the other
 * user's header and the own balance, and reacts to signalling messages filtered by sid. Incoming
 * codes drive the call: one switches to the connected UI and starts the chronometer, one finishes
 * the screen, and others start the caller or callee low-balance countdowns or toggle violation
 * overlays. The presenter loads data and runs timers behind the CoinsView methods, while
 * RtcManager reports media events through the RtcCallback methods. Gift events fill a URL queue
 * that GiftAnimationFinishCallback drains one animation at a time, and pay events pause and
 * restart capture.
 */
package com.module.match.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.base.constant.AppConfig;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.AnimatorUtils;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.base.utils.StatusBarUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.bean.DoubleGift;
import com.lib.common.bean.GiftReward;
import com.lib.common.bean.MsgResponse;
import com.lib.common.bean.UserWealthBean;
import com.lib.common.bean.Value;
import com.lib.common.eventbus.FollowEvent;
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
import com.module.match.databinding.MatchActivtiyVideoChatBinding;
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

import app.videochat.view.CoinsView;
import app.callback.RtcCallback;
import app.widget.BottomSheetBuilder;
import app.heartbeat.SessionHeartMessageManager;
import app.dialog.EventReporter;
import app.dialog.FollowManager;
import app.dialog.PanelActionListener;
import app.dialog.PayDialogHelper;
import app.dialog.ReportDialogHelper;
import app.media2.ImageLoader;
import app.media2.ViewExtKt;
import app.prefs.AppPrefs;
import app.route.RouteNavigator;
import app.rtc.RtcManager;
import toast.ToastHelper;
import videochat.CallTimerState;
import videochat.VideoChatState;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/match/VideoChatQiNiuActivity")
public final class VideoChatActivity extends BaseRxActivity<MatchActivtiyVideoChatBinding,
        VideoChatPresenter> implements CoinsView, RtcCallback {

    /**
     * Filled from the "sid" extra. It tags every event report and is used for charging, the
     * heartbeat session, updateCallStatus and the sid filter on incoming messages.
     */
    @Autowired
    public long sid;

    /**
     * Passed to rtcManager.join and stays "" when the intent has no extras.
     */
    @Autowired
    public String roomToken = "";

    /**
     * Used for following, paying, the gift panel, reporting, loading the header info and matching
     * GiftEvent room ids.
     */
    @Autowired
    public long userId;

    /**
     * Defaults to true. It chooses price text over earnings text, enables the chat card tip, and
     * is sent to updateCallStatus.
     */
    @Autowired
    public boolean isPositive = true;

    /**
     * Seeded by onUserInfo and then kept in step with FollowEvent results.
     */
    public boolean isFollowed;
    public boolean isFirstResume = true;

    /***
     * 自己是否被暂停
     */
    public boolean isSelfViolated;

    /***
     * 对方是否被暂停
     */
    public boolean isPeerViolated;

    /**
     * 界面展示时是否小渲染窗口
     */
    public boolean isViolationSmall = true;

    /**
     * Null before initRtc and after onDestroy, which is why every use is null-checked.
     */
    public RtcManager rtcManager;
    public Fragment giftFragment;

    // 礼物动画播放队列
    public final BlockingQueue<String> svgaQueue = new LinkedBlockingQueue<>();

    /**
     * Null until onUserInfo runs. Until then reward entries from the other user get an empty name.
     */
    public VideoChatUserInfoBean userInfo;

    @Override
    public int getLayoutRes() {
        return R.layout.match_activtiy_video_chat;
    }

    @Override
    public boolean initBeforeSetContentView() {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is added
        // before the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return true;
    }

    @Override
    public void initClick() {
        getMBinding().ivBack.setOnClickListener(v -> {
            // 返回
            onBackPressed();
        });

        getMBinding().ivMore.setOnClickListener(v -> showMoreDialog());

        // 关注
        getMBinding().ivFollowState.setOnClickListener(v -> FollowManager.instance.follow(userId));

        // 点击开启摄像头
        getMBinding().llOpenCamera.setOnClickListener(v -> {
            // This prompt only unmutes the camera; muting goes through the more dialog.
            if (rtcManager != null) {
                rtcManager.setCameraMuted(false);
            }
        });

        // 充值
        getMBinding().ivRecharge.setOnClickListener(v -> PayDialogHelper.INSTANCE.startPayFlow(PayScene.VIDEO_CHAT,
                userId));

        // 礼物面板
        getMBinding().ivGift.setOnClickListener(v -> controlGiftPanel(true));

        // Swaps the small and large render windows. If exactly one side is violated, its overlay
        // follows its owner's window: the own overlay uses layoutViolationSmall while
        // isViolationSmall is true and layoutViolationBig otherwise, and the peer's overlay does
        // the opposite. If both or neither side is violated, only the flag flips.
        getMBinding().localVideoViewContainer.setOnClickListener(v -> {
            isViolationSmall = !isViolationSmall;

            if ((isSelfViolated && isPeerViolated) || (!isSelfViolated && !isPeerViolated)) {

            } else if (isSelfViolated && !isPeerViolated) {
                if (isViolationSmall) {
                    ViewExtKt.show(getMBinding().layoutViolationSmall);
                    ViewExtKt.hide(getMBinding().layoutViolationBig);
                } else {
                    ViewExtKt.hide(getMBinding().layoutViolationSmall);
                    ViewExtKt.show(getMBinding().layoutViolationBig);
                }
            } else if (!isSelfViolated && isPeerViolated) {
                if (isViolationSmall) {
                    ViewExtKt.hide(getMBinding().layoutViolationSmall);
                    ViewExtKt.show(getMBinding().layoutViolationBig);
                } else {
                    ViewExtKt.show(getMBinding().layoutViolationSmall);
                    ViewExtKt.hide(getMBinding().layoutViolationBig);
                }
            }

            // This runs in every case, so the video surfaces always match the new
            // isViolationSmall.
            if (rtcManager != null) {
                rtcManager.reorderSurfaces();
            }
        });

        // 静音
        getMBinding().ivMcOpen.setOnClickListener(v -> {
            // The icons swap later in onMicMuteChanged, not in this handler.
            if (rtcManager != null) {
                rtcManager.setMicMuted(true);
            }
        });

        // 取消静音
        getMBinding().ivMcMute.setOnClickListener(v -> {
            if (rtcManager != null) {
                rtcManager.setMicMuted(false);
            }
        });
    }


    @Override
    public void initData() {
        // initRtc creates rtcManager and joins the room first. The timer listener is set here,
        // before any connected message makes the presenter start the chronometer.
        initRtc();
        initTimerListener();
        initGiftFragment();
        initSvgaCallback();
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
        // Keeps the screen on for the length of the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatus(true);
        StatusBarUtils.setPaddingSmart(this, getMBinding().layoutTop);

        registerARouter();

        EventReporter.report(EventReporter.INSTANCE, sid, "视频聊页面：进入", userId, 0, 8, null);

        // 先检查如果对方已经挂断了
        if (sid == CallTimerState.INSTANCE.getCallTime() &&
                CallTimerState.INSTANCE.isCallActive()) {
            // Reached when the stored call time equals this sid and the call is flagged active.
            // finish() does not leave this method, so the setup below still runs.
            EventReporter.report(EventReporter.INSTANCE, sid, "视频聊页面：对方挂断", userId, 0, 8, null);
            ToastHelper.Companion.getInstance().show("对方已挂断");
            finish();
        }

        registerEventBus();

        getMBinding().rewardLayout.setGiftAdapter(new RewardLayoutAdapter());

        if (getMPresenter() != null) {
            // The result comes back in onUserInfo.
            getMPresenter().loadCallUserInfo(sid, userId);
        }
        if (getMPresenter() != null) {
            // The result comes back in onWealthUpdated. Notification codes 511 and 512 reload it
            // later.
            getMPresenter().loadUserWealth();
        }

        AppConfig.getShowNotification().set(false);


    }

    @Override
    public void onRemoteUserLeft() {
        // Closes without the hang-up report and updateCallStatus that onBackPressed sends.
        finish();
    }

    @Override
    public void onUserInfo(@NonNull VideoChatUserInfoBean data) {
        // Stored so the DoubleGift handler can name reward senders.
        userInfo = data;
        isFollowed = data.isFollowed();
        // The follow icon is only shown here; for a followed user its visibility is left
        // unchanged.
        if (!isFollowed) {
            ViewExtKt.show(getMBinding().ivFollowState);
        }
        ImageLoader.loadImage(getMBinding().ivHead, data.getUserPic(), 40);
        getMBinding().tvName.setText(data.getName());

        // The caller sees the per-minute price in coins. The callee sees per-minute earnings in
        // diamonds, or "-" when earnings are 0.
        if (isPositive) {
            getMBinding().tvPrice.setText(data.getVideoChatPrice() + "金币/分钟");
        } else {
            if (data.getVideoChatEarn() == 0) {
                getMBinding().tvPrice.setText("-");
            } else {
                getMBinding().tvPrice.setText(data.getVideoChatEarn() + "钻石/分钟");
            }
        }
        // Male users get the VIP badge and others get the charm badge. A badge is hidden at level
        // 0 or below, but its text is still set.
        if (data.isMale()) {
            getMBinding().layoutVip.setVisibility(data.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            getMBinding().tvVipLevel.setText(data.getVipLevel() + "");
        } else {
            getMBinding().layoutCharm.setVisibility(data.getCharmLevel() > 0 ? View.VISIBLE : View.GONE);
            getMBinding().tvCharmLevel.setText(data.getCharmLevel() + "");
        }
    }

    @Override
    public void onWealthUpdated(@NonNull UserWealthBean data) {
        // When getUserSex() returns 1, energy is shown with the coin icon; any other value shows
        // integral with the diamond icon.
        if (UserHelper.getUserSex() == 1) {
            getMBinding().ivWealth.setImageResource(R.drawable.ic_coin);
            getMBinding().tvWealth.setText(String.valueOf(data.getEnergy()));
        } else {
            getMBinding().ivWealth.setImageResource(R.drawable.ic_diamond);
            getMBinding().tvWealth.setText(String.valueOf(data.getIntegral()));
        }
        ViewExtKt.animateInDefault(getMBinding().llWealth, R.anim.alpha_in_300, null, 0L, 6, null);
    }

    public final void initGiftFragment() {
        // 关闭礼物面板
        getMBinding().layoutGift.setOnClickListener(v -> controlGiftPanel(false));

        // 礼物面板
        if (giftFragment == null) {
            // The fragment is created once and reused if this runs again.
            giftFragment = RouteNavigator.giftPopFragment(userId, 1);
        }
        // The panel is capped at RESUMED. commitAllowingStateLoss lets the add go through after
        // state is saved, but the add is then missing if the activity is restored from that state.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.giftContainer, giftFragment)
                .setMaxLifecycle(giftFragment, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss();
    }

    public final void controlGiftPanel(final boolean show) {
        LogUtils.d("controlGiftPanel show:" + show);
        // If the fragment was never created, the panel is left as it is.
        if (null != giftFragment) {
            // The fragment learns the new state before the container is shown or hidden.
            if (giftFragment instanceof PanelActionListener) {
                ((PanelActionListener) giftFragment).onPanelControl(show);
            }
            if (show) {
                getMBinding().layoutGift.setVisibility(View.VISIBLE);
                getMBinding().layoutGift.startAnimation(AnimUtils.getBottomInAnimation(getMContext()));
            } else {
                getMBinding().layoutGift.setVisibility(View.GONE);
                getMBinding().layoutGift.startAnimation(AnimUtils.getBottomOutAnimation(getMContext()));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the screen is already finishing when the hang-up is reported and
        // updateCallStatus is sent.
        super.onBackPressed();
        EventReporter.report(EventReporter.INSTANCE, sid, "视频聊页面：主动挂断", userId, 0, 8, null);
        if (getMPresenter() != null) {
            getMPresenter().updateCallStatus(sid, isPositive);
        }
    }

    @Override
    public void onDestroy() {
        // The reward layout is torn down before super.onDestroy; the other cleanup follows it.
        getMBinding().rewardLayout.onDestroy();

        super.onDestroy();
        SessionHeartMessageManager.Companion.getInstance().stop();
        if (rtcManager != null) {
            rtcManager.release();
        }
        // Cleared so later callbacks and clicks skip every rtcManager call.
        rtcManager = null;
        // Emptying the queue makes a late finish callback poll null and stop.
        svgaQueue.clear();

        EventReporter.report(EventReporter.INSTANCE, sid, "视频聊页面：关闭", userId, 0, 8, null);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@NonNull FollowEvent event) {
        // An unchanged result does nothing. A true result hides the follow icon, while a false one
        // only updates the flag and leaves the icon's visibility alone.
        if (isFollowed == event.getResult()) {
            return;
        }
        if (event.getResult()) {
            ViewExtKt.hide(getMBinding().ivFollowState);
        }
        isFollowed = event.getResult();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume skips resumeCapture; every later resume calls it.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            if (rtcManager != null) {
                rtcManager.resumeCapture();
            }
        }
    }

    @Override
    public void onRemoteVideoPlaying() {
        EventReporter.report(EventReporter.INSTANCE, sid, "视频聊页面：接通成功", userId, 0, 8, null);
        // The heartbeat session starts only once remote video plays, and onDestroy stops it.
        SessionHeartMessageManager.Companion.getInstance().setSessionId(sid);

        ViewExtKt.animateInDefault(getMBinding().tvVcTip, R.anim.alpha_in_300, null, 0L, 6, null);
        // The tip fades out 4000 ms after it fades in.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ViewExtKt.animateOutDefault(getMBinding().tvVcTip, R.anim.alpha_out_300, null, 0L, 6, null), 4000L);
    }

    @Override
    public void onRoomConnected() {
        EventReporter.report(EventReporter.INSTANCE, sid, "视频聊页面：加入房间成功", userId, 0, 8, null);
        LogUtils.d("加入房间成功");

        if (getMPresenter() != null) {
            // Charging is requested for this sid as soon as the room is joined.
            getMPresenter().runChargeAsync(sid);
        }
    }

    @Override
    public void onRemoteVideoUnpublished() {
        LogUtils.d("远端摄像头停止推流");
    }

    @Override
    public void onRemoteAudioUnpublished() {
        LogUtils.d("远端麦克风停止推流");
    }

    @Override
    public void onMicMuteChanged(boolean muted) {
        // When muted, the mute icon is shown with a repeating alpha animation. When unmuted, that
        // animation is cleared before the mute icon is hidden.
        if (muted) {
            // 麦克风静音
            AnimatorUtils.INSTANCE.startAlphaRepeatAnim(getMBinding().ivMcMute);
            ViewExtKt.show(getMBinding().ivMcMute);
            ViewExtKt.hide(getMBinding().ivMcOpen);
        } else {
            // 麦克风不静音
            ViewExtKt.show(getMBinding().ivMcOpen);
            getMBinding().ivMcMute.clearAnimation();
            ViewExtKt.hide(getMBinding().ivMcMute);
        }
    }


    @Override
    public void onCameraMuteChanged(boolean muted) {
        if (muted) {
            // llOpenCamera is the prompt whose click unmutes the camera.
            ViewExtKt.show(getMBinding().llOpenCamera);
        } else {
            ViewExtKt.hide(getMBinding().llOpenCamera);
        }
    }

    @Override
    public void onRemoteVideoMuteChanged(boolean muted) {
        if (muted) {
            ToastHelper.Companion.getInstance().show("对方已关闭摄像头");
        } else {
            ToastHelper.Companion.getInstance().show("对方已开启摄像头");
        }
    }

    @Override
    public void onRemoteAudioMuteChanged(boolean muted) {
        if (muted) {
            ToastHelper.Companion.getInstance().show("对方已静音");
        } else {
            ToastHelper.Companion.getInstance().show("对方取消静音");
        }
    }

    @Override
    public void positiveCoinsNotEnoughCountDown(int secondsLeft, int totalTime) {
        LogUtils.d("(主叫)金币不足倒计时：" + (secondsLeft) + " - 视频聊时间: " +
                getMBinding().time.getText());
        // secondsLeft 0 fades the bar out and stops. A value equal to totalTime fades it in and
        // sets the max. Example: totalTime 30, secondsLeft 25 gives progress 5. At secondsLeft
        // 30 the progress is 0 and is not written.
        if (secondsLeft == 0) {
            ViewExtKt.animateOutDefault(getMBinding().layoutPositiveNotEnough, R.anim.alpha_out_300, null, 0L, 6, null);
            return;
        } else if (secondsLeft == totalTime) {
            ViewExtKt.animateInDefault(getMBinding().layoutPositiveNotEnough, R.anim.alpha_in_300, null, 0L, 6, null);
            getMBinding().progressPositive.setMax(totalTime);
        }
        int timer = totalTime - secondsLeft;
        if (timer >= 1) {
            getMBinding().progressPositive.setProgress(timer);
        }
        getMBinding().tvPositiveCountDown.setText(secondsLeft + "s");
    }

    @Override
    public void onCoinsRefreshed() {
        // Fades out the chat card tip that showConnectedUi displays.
        ViewExtKt.animateOutDefault(getMBinding().tvVideoCardTip, R.anim.alpha_out_300, null, 0L, 6, null);
    }

    @Override
    public void passiveCoinsNotEnoughCountDown(int secondsLeft, int totalTime) {
        LogUtils.d("(被叫)金币不足倒计时：" + (secondsLeft) + " - 视频聊时间: " +
                getMBinding().time.getText());
        // Follows the same rules as the caller bar, using the passive views. For example,
        // totalTime 20 with secondsLeft 19 writes progress 1 and "19s". secondsLeft 20 fades the
        // bar in, sets max 20 and writes only the text.
        if (secondsLeft == 0) {
            ViewExtKt.animateOutDefault(getMBinding().layoutPassiveNotEnough, R.anim.alpha_out_300, null, 0L, 6, null);
            return;
        } else if (secondsLeft == totalTime) {
            ViewExtKt.animateInDefault(getMBinding().layoutPassiveNotEnough, R.anim.alpha_in_300, null, 0L, 6, null);
            getMBinding().progressPassive.setMax(totalTime);
        }
        int timer = totalTime - secondsLeft;
        if (timer >= 1) {
            getMBinding().progressPassive.setProgress(timer);
        }
        getMBinding().tvPassiveCountDown.setText(secondsLeft + "s");
    }

    @Override
    public void log(String eventDesc) {
        // Lets the presenter add entries to the same report stream under this sid and userId.
        EventReporter.report(EventReporter.INSTANCE, sid, "视频聊页面: " + eventDesc, userId, 0, 8, null);
    }


    /**
     * 显示更多列表
     */
    public final void showMoreDialog() {
        // Male and female users get different sheet layouts, and only the male layout's camera row
        // is wired below.
        final int layoutResId;
        if (UserHelper.wasMale()) {
            layoutResId = R.layout.match_dialog_vc_more_male;
        } else {
            layoutResId = R.layout.match_dialog_vc_more_female;
        }
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getMActivity()).inflate(layoutResId, null);
        final BottomSheetDialog dialog = new BottomSheetBuilder(getMActivity(), view).createDialog();
        final TextView cameraTv = view.findViewById(R.id.tv_camera);
        final TextView micTv = view.findViewById(R.id.tv_mic);


        // Each label shows the action a tap will perform. A null rtcManager counts as unmuted.
        if (rtcManager != null && rtcManager.isMicMuted()) {
            micTv.setText("打开麦克风");
        } else {
            micTv.setText("关闭麦克风");
        }

        if (UserHelper.wasMale()) {
            if (rtcManager != null && rtcManager.isCameraMuted()) {
                cameraTv.setText("打开摄像头");
            } else {
                cameraTv.setText("关闭摄像头");
            }

            view.findViewById(R.id.ll_camera).setOnClickListener(v -> {

                // While the own stream is violated, camera changes are refused and the sheet stays
                // open.
                if (isSelfViolated) {
                    ToastHelper.Companion.getInstance().show("当前状态不可操作摄像头");
                    return;
                }

                // Toggles from the current state. With rtcManager null nothing changes, but the
                // sheet still closes.
                if (rtcManager != null && rtcManager.isCameraMuted()) {
                    rtcManager.setCameraMuted(false);
                } else if (rtcManager != null) {
                    rtcManager.setCameraMuted(true);
                }
                dialog.dismiss();
            });
        }

        view.findViewById(R.id.ll_mic).setOnClickListener(v -> {
            if (rtcManager != null && rtcManager.isMicMuted()) {
                rtcManager.setMicMuted(false);
            } else if (rtcManager != null) {
                rtcManager.setMicMuted(true);
            }

            dialog.dismiss();
        });

        view.findViewById(R.id.ll_change_camera).setOnClickListener(v -> {
            // Uses the same violation guard as the camera toggle.
            if (isSelfViolated) {
                ToastHelper.Companion.getInstance().show("当前状态不可操作摄像头");
                return;
            }

            if (rtcManager != null) {
                rtcManager.switchCamera();
            }
            dialog.dismiss();
        });

        view.findViewById(R.id.ll_report).setOnClickListener(v -> {
            // The sheet closes before the report dialog opens.
            dialog.dismiss();
            // 举报
            ReportDialogHelper.INSTANCE.show(Scene.VIDEO_CHAT, userId);
        });

        dialog.show();
    }

    /**
     * 初始化 RTC 音视频
     */
    public final void initRtc() {
        // join receives both containers and the intent's roomToken, and the callback is already
        // set when join runs.
        rtcManager = new RtcManager();
        rtcManager.setCallback(this);
        if (rtcManager != null) {
            FrameLayout local = getMBinding().localVideoViewContainer;
            FrameLayout remote = getMBinding().remoteVideoViewContainer;
            rtcManager.join(this, local, remote, roomToken);
        }
    }

    /**
     * 接听，并开始计时
     */
    public final void startConnectedCall() {
        // 开始正式的视频通话
        showConnectedUi();
        // Chronometer ticks are rendered by the listener installed in initTimerListener.
        if (getMPresenter() != null) {
            getMPresenter().startChronometer(getMBinding().time);
        }
    }

    /**
     * 显示接通后的UI
     */
    public final void showConnectedUi() {
        // Only the caller can use a chat card. Its description is shown and the presenter counts
        // down the card time, and onCoinsRefreshed later fades the tip out.
        if (isPositive) {
            VideoChatState vcState = VideoChatState.INSTANCE;
            if (vcState.isUserCard()) {
                getMBinding().tvVideoCardTip.setText(vcState.getChatCardDesc());
                ViewExtKt.show(getMBinding().tvVideoCardTip);
                if (getMPresenter() != null) {
                    getMPresenter().startTimeoutCountDown(vcState.getChatCardTime());
                }
            }
        }
        // Replaces the connecting label with the in-call controls.
        ViewExtKt.hide(getMBinding().tvVcConnect);
        ViewExtKt.show(getMBinding().ivMore);
        ViewExtKt.show(getMBinding().time);
        ViewExtKt.show(getMBinding().llBottom);
        ViewExtKt.show(getMBinding().ivMcOpen);
    }

    public final void initTimerListener() {
        getMBinding().time.setOnChronometerTickListener(chronometer -> {
            // Elapsed milliseconds since the chronometer base are read as a UTC instant, so
            // HH:mm:ss shows the duration; for example, 3,725,000 ms gives 01:02:05. A new
            // formatter is built on each tick.
            long elapsedTime =
                    SystemClock.elapsedRealtime() - chronometer.getBase();
            Date date = new Date(elapsedTime);
            SimpleDateFormat formatter =
                    new SimpleDateFormat("HH:mm:ss", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            getMBinding().time.setText(formatter.format(date));
        });
    }

    public final void initSvgaCallback() {
        // Each finished animation triggers the next pollAndPlayGift through this callback.
        getMBinding().svgaImage.setCallback(new GiftAnimationFinishCallback(getMBinding(), this));
    }

    public final void pollAndPlayGift() {
        // Any exception from showGiftAnimation, including the declared NoSuchAlgorithmException,
        // is only logged.
        try {
            // SVGA 播放宝箱礼物使用队列来处理，避免覆盖
            String url = svgaQueue.poll();
            // poll does not block. An empty queue returns null, and the chain waits for a new
            // DoubleGift event.
            if (url != null) {
                showGiftAnimation(url);
            }
        } catch (Exception e) {
            LogUtils.d("Exception:" + e);
        }
    }


    /**
     * 显示礼物动画
     *
     * @param showUrl url
     */
    public final void showGiftAnimation(String showUrl) throws NoSuchAlgorithmException {

        LogUtils.d("showGiftAnimation showUrl:" + showUrl);

        // 空白地址不播放
        if (null == showUrl || showUrl.trim().isEmpty()) {
            return;
        }
        LogUtils.d("showGiftAnimation load svga url");
        try {
            int screenWidth;
            int screenHeight;
            // Sizes cached in AppConfig are used when positive; otherwise ScreenUtils supplies
            // them.
            if (AppConfig.getScreenWidth() > 0) {
                screenWidth = AppConfig.getScreenWidth();
            } else {
                screenWidth = ScreenUtils.getScreenWidth();
            }
            if (AppConfig.getScreenHeight() > 0) {
                screenHeight = AppConfig.getScreenHeight();
            } else {
                screenHeight = ScreenUtils.getScreenHeight();
            }

            final SVGAParser parser = SVGAParser.Companion.shareParser();
            // Frames decode at half the screen size, so a 1080 x 2340 screen gives 540 x 1170.
            parser.setFrameSize(screenWidth / 2, screenHeight / 2);
            // Decoding is asynchronous. The view is shown and started only in onComplete, and
            // onError only logs, so no finish callback follows an error.
            parser.decodeFromURL(new URL(showUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    getMBinding().svgaImage.setVisibility(View.VISIBLE);
                    final SVGAImageView svga = getMBinding().svgaImage;
                    LogUtils.d("showGiftAnimation start");
                    svga.setVideoItem(videoItem);
                    svga.startAnimation();
                }

                @Override
                public void onError() {
                    LogUtils.d("showGiftAnimation onError");
                }
            }, new SvgaPlayCallback());
        } catch (MalformedURLException e) {
            // A malformed URL is logged and nothing is played.
            LogUtils.d("showGiftAnimation MalformedURLException:" + e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DoubleGift event) {
        LogUtils.d("onEvent DoubleGift:" + event);
        // A playable event needs isShow 1 and a positive count. The URL is queued once per gift,
        // so giftCount 3 plays the same animation three times in a row.
        if (null != event && event.isShow() == 1 && event.getGiftCount() > 0) {
            final String showUrl = event.getShowUrl();
            if (showUrl != null) {
                LogUtils.d("svgaQueue isAnimating:" + getMBinding().svgaImage.isAnimating());
                try {
                    for (int i = 1; i <= event.getGiftCount(); i++) {
                        // put on this unbounded LinkedBlockingQueue does not wait; the catch only
                        // covers the declared InterruptedException.
                        svgaQueue.put(event.getShowUrl());
                    }
                    LogUtils.d("svgaQueue:" + svgaQueue);
                } catch (InterruptedException e) {
                    LogUtils.d("IllegalStateException:" + e);
                }
                // Starts polling only when svgaImage.isAnimating() is false. Otherwise the finish callback
                // continues the queue.
                if (!getMBinding().svgaImage.isAnimating()) {
                    LogUtils.d("svgaQueue show:" + svgaQueue);
                    getMBinding().getRoot().post(this::pollAndPlayGift);
                }
            }
        } else {
            if (event == null) {
                return;
            }
            // Other events are posted to the reward layout and shown only when giftId > 0. The
            // sender's name is the own nickname if the event's user is this user. Otherwise it is
            // the loaded name, or "" before user info arrives.
            getMBinding().rewardLayout.post(() -> {
                if (event.getGiftId() > 0) {
                    if (event.getUserId() == UserHelper.getUserId()) {
                        event.setUserName(AppPrefs.INSTANCE.getUserNickName());
                    } else {
                        String name = "";
                        if (null != userInfo && null != userInfo.getName()) {
                            name = userInfo.getName();
                        }
                        event.setUserName(name);
                    }
                    getMBinding().rewardLayout.putBean(event);
                }
            });
        }
    }

    /**
     * 监听礼物宝盒随机奖励
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final GiftEvent event) {
        // The reward dialog opens only when the event's room id equals userId and the prize list
        // is non-empty.
        getMBinding().getRoot().post(
                () -> {
                    if (event != null && event.getRoomId() == userId) {
                        final List<GiftReward> data = event.getBlindBoxPrizeList();
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        new GiftBoxRewardDialog(getMContext(), event.getWasSend(), data).show();
                    }
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ReFreshEvent event) {
        LogUtils.d("onEvent ReFreshEvent:" + event);
        // Only MSG_GIFT_PANEL_CLOSE is handled; other codes are ignored.
        if (null != event && event.getCode() == ReFreshEvent.MSG_GIFT_PANEL_CLOSE) {
            // 关闭礼物面板
            controlGiftPanel(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@NonNull PayActionEvent event) {
        // Capture pauses when a pay flow starts and restarts when it ends. An event with neither
        // flag set does nothing.
        if (event.isStart()) {
            if (rtcManager != null) {
                rtcManager.stopCapture();
            }
        } else if (event.isEnd()) {
            if (rtcManager != null) {
                rtcManager.startCapture();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@NonNull MsgResponse msg) {
        LogUtils.d("VideoChatActivity 收到消息");
        // Messages without a value or a param are dropped before the type switch.
        if (msg.getValue() == null ||
                msg.getValue().getParam() == null) {
            return;
        }

        switch (msg.getType()) {
            // Video chat messages for another sid, or without a code, are ignored.
            case MsgResponse.TYPE_VIDEO_CHAT:
                final Value value = msg.getValue();
                if (value == null || value.getParam() == null ||
                        value.getParam().getSid() != sid) {
                    return;
                }
                final Integer code = value.getCode();
                if (code == null) {
                    return;
                }
                switch (code) {
                    case 302: {
                        // 接通成功
                        startConnectedCall();
                    }
                    break;
                    // The sender id decides whose overlay changes: violationType 1 shows it and
                    // any other value hides it. The chosen layout follows isViolationSmall the
                    // same way as the container click, with the own overlay small and the peer's
                    // big while the flag is true.
                    case 328: {
                        // This local userId shadows the field and holds the message's sender id.
                        long userId = Long.valueOf(msg.getValue().getParam().getUserid()).longValue();
                        boolean punished = msg.getValue().getParam().getViolationType() == 1;

                        if (punished) {
                            if (userId == UserHelper.getUserId()) {
                                isSelfViolated = true;
                                if (isViolationSmall) {
                                    ViewExtKt.show(getMBinding().layoutViolationSmall);
                                } else {
                                    ViewExtKt.show(getMBinding().layoutViolationBig);
                                }
                            } else {
                                isPeerViolated = true;
                                if (isViolationSmall) {
                                    ViewExtKt.show(getMBinding().layoutViolationBig);
                                } else {
                                    ViewExtKt.show(getMBinding().layoutViolationSmall);
                                }
                            }
                        } else {
                            if (userId == UserHelper.getUserId()) {
                                isSelfViolated = false;
                                if (isViolationSmall) {
                                    ViewExtKt.hide(getMBinding().layoutViolationSmall);
                                } else {
                                    ViewExtKt.hide(getMBinding().layoutViolationBig);
                                }
                            } else {
                                isPeerViolated = false;
                                if (isViolationSmall) {
                                    ViewExtKt.hide(getMBinding().layoutViolationBig);
                                } else {
                                    ViewExtKt.hide(getMBinding().layoutViolationSmall);
                                }
                            }
                        }
                    }
                    break;
                    case 303: {
                        // 挂断
                        finish();
                    }
                    break;
                    // The guard above already ensured param is non-null, so the 0 fallbacks for
                    // both times are not reached.
                    case 318: {
                        LogUtils.d("(主叫)收到金币不足倒计时：" + getMBinding().time.getText());
                        long totalTime = msg.getValue().getParam() == null ? 0 :
                                msg.getValue().getParam().getTotalTime();
                        long showTime = msg.getValue().getParam() == null ? 0 :
                                msg.getValue().getParam().getShowTime();
                        if (getMPresenter() != null) {
                            getMPresenter().startPositiveCountDown(totalTime, showTime);
                        }
                        break;
                    }
                    // Counterpart of the case above for the callee, passed to
                    // startPassiveCountDown.
                    case 320: {
                        // 被叫金币不足(被叫)
                        LogUtils.d("(被叫叫)收到金币不足倒计时: " + getMBinding().time.getText());
                        long totalTime = msg.getValue().getParam() == null ? 0 :
                                msg.getValue().getParam().getTotalTime();
                        long showTime = msg.getValue().getParam() == null ? 0 :
                                msg.getValue().getParam().getShowTime();
                        if (getMPresenter() != null) {
                            getMPresenter().startPassiveCountDown(totalTime, showTime);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            // Notification codes 511 and 512 reload the balance; other codes are ignored.
            case MsgResponse.TYPE_NOTIFICATION: {
                final Integer notifyCode = msg.getValue().getCode();
                if (notifyCode != null && (notifyCode == 512 || notifyCode == 511)) {
                    if (getMPresenter() != null) {
                        getMPresenter().loadUserWealth();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
