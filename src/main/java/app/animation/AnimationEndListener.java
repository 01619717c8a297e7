/*
 * Implements Animator.AnimatorListener with empty cancel, repeat and start callbacks, so a
 * subclass that overrides onAnimationEnd gets a complete listener without writing the other three
 * methods.
 */
package app.animation;

import android.animation.Animator;

public class AnimationEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationCancel(Animator animation) {
        // Empty implementation
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Always throws a NullPointerException
        throw null;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Empty implementation
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Empty implementation
    }
}
