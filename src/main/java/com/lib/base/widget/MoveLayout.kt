/*
 * Lets the user drag the view around inside its parent, and treats a touch that never passes the
 * touch slop as a tap. onInterceptTouchEvent takes every event from the children, so all touches
 * reach onTouchEvent. ACTION_DOWN records the start point. ACTION_MOVE switches to dragging once
 * the finger passes the slop, then moves the view by the change in raw screen coordinates.
 * ACTION_UP fires the click only if no drag happened.
 */
package com.lib.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A floating button the user can drag within its parent; a tap (no drag) calls [OnClickListener]
 * and the view's own click listener.
 */
open class MoveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun OnClick()
    }

    private var listener: OnClickListener? = null
    /**
     * The distance in pixels a finger can wander before the touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    /**
     * Returning true takes every touch, so children never receive clicks of their own.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = downRawX
                lastRawY = downRawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Distance is measured from the down point, not the last point, so several small
                // moves still add up to a drag.
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    val parentView = parent as? View
                    // Raw screen coordinates are used because x and y change as the view moves,
                    // which would shift view-relative offsets under the finger.
                    var nx = x + event.rawX - lastRawX
                    var ny = y + event.rawY - lastRawY
                    if (parentView != null) {
                        // Keeps the view inside its parent. When the view is larger than the
                        // parent, the upper bound is raised to 0 so coerceIn gets a valid range.
                        nx = nx.coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                        ny = ny.coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
                    }
                    x = nx
                    y = ny
                }
                // Updated on every move, dragging or not, so the first drag step moves only by the
                // latest change and not by the whole slop distance.
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> if (!dragging) {
                listener?.OnClick()
                performClick()
            }
        }
        return true
    }
}
