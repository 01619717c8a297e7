package com.lib.base.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.AnimRes

/**
 * Small view animations: endless rotation, endless blinking, height change, and a resource
 * animation.
 */
object AnimatorUtils {

    /** Turns [view] round its centre, once a second, until its animation is cleared. */
    @JvmStatic
    fun startRotateViewAnim(view: View?) {
        if (view == null) return
        view.clearAnimation()
        view.startAnimation(rotate(1000L))
    }

    /** Fades [view] out and in, over and over. */
    @JvmStatic
    fun startAlphaRepeatAnim(view: View?) {
        if (view == null) return
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f, 1f)
        animator.duration = 1000L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    /** An endless slow rotation (one turn in 5 s). */
    @JvmStatic
    fun getRotateAnimView(): Animation = rotate(5000L)

    /** An endless rotation, one turn in 3 s. */
    @JvmStatic
    fun getFastRotateAnimView(): Animation = rotate(3000L)

    /** Changes the height of [view] from [from] to [to] px in [duration] ms. */
    @JvmStatic
    fun animHeightToView(view: View?, from: Int, to: Int, duration: Long) {
        if (view == null) return
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            val lp = view.layoutParams ?: return@addUpdateListener
            lp.height = it.animatedValue as Int
            view.layoutParams = lp
        }
        animator.start()
    }

    /** Plays the animation resource [animRes] on [view]. */
    @JvmStatic
    fun animResToView(activity: Activity, view: View?, @AnimRes animRes: Int) {
        if (view == null) return
        view.startAnimation(AnimationUtils.loadAnimation(activity, animRes))
    }

    private fun rotate(duration: Long): Animation {
        val anim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = duration
        anim.repeatCount = Animation.INFINITE
        anim.interpolator = LinearInterpolator()
        return anim
    }
}
