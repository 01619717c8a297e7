package anim;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The pulse that the selected gift's image plays in the gift grid.
 */
public final class AnimationFactory {

    private AnimationFactory() {
    }

    public static Animation createAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
