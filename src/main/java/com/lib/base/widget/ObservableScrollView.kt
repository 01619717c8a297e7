package com.lib.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose scroll offsets are reported through setOnScrollChangeListener; a scroll
 * down that comes to rest is reported to setScrollDownStopCallback.
 */
open class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollDownStopCallback: (() -> Unit)? = null
    private val scrollStopped = Runnable { scrollDownStopCallback?.invoke() }

    fun setScrollDownStopCallback(callback: () -> Unit) {
        scrollDownStopCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (t > oldt) {
            removeCallbacks(scrollStopped)
            postDelayed(scrollStopped, 200)
        }
    }
}
