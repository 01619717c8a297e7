/*
 * Listens to the caller's low-coin timer. Ticks are forwarded to the presenter's CoinsView only
 * once the seconds left reach the limit, and the finish is reported as zero.
 */
package com.module.match.presenter;

import app.videochat.view.CoinsView;

import com.lib.base.utils.CountDownTimerInputUtils;

public final class PositiveCountDownListener implements CountDownTimerInputUtils.OnDownTimerListener {
    public final long limit;
    public final VideoChatPresenter presenter;

    public PositiveCountDownListener(long limit, VideoChatPresenter presenter) {
        this.limit = limit;
        this.presenter = presenter;
    }

    @Override
    public void onDoing(int secondsLeft) {
        // With limit 5, ticks above 5 are ignored and ticks 5 down to 0 reach the view together
        // with the limit.
        if (secondsLeft <= this.limit) {
            CoinsView view = this.presenter.getView();
            if (view != null) {
                view.positiveCoinsNotEnoughCountDown(secondsLeft, (int) this.limit);
            }
        }
    }

    @Override
    public void onFinish() {
        CoinsView view = this.presenter.getView();
        if (view != null) {
            // Mask 2 leaves the second argument at its default, so only zero seconds left is
            // passed.
            CoinsView.DefaultImpls.positiveCoinsNotEnoughCountDown(view, 0, 0, 2, null);
        }
    }
}
