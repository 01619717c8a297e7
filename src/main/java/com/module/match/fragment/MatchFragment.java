/*
 * Drives a matching screen whose layout and start button depend on the user's gender. The
 * presenter loads match data and calls back onMatchSuccess, which stores it and starts two
 * main-thread handler loops: one cycles head pictures and one refreshes a randomised online count.
 * Match and wait sessions live in the two manager singletons. The fragment mirrors their state
 * through bus events into setMatchingState and setWaitingState, and a 60-second countdown runs
 * while matching. The loops stop when the fragment pauses and restart once the data reload on
 * resume succeeds.
 */
package com.module.match.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.CountDownTimerCopyFromAPI26;
import com.lib.base.utils.CountDownTimerInputUtils;
import com.lib.base.utils.ScreenUtils;
import com.lib.common.base.BaseFragment;
import com.lib.common.eventbus.MatchInterceptClickEvent;
import com.lib.common.eventbus.VideoChatMatchEvent;
import com.lib.common.eventbus.VideoChatWaitEvent;
import com.module.match.bean.MatchBean;
import com.module.match.databinding.MatchFragmentMatchBinding;
import com.module.match.event.MatchSuccessEvent;
import com.module.match.presenter.MatchPresenter;

import toast.ToastHelper;
import app.route.RouteNavigator;
import dialog.DialogBuilder;
import app.media2.ViewExtKt;

import contract.MatchView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import videochat.VideoChatMatchManager;
import videochat.VideoChatWaitManager;

/**
 * 匹配页面
 */
@Route(path = "/match/fragment//MatchFragment")
public final class MatchFragment extends BaseFragment<MatchFragmentMatchBinding, MatchPresenter> implements MatchView {

    private final MatchFragmentMatchBinding binding() {
        return getMBinding();
    }

    /**
     * Null until the first onMatchSuccess; pickRandomNumber falls back to a 0..0 range while it is
     * null.
     */
    public MatchBean matchData;
    /**
     * Created in initData, so it is null before that; every use null-checks it.
     */
    public CountDownTimerInputUtils countDownTimer;
    /**
     * Loops on message what 100; bound to the main looper so handleMessage may touch views.
     */
    public final PicCycleHandler picHandler = new PicCycleHandler(Looper.getMainLooper());
    /**
     * Loops on message what 101, also on the main looper.
     */
    public final WaitTimeHandler waitHandler = new WaitTimeHandler(Looper.getMainLooper());

    /**
     * Returns a whole number in [min, max] inclusive: for 2000..4000, random [0,1) times 2001 plus
     * 2000 lies in [2000, 4001) and truncates to 2000..4000.
     */
    public final long randomInRange(int min, int max) {
        return (long) (Math.random() * ((max - min) + 1) + min);
    }

    /**
     * Centres the range on the bean's number: number 100 with increment 20 gives a value from 80
     * to 120.
     */
    public final int pickRandomNumber() {
        int min = 0, max = 0;
        MatchBean current = matchData;
        if (current != null) {
            min = current.getNumber() - current.getIncrement();
            max = current.getNumber() + current.getIncrement();
        }
        return (int) randomInRange(min, max);
    }

