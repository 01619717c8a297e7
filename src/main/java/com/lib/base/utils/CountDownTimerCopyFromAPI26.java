package com.lib.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that calls {@link #onTick} every interval with the time left and
 * {@link #onFinish} at the end; start() restarts it, cancel() stops it. Same contract as the
 * platform's CountDownTimer.
 */
public abstract class CountDownTimerCopyFromAPI26 {
    private final long millisInFuture;
    private final long countdownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimerCopyFromAPI26.this) {
                if (cancelled) {
                    return;
                }
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(left);
                long tickTook = SystemClock.elapsedRealtime() - tickStart;
                // The next tick comes at the next interval, or at the end when that is sooner.
                long delay = Math.min(left, countdownInterval) - tickTook;
                while (delay < 0) {
                    delay += countdownInterval;
                }
                handler.postDelayed(this, delay);
            }
        }
    };

    public CountDownTimerCopyFromAPI26(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public final synchronized CountDownTimerCopyFromAPI26 start() {
        cancelled = false;
        handler.removeCallbacks(tick);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
