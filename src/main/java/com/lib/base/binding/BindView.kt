/*
 * Binding adapters for general View properties: visibility, alpha, focus, clicks, background,
 * enabled and selected state, margins, padding, Guideline position, ViewPager setup and
 * ProgressBar max. The two dip2px overloads turn dp sizes into pixels using the system display
 * density rather than the view's. Click throttling stores each view's last accepted click time in
 * its R.id.lastClickMillis tag. The shared lastClickTime field is overwritten on every throttled
 * click.
 */
package com.lib.base.binding

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lib.base.R
import com.lib.base.utils.LogUtils

@Suppress("UNCHECKED_CAST")
object BindView {
    /**
     * Minimum gap in milliseconds between two accepted clicks on one view when throttling is on.
     */
    const val CLICK_INTERVAL = 500

    /**
     * Shared by all views, this field only mirrors the latest value read or accepted. The
     * throttling decision uses each view's own tag.
     */
    @JvmStatic
    var lastClickTime: Long = 0

    /**
     * viewPager2 的适配器
     */
    @BindingAdapter("pagerAdapter")
    @JvmStatic
    fun bindPagerAdapter(view: ViewPager2, adapter: FragmentStateAdapter) {
        // ViewPager2 keeps 3 pages on each side of the current one, so up to 7 pages stay alive at
        // once.
        view.adapter = adapter
        view.offscreenPageLimit = 3//缓存3个
    }

    @JvmStatic
    @BindingAdapter("viewAlpha")
    fun bindViewAlpha(view: View, alpha: Float) {
        // Clamps to the 0..1 range that View.alpha expects: 1.4 becomes 1, -0.2 becomes 0 and 0.5
        // stays.
        view.alpha = when {
            alpha >= 1 -> {
                1f
            }
            alpha <= 0 -> {
                0f
            }
            else -> {
                alpha
            }
        }
    }

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun bindVisibleGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibleInvisible")
    fun bindVisibleInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5, which is 28px. Density
     * comes from Resources.getSystem(), not from the view's context.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale = Resources.getSystem().getDisplayMetrics().density
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun onAntiShakeClick(
        view: View?, action: () -> Unit, isNeedCtrl: Boolean = true
    ) {
        // Each call replaces the view's click listener.
        view?.setOnClickListener {
            if (isNeedCtrl) {
                // A missing tag reads as 0, so the first click always passes. A click counts only
                // if more than CLICK_INTERVAL ms have passed since the last accepted one. With
                // clicks at 1000, 1400 and 1600 ms, the first and third run and the second is
                // dropped.
                lastClickTime = view.getTag(R.id.lastClickMillis) as Long? ?: 0
                val time = System.currentTimeMillis()
                if (time - lastClickTime > CLICK_INTERVAL) {
                    lastClickTime = time
                    view.setTag(R.id.lastClickMillis, time)
                    action.invoke()
                }
            } else {
                action.invoke()
            }
        }
    }

    //dataBinding
    @JvmStatic
    @BindingAdapter(value = ["onKtxClick", "isThrottle"], requireAll = false)
    fun onKtxClick(view: View, action: () -> Unit, isThrottle: Boolean? = false) {
        // Throttling is off unless isThrottle is true. An unset attribute arrives as null and is
        // treated as false.
        onAntiShakeClick(view, action, isThrottle ?: false)
    }

    @BindingAdapter("onFocusChangeCommand")
    fun onFocusChangeCommand(view: View, action: (Boolean) -> Unit = {}) {
        // The lambda receives the new focus state on each gain and each loss.
        view.setOnFocusChangeListener { v, hasFocus ->
            action(hasFocus)
        }
    }