    /** Switches the shown head picture every 2–4 seconds. */
    public final class PicCycleHandler extends Handler {
        PicCycleHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@org.jetbrains.annotations.NotNull Message msg)
        {
            // Shows the next picture, then re-posts itself, so the cycle runs until
            // removeMessages(100) is called.
            binding().headView.showNext();
            sendEmptyMessageDelayed(100, randomInRange(2000, 4000));
        }
    }

    /** Updates the online count every 3–6 seconds. */
    public final class WaitTimeHandler extends Handler {
        WaitTimeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@org.jetbrains.annotations.NotNull Message msg) {
            // Each tick draws a fresh count from pickRandomNumber and animates to it, then
            // re-posts what 101 after 3–6 s.
            int number = pickRandomNumber();
            binding().tvOnlineNumber.setNumber(number).start();
            sendEmptyMessageDelayed(101, randomInRange(3000, 6000));
        }
    }

    @Override
    public void onMatchSuccess(@org.jetbrains.annotations.NotNull MatchBean data) {
        // Stored first because pickRandomNumber reads the field rather than the argument.
        matchData = data;
        int number = pickRandomNumber();
        binding().tvOnlineNumber.setNumber(number).start();
        // Clearing pending messages before re-posting keeps a reload from starting a second loop,
        // which would double the update rate.
        waitHandler.removeMessages(101);
        waitHandler.sendEmptyMessageDelayed(101, randomInRange(3000, 6000));

        MatchBean current = matchData;
        if (current != null) {
            // Replaces the picture list before showing the next one, so the cycle continues over
            // the new data.
            binding().headView.setHeadUrls(current.getUserPics());
            binding().headView.showNext();
            picHandler.removeMessages(100);
            picHandler.sendEmptyMessageDelayed(100, randomInRange(2000, 4000));
        }
    }

    /**
     * Resets the screen to the idle layout and stops the countdown; it does not call either
     * manager.
     */
    @Override
    public void onMatchFailed(@org.jetbrains.annotations.NotNull String msg) {
        showToast(-1, msg);
        CountDownTimerCopyFromAPI26 timer = countDownTimer;
        if (timer != null) timer.cancel();
        updateMatchViews();
    }

    @Override
    public void showToast(int errorCode, @org.jetbrains.annotations.NotNull String msg) {
        ToastHelper.Companion.getInstance().show(msg);
    }

    @Override
    public void fragmentIsGoneOrPause() {
        // Once removed, the loops restart only through onMatchSuccess, which the reload in
        // fragmentIsShowOrResume triggers.
        picHandler.removeMessages(100);
        waitHandler.removeMessages(101);
    }

    @Override
    public void fragmentIsShowOrResume() {
        MatchPresenter mp = getMPresenter();
        if (mp != null) {
            mp.getMatchData();
        }
    }

    @Override
    public int getLayoutRes() {
        return com.module.match.R.layout.match_fragment_match;
    }

    @Override
    public void initClick() {
        // The buttons only call the managers; the view switch happens in setWaitingState and
        // setMatchingState when the matching events arrive.
        binding().girlStartMatch.setOnClickListener(view -> VideoChatWaitManager.startWait(VideoChatWaitManager.INSTANCE, false, 1, null));
        binding().boyStartMatch.setOnClickListener(view -> VideoChatMatchManager.startMatch(VideoChatMatchManager.INSTANCE, false, 1, null));
        MatchFragment self = this;
        binding().tvCancel.setOnClickListener(view -> {
            // Gender picks which session to end; views are reset here straight away rather than
            // waiting for an event.
            if (UserHelper.wasMale()) VideoChatMatchManager.INSTANCE.stopMatch(); else VideoChatWaitManager.INSTANCE.stopWait();
            self.updateMatchViews();
        });
    }

    @Override
    public void initData() {
        MatchPresenter mp = getMPresenter();
        if (mp != null) {
            mp.getMatchData();
        }
        // Runs 60000 ms in 1000 ms ticks, writing the remaining seconds into the wait label;
        // reaching zero ends the match through the manager.
        countDownTimer = new CountDownTimerInputUtils(60000L, 1000L, new CountDownTimerInputUtils.OnDownTimerListener() {
            public void onDoing(int time) {
                binding().tvWaitTime.setText("预计等待时间：" + time + "秒");
            }

            public void onFinish() {
                VideoChatMatchManager.INSTANCE.stopMatch();
            }
        });
    }

    @Override
    public void initPresenter() {
        setMPresenter(new MatchPresenter());
        MatchPresenter mp = getMPresenter();
        // Gives the presenter the activity and this fragment as its MatchView for the success and
        // failure callbacks.
        mp.attachView(getMActivity(), this);
    }

    @Override
    public void initUI() {
        // Needed before any @Subscribe handler below can receive events.
        registerEventBus();
        updateMatchViews();
        startRotateAnimation();
        // Restores an in-progress wait or match when the view is recreated, since the managers
        // outlive the fragment.
        if (VideoChatWaitManager.INSTANCE.isWaiting()) {
            setWaitingState(true);
        }
        if (VideoChatMatchManager.INSTANCE.isMatching()) {
            setMatchingState(true);
        }
        MatchFragment self = this;
        // When the head view runs short of URLs, reloading the data leads back to onMatchSuccess,
        // which supplies a new list.
        binding().headView.setOnHeadUrlNotEnoughListener(() -> {
            MatchPresenter mp = self.getMPresenter();
            if (mp != null) {
                mp.getMatchData();
            }
        });
    }

    /**
     * POSTING runs on the poster's thread, so the dialog assumes the event is posted from the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@org.jetbrains.annotations.NotNull MatchInterceptClickEvent msg) {
        showCancelDialog();
    }

    /**
     * Hides all three in-progress views, then shows only the start button for the user's gender: a
     * male user sees the boy button, and the girl button is made invisible.
     */
    public final void updateMatchViews() {
        LinearLayoutCompat layoutFindGirl = binding().layoutFindGirl;
        ViewExtKt.gone(layoutFindGirl);

        TextView tvFindBoy = binding().tvFindBoy;
        ViewExtKt.gone(tvFindBoy);

        TextView tvCancel = binding().tvCancel;
        ViewExtKt.gone(tvCancel);

        if (UserHelper.wasMale()) {
            binding().tvOnline.setText("小仙女在线");
            binding().tvCancel.setText("取消速配");

            LottieAnimationView girlStartMatch = binding().girlStartMatch;
            ViewExtKt.invisible(girlStartMatch);

            LottieAnimationView boyStartMatch = binding().boyStartMatch;
            ViewExtKt.visible(boyStartMatch);
        } else {
            binding().tvOnline.setText("小哥哥在线");
            binding().tvCancel.setText("取消接单");

            LottieAnimationView girlStartMatch = binding().girlStartMatch;
            ViewExtKt.visible(girlStartMatch);

            LottieAnimationView boyStartMatch = binding().boyStartMatch;
            ViewExtKt.invisible(boyStartMatch);
        }
    }

    /**
     * The dialog's cancel button dismisses it and stops matching; the right button only dismisses.
     * The width 295 is passed as given, while the 30 dp margin is converted to pixels.
     */
    public final void showCancelDialog() {
        DialogBuilder builder = new DialogBuilder(getMActivity())
                .setLayout(com.module.match.R.layout.match_dialog_cancel)
                .setWidth(295)
                .setMargin((int) ScreenUtils.dp2px(30.0F));
        Dialog dialog = builder.build();

        TextView tvCancel = builder.getView().findViewById(com.module.match.R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            VideoChatMatchManager.INSTANCE.stopMatch();
        });

        TextView tvRight = builder.getView().findViewById(com.module.match.R.id.tv_right);
        tvRight.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    public final void startRotateAnimation() {
        // One full turn about the view's centre every 20 s, linear and repeating indefinitely.
        RotateAnimation anim = new RotateAnimation(0f, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(20000L);
        anim.setFillAfter(true);
        anim.setRepeatMode(Animation.RESTART);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        binding().ivRotate.setAnimation(anim);
        binding().ivRotate.startAnimation(anim);
    }

    /**
     * Opening hides the start button, shows the searching layout and cancel button, starts the
     * countdown and asks the presenter to start matching. Closing undoes this and restores the
     * idle layout.
     */
    public final void setMatchingState(boolean open) {
        if (open) {
            LottieAnimationView boyStartMatch = binding().boyStartMatch;
            ViewExtKt.invisible(boyStartMatch);

            LinearLayoutCompat layoutFindGirl = binding().layoutFindGirl;
            ViewExtKt.visible(layoutFindGirl);

            TextView tvCancel = binding().tvCancel;
            ViewExtKt.visible(tvCancel);

            CountDownTimerCopyFromAPI26 timer = countDownTimer;
            if (timer != null) timer.start();

            MatchPresenter mp = getMPresenter();
            if (mp != null) {
                mp.startMatch();
            }
        } else {
            CountDownTimerCopyFromAPI26 timer = countDownTimer;
            if (timer != null) timer.cancel();

            MatchPresenter mp = getMPresenter();
            if (mp != null) {
                mp.stopMatch();
            }
            updateMatchViews();
        }
    }

    /**
     * Waiting only switches views; unlike matching, it starts no countdown and makes no presenter
     * call.
     */
    public final void setWaitingState(boolean open) {
        if (open) {
            LottieAnimationView girlStartMatch = binding().girlStartMatch;
            ViewExtKt.invisible(girlStartMatch);

            TextView tvFindBoy = binding().tvFindBoy;
            ViewExtKt.visible(tvFindBoy);

            TextView tvCancel = binding().tvCancel;
            ViewExtKt.visible(tvCancel);
        } else {
            updateMatchViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@org.jetbrains.annotations.NotNull MatchSuccessEvent msg) {
        // Ignored unless a match is in progress. The match is stopped before opening the video
        // chat with the event's target.
        VideoChatMatchManager helper = VideoChatMatchManager.INSTANCE;
        if (!helper.isMatching()) return;
        helper.stopMatch();
        RouteNavigator.startVideoChat(msg.getTo());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@org.jetbrains.annotations.NotNull VideoChatWaitEvent event) {
        setWaitingState(event.isOpen());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@org.jetbrains.annotations.NotNull VideoChatMatchEvent event) {
        setMatchingState(event.isOpen());
    }
}
