/*
 * Listens to the callee's low-coin timer. Ticks are forwarded to the presenter's CoinsView only
 * once the seconds left reach the limit, and the finish is reported as zero.
 */
package com.module.match.presenter;

import app.videochat.view.CoinsView;

import com.lib.base.utils.CountDownTimerInputUtils;

public final class PassiveCountDownListener implements CountDownTimerInputUtils.OnDownTimerListener {
    public final long limit;
    public final VideoChatPresenter presenter;

    public PassiveCountDownListener(long limit, VideoChatPresenter presenter) {
        this.limit = limit;
        this.presenter = presenter;
    }

    @Override
    public void onDoing(int secondsLeft) {
        // With limit 10 and a 30-second timer, ticks 30 to 11 are skipped and ticks 10 down to 0
        // are shown as (secondsLeft, 10).
        if (secondsLeft <= this.limit) {
            CoinsView view = this.presenter.getView();
            if (view != null) {
                view.passiveCoinsNotEnoughCountDown(secondsLeft, (int) this.limit);
            }
        }
    }

    @Override
    public void onFinish() {
        CoinsView view = this.presenter.getView();
        if (view != null) {
            // Default-argument call: mask 2 lets the second argument take its default, so only 0
            // seconds left is passed explicitly.
            CoinsView.DefaultImpls.passiveCoinsNotEnoughCountDown(view, 0, 0, 2, null);
        }
    }
}
