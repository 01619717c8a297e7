/*
 * Cycles through a list of strings in a TextSwitcher, sliding each new line up from below while
 * the old one slides out the top. A Runnable on a main-thread handler moves index forward, shows
 * that line and posts itself again after stillTime, so a single pending post drives the loop.
 * startAutoScroll and stopAutoScroll add or remove that post, and attach and detach pause and
 * resume it while started is true. The factory builds the switcher's TextViews from the current
 * size, padding and colour, and setText(size, padding, colour) updates the views already made.
 */
package com.lib.base.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * Lines of text that scroll up one after another: each stays [setTextStillTime] ms, the change
 * takes [setAnimTime] ms, and the list repeats until stopAutoScroll().
 */
open class VerticalTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextSwitcher(context, attrs) {

    var textList: ArrayList<String> = ArrayList()
        private set
    private var textSize = 14f
    private var padding = 0
    private var textColor = 0xFF333333.toInt()
    private var stillTime = 3000L
    private var animTime = 300L
    /**
     * -1 means nothing has been shown yet, so the first run shows item 0.
     */
    private var index = -1
    private var started = false
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            // An empty list ends the loop without posting again; it resumes only through
            // startAutoScroll or a reattach while started.
            if (textList.isEmpty()) return
            // Wraps to the start: with 3 lines, index 2 goes back to 0.
            index = (index + 1) % textList.size
            setText(textList[index])
            handler.postDelayed(this, stillTime)
        }
    }

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                maxLines = 1
                // The fields are declared above this block, so they already hold their defaults
                // when the factory runs.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@VerticalTextview.textSize)
                setPadding(padding, padding, padding, padding)
                setTextColor(this@VerticalTextview.textColor)
            }
        }
        // Builds the default slide animations with the 300 ms default duration.
        setAnimTime(animTime)
    }

    fun setTextList(list: List<String>?) {
        // The list is copied, so later changes to the caller's list do not affect the rotation.
        // The index resets so the next run starts at the first line; a running loop is not
        // restarted.
        textList = ArrayList(list ?: emptyList())
        index = -1
    }

    /** Size (sp), padding (px) and colour of the lines. */
    fun setText(textSize: Float, padding: Int, textColor: Int) {
        this.textSize = textSize
        this.padding = padding
        this.textColor = textColor
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                setPadding(padding, padding, padding, padding)
                setTextColor(textColor)
            }
        }
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun setAnimTime(time: Long) {
        animTime = time
        // Distances are fractions of the view's own height: the new line enters from one height
        // below and the old one leaves to one height above.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    fun startAutoScroll() {
        started = true
        // Removing first keeps repeated starts from running two loops at once.
        handler.removeCallbacks(next)
        handler.post(next)
    }

    fun stopAutoScroll() {
        started = false
        handler.removeCallbacks(next)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached again (a list re-adds its empty view as data arrives), the line shown keeps its
        // full time before the next.
        if (started) {
            handler.removeCallbacks(next)
            // When nothing has been shown yet, the first line appears at once.
            handler.postDelayed(next, if (index < 0) 0 else stillTime)
        }
    }

    override fun onDetachedFromWindow() {
        // Removing the post on detach stops the handler from holding a reference to this view and
        // from switching text off screen. started stays true, so the next attach resumes the loop.
        handler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY,
        ).apply { duration = animTime }

}
