/*
 * Runs the waiting screen of a match search. It asks the presenter for match data, then switches
 * between an idle view and a matching view; setMatchingState drives the 60-second countdown, the
 * presenter's accept and cancel calls and the visible controls. Each onMatched result rolls the
 * online-people count and feeds avatar URLs into the head view. Two main-thread Handler loops then
 * keep re-rolling the count and showing the next head at random intervals. A MatchSuccessEvent
 * received while matching opens the success screen and closes this one through onBackPressed,
 * which stops both loops first.
 */
package com.module.match.activity;

import app.videochat.view.MatchView;
import app.route.RouteNavigator;
import toast.ToastHelper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.CountDownTimerInputUtils;
import com.lib.base.utils.StatusBarUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.wait.bean.MatchBean;
import com.module.match.R;
import com.module.match.databinding.MatchActivtiyMatchBinding;
import com.module.match.event.MatchSuccessEvent;
import com.module.match.presenter.MatchPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media2.ViewExtKt;

/**
 * 匹配中
 */
@Route(path = "/match/MatchActivity")
public final class MatchActivity
        extends BaseRxActivity<MatchActivtiyMatchBinding, MatchPresenter>
        implements MatchView {

    /**
     * Latest result from onMatched; while it is null, pickRandomNumber returns 0.
     */
    public MatchBean matchBean;
    /**
     * Set only by setMatchingState; onEvent ignores success events while it is false.
     */
    public boolean isMatching;
    public CountDownTimerInputUtils countDownTimer;

    /**
     * Shows the next avatar, then posts message 100 again 2 to 4 s later, so one message keeps one
     * loop alive; the loop ends when message 100 is removed or when the activity is finishing or
     * destroyed, since the message is then dropped without reposting.
     */
    public final Handler pictureHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            getMBinding().headShowView.addNextHead();
            sendEmptyMessageDelayed(100, randomInRange(2000, 4000));
        }
    };

    /**
     * Rolls the shown people count and reschedules message 101 every 3 to 6 s, until message 101 is
     * removed, as in onBackPressed, or the activity is finishing.
     */
    public final Handler numberHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            getMBinding().tvPeopleNum.setIntTarget(pickRandomNumber()).startRise();
            sendEmptyMessageDelayed(101, randomInRange(3000, 6000));
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.match_activtiy_match;
    }

    @Override
    public void initClick() {
        getMBinding().ivClose.setOnClickListener(v -> onBackPressed());
        getMBinding().boyStartMatch.setOnClickListener(v -> setMatchingState(true));
        getMBinding().tvCancel.setOnClickListener(v -> setMatchingState(false));
    }

    @Override
    public void initData() {
        if (getMPresenter() != null) {
            getMPresenter().requestMatch();
        }

        // A 60 s countdown in 1 s steps; it must exist before setMatchingState(true) below, which
        // starts it only when it is non-null. Running out calls onBackPressed, which cancels
        // matching and closes the screen.
        countDownTimer = new CountDownTimerInputUtils(60000L, 1000L, new CountDownTimerInputUtils.OnDownTimerListener() {
            @Override
            public void onDoing(int secondsLeft) {
                getMBinding().tvTime.setText("预计等待时间：" + secondsLeft + "秒");
            }

            @Override
            public void onFinish() {
                onBackPressed();
            }
        });

        setMatchingState(true);
    }

    @Override
    public void initPresenter() {
        setMPresenter(new MatchPresenter());
        getMPresenter().attachView(getMActivity(), MatchActivity.this);
    }

    @Override
    public void initUI() {
        setStatus(true);
        StatusBarUtils.setPaddingSmart(this, getMBinding().layoutTop);
        registerEventBus();
        resetMatchingView();
        startRotateAnimation();
        // When the head view runs short of avatar URLs it asks for another match result, which
        // arrives through onMatched and adds more URLs.
        getMBinding().headShowView.setOnHeadUrlNotEnoughListener(() -> {
            if (getMPresenter() != null) {
                getMPresenter().requestMatch();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both loops are stopped before the state change and the super call, so no pending message
        // posts a new one while the screen closes.
        pictureHandler.removeMessages(100);
        numberHandler.removeMessages(101);
        setMatchingState(false);
        super.onBackPressed();
    }

    /**
     * Includes both ends: the double lies in [min, max + 1) and the cast truncates, e.g. min 2000
     * and max 4000 give 2000 to 4000 ms.
     */
    public final long randomInRange(int min, int max) {
        return (long) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Picks a count within number ± increment of the latest result, e.g. number 500 and increment
     * 20 give 480 to 520; with no result both bounds stay 0 and the count is 0.
     */
    public final int pickRandomNumber() {
        int min = 0;
        int max = 0;
        MatchBean bean = matchBean;
        if (bean != null) {
            min = bean.getNumber() - bean.getIncrement();
            max = bean.getNumber() + bean.getIncrement();
        }
        return (int) randomInRange(min, max);
    }

    /**
     * Spins the big background once every 20 s about its own centre, at constant speed because of
     * the linear interpolator, repeating forever.
     */
    public final void startRotateAnimation() {
        //匹配动画
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(20000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        getMBinding().ivBigBg.setAnimation(rotateAnimation);
        getMBinding().ivBigBg.startAnimation(rotateAnimation);
    }

    /**
     * Idle layout: hides the searching block and the cancel button and shows the start button
     * again; setMatchingState(false) and onMatchStatus both end here.
     */
    public final void resetMatchingView() {
        ViewExtKt.hide(getMBinding().layoutFindGirl);
        ViewExtKt.hide(getMBinding().tvCancel);
        getMBinding().tvGender.setText("小仙女在线");
        getMBinding().tvCancel.setText("取消速配");
        ViewExtKt.show(getMBinding().boyStartMatch);
    }

    /**
     * true hides the start button with makeInvisible, shows the searching block and cancel button,
     * starts the countdown and tells the presenter to accept; false cancels the countdown and the
     * presenter's match and returns to the idle layout.
     */
    public final void setMatchingState(boolean isMatching) {
        this.isMatching = isMatching;
        if (isMatching) {
            ViewExtKt.makeInvisible(getMBinding().boyStartMatch);
            ViewExtKt.show(getMBinding().layoutFindGirl);
            ViewExtKt.show(getMBinding().tvCancel);

            if (countDownTimer != null) {
                countDownTimer.start();
            }

            if (getMPresenter() != null) {
                getMPresenter().acceptMatch();
            }

        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            if (getMPresenter() != null) {
                getMPresenter().cancelMatch();
            }

            resetMatchingView();
        }
    }

    @Override
    public void onMatched(MatchBean matchBean) {
        // The count roll and its loop (re)start before the null check, so a null bean still shows 0
        // and schedules message 101.
        this.matchBean = matchBean;

        //初始化
        getMBinding().tvPeopleNum.setIntTarget(pickRandomNumber()).startRise();
        numberHandler.removeMessages(101);
        numberHandler.sendEmptyMessageDelayed(101, randomInRange(3000, 6000));

        MatchBean bean = this.matchBean;
        if (bean == null) {
            return;
        }

        // The picture loop is started only while the activity is alive, because each message posts
        // the next one; a later result restarts the loop rather than adding a second one.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // New URLs are queued first so addNextHead can show one at once instead of waiting for the
        // first delayed message.
        getMBinding().headShowView.addUrls(bean.getUserPics());
        getMBinding().headShowView.addNextHead();
        pictureHandler.removeMessages(100);
        pictureHandler.sendEmptyMessageDelayed(100, randomInRange(2000, 4000));
    }

    @Override
    public void onError(int type, String failMsg) {
        ToastHelper.Instance.get().showToast(failMsg);
    }

    /**
     * 匹配结果
     */
    @Override
    public void onMatchStatus(String failMsg) {
        // Shows the failure text, stops the countdown and returns to the idle layout; isMatching
        // and the presenter's match state are left as they are.
        onError(-1, failMsg);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        resetMatchingView();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close transition with the two given animations.
        overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_out);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(MatchSuccessEvent event) {
        // Success events that arrive while not matching, e.g. after a cancel, are ignored.
        if (!isMatching) {
            return;
        }
        // The success screen is opened for the matched user before this one closes; onBackPressed
        // then stops the loops and cancels matching.
        RouteNavigator.openMatchSuccess(event.getTo());
        onBackPressed();
    }

    public static final class MatchActivityCompanion {
    }

    static {
        new MatchActivityCompanion();
    }
}
