/*
 * Plays a pop effect on a view, scaling both axes from 1.6 down to 1 with an overshooting curve. A
 * single animator is kept across calls, so each start first stops the previous run before
 * launching a new one on the given view.
 */
package com.lib.common.widgets.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {

    private Animator lastAnimator = null;

    public void start(View view, int time) {
        if (lastAnimator != null) {
            // Listeners are removed first so that end() does not deliver completion callbacks for
            // the interrupted run; end() then snaps its targets to scale 1 before the new pop
            // begins.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }

        // With time 300, the view starts at 1.6x and shrinks over 300 ms; the overshoot dips it
        // briefly below 1 before it settles at normal size.
        ObjectAnimator mScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator mScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);

        lastAnimator = new AnimatorSet();
        ((AnimatorSet) lastAnimator).setDuration(time);
        ((AnimatorSet) lastAnimator).setInterpolator(new OvershootInterpolator());
        ((AnimatorSet) lastAnimator).playTogether(mScaleX, mScaleY);

        lastAnimator.start();
    }
}