    @BindingAdapter("requestFocus")
    fun requestFocusCommand(view: View, requestFocus: Boolean) {
        if (requestFocus) {
            // In touch mode, requestFocus fails for a view that is not focusable in touch mode, so
            // that flag is set first.
            view.isFocusableInTouchMode = true
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }


    @SuppressLint("ResourceType")
    @BindingAdapter("customBackgroundColor")
    fun setBackgroundColor(view: View, @ColorInt colorRes: Int?) {
        colorRes?.let { view.setBackgroundColor(view.context.resources.getColor(it)) }
    }

    //加个背景是字符串
    @BindingAdapter("customBackgroundColorString")
    fun setBackgroundColorString(view: View, bgColor: String) {
        // Only strings containing '#' are parsed; any other string leaves the background
        // unchanged.
        if (!TextUtils.isEmpty(bgColor) && bgColor.contains("#")) {
            view.setBackgroundColor(Color.parseColor(bgColor))
        }
    }


    @BindingAdapter("customEnabled")
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @BindingAdapter(value = ["CustomGuideLineProgress"], requireAll = false)
    fun setGuidelineLinePercentage(line: Guideline, progress: Int) {
        // Converts a 0..100 percentage: 35 becomes 0.35 of the parent.
        line.setGuidelinePercent((progress / 100.toDouble()).toFloat())
    }

    @BindingAdapter(value = ["CustomGuideLinePercent"], requireAll = false)
    fun setGuidelineLineProcess(line: Guideline, percent: Float) {
        line.setGuidelinePercent(percent)
    }

    @BindingAdapter("customMargin")
    fun setMargin(view: View?, margin: Float) {
        // All four margins get the same pixel value.
        val result = dip2px(margin)
        try {
            view?.run {
                val params: ViewGroup.MarginLayoutParams
                // Layout params of other types are left unchanged. Any exception is printed
                // instead of thrown.
                if (this.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                    params = getLayoutParams() as ViewGroup.MarginLayoutParams
                    params.leftMargin = result
                    params.topMargin = result
                    params.rightMargin = result
                    params.bottomMargin = result
                    setLayoutParams(params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("customMarginRight")
    fun setMarginRight(view: View?, margin: Float = 0f) {
        try {
            view?.run {
                val params: ViewGroup.MarginLayoutParams
                if (this.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                    params = getLayoutParams() as ViewGroup.MarginLayoutParams
                    // A margin of 0 or less keeps the current right margin. The layout params are
                    // set again either way, which requests a new layout.
                    if (margin > 0) {
                        params.rightMargin = dip2px(margin)
                    }
                    setLayoutParams(params)
                }
            }
        } catch (e: Exception) {
            LogUtils.d("setMarginRight  e:${e.message}")
        }
    }

    @BindingAdapter(
        value = ["customMarginStart", "customMarginTop", "customMarginEnd", "customMarginBottom"],
        requireAll = false
    )
    fun setMargins(
        view: View?,
        marginStart: Float = 0f,
        marginTop: Float = 0f,
        marginEnd: Float = 0f,
        marginBottom: Float = 0f
    ) {
        try {
            view?.run {
                val params: ViewGroup.MarginLayoutParams
                if (this.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                    params = getLayoutParams() as ViewGroup.MarginLayoutParams
                    // Each side changes only for a positive value, so this adapter cannot reset a
                    // margin to 0. Unset attributes arrive as 0 and keep their current margin.
                    if (marginStart > 0) {
                        params.leftMargin = dip2px(marginStart)
                    }
                    if (marginTop > 0) {
                        params.topMargin = dip2px(marginTop)
                    }
                    if (marginEnd > 0) {
                        params.rightMargin = dip2px(marginEnd)
                    }
                    if (marginBottom > 0) {
                        params.bottomMargin = dip2px(marginBottom)
                    }

                    setLayoutParams(params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("customPadding")
    fun setPadding(view: View, padding: Int) {
        val result = dip2px(padding)
        // Applies the same value to all four sides: 8dp at density 3 gives 24px.
        ViewCompat.setPaddingRelative(view, result, result, result, result)
    }

    @BindingAdapter(
        value = ["customPaddingStart", "customPaddingTop", "customPaddingEnd", "customPaddingBottom"],
        requireAll = false
    )
    fun setPaddings(
        view: View?,
        paddingStart: Float = 0f,
        paddingTop: Float = 0f,
        paddingEnd: Float = 0F,
        paddingBottom: Float = 0f
    ) {
        try {
            // Only exactly 0 keeps the current padding. Every other value is converted, negative
            // ones included.
            view?.run {

                // 为0时保留原有的内边距
                this.setPadding(
                    if (paddingStart == 0f) this.paddingStart else dip2px(paddingStart),
                    if (paddingTop == 0f) this.paddingTop else dip2px(paddingTop),
                    if (paddingEnd == 0f) this.paddingEnd else dip2px(paddingEnd),
                    if (paddingBottom == 0f) this.paddingBottom else dip2px(paddingBottom)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("marginPage")
    fun setPageMargin(view: ViewPager, margin: Int) {
        // pageMargin is the gap in pixels between adjacent ViewPager pages.
        view.pageMargin = dip2px(margin)
    }

    @BindingAdapter(value = ["processMax"], requireAll = false)
    fun setProgressBarProcess(progressBar: ProgressBar, max: Int) {
        progressBar.max = max
    }

    @BindingAdapter("customSelected")
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Int overload with the same rounding as the Float one. customPadding and marginPage use it.
     */
    private fun dip2px(dipValue: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dipValue * density + 0.5f).toInt()
    }

    @JvmStatic
    @BindingAdapter(value = ["CustomGuidePercent"], requireAll = false)
    fun setGuidelineLineProcess(line: Guideline, percent: Int) {
        // Integer percentage form for CustomGuidePercent: 50 gives 0.5. CustomGuideLinePercent
        // takes the fraction directly.
        line.setGuidelinePercent((percent / 100.toDouble()).toFloat())
    }


}
