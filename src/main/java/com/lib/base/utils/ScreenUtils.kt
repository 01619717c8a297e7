package com.lib.base.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen sizes and dp/px conversions. The forms without a Context use the system display metrics.
 */
object ScreenUtils {

    private fun metrics(): DisplayMetrics = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dip2px(dpValue: Float): Int = (dpValue * metrics().density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dpValue: Int): Int = dip2px(dpValue.toFloat())

    @JvmStatic
    fun dp2px(dpValue: Float): Int = dip2px(dpValue)

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dip(pxValue: Int): Int = (pxValue / metrics().density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(pxValue: Int): Float = pxValue / metrics().density

    @JvmStatic
    fun getScreenWidth(): Int = metrics().widthPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = metrics().heightPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Height of the display in pixels, as reported by the system metrics. */
    @JvmStatic
    fun getDisplayHeight(): Int = metrics().heightPixels

    /** Screen width divided by screen height. */
    @JvmStatic
    fun getScreenWHRatio(context: Context): Float =
        getScreenWidth(context).toFloat() / getScreenHeight(context).toFloat()

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /**
     * Navigation bar height of the activity's display, or 0 when [show] is false or the system
     * names no such dimension.
     */
    @JvmStatic
    fun getNavigationBarHeight(show: Boolean, activity: Activity): Int {
        if (!show) return 0
        val res = activity.resources
        val resId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId > 0) res.getDimensionPixelSize(resId) else 0
    }

    /** Window brightness of the activity, 0..1 (negative: follows the system). */
    @JvmStatic
    fun getBrightness(activity: Activity): Float = activity.window.attributes.screenBrightness

    @JvmStatic
    fun setBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        val lp: WindowManager.LayoutParams = window.attributes
        lp.screenBrightness = brightness
        window.attributes = lp
    }
}
