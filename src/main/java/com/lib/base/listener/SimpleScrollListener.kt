package com.lib.base.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells when a scroll of the list has come to rest; [onScrollFinish] hears whether that scroll
 * moved sideways.
 */
abstract class SimpleScrollListener : RecyclerView.OnScrollListener() {
    private var xScrolled = false

    abstract fun onScrollFinish(isXScrolled: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0) xScrolled = true
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val x = xScrolled
            xScrolled = false
            onScrollFinish(x)
        }
    }
}
