/*
 * Sets the visibility of one or many views. The animated forms also play an animation loaded from
 * a resource, using the activity as context.
 */
package com.lib.base.utils

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/**
 * Shows and hides views, several at once or with an animation resource. Null views are skipped.
 */
object ViewShowGoneUtils {

    @JvmStatic
    fun visible(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    @JvmStatic
    fun gone(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }

    @JvmStatic
    fun visibleWithAnim(activity: Activity, view: View?, @AnimRes anim: Int) {
        if (view == null) return
        // The view is made visible before the animation starts, so the entering animation is seen.
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(activity, anim))
    }

    @JvmStatic
    fun goneWithAnim(activity: Activity, view: View?, @AnimRes anim: Int) {
        hideWithAnim(activity, view, anim, View.GONE)
    }

    @JvmStatic
    fun invisibleWithAnim(activity: Activity, view: View?, @AnimRes anim: Int) {
        hideWithAnim(activity, view, anim, View.INVISIBLE)
    }

    /**
     * Shared by goneWithAnim and invisibleWithAnim, which differ only in the visibility passed in:
     * GONE frees the space, INVISIBLE keeps it.
     */
    private fun hideWithAnim(activity: Activity, view: View?, anim: Int, visibility: Int) {
        if (view == null) return
        view.startAnimation(AnimationUtils.loadAnimation(activity, anim))
        // The visibility is applied in the same call right after the animation starts, with no
        // wait for the animation to end.
        view.visibility = visibility
    }
}
