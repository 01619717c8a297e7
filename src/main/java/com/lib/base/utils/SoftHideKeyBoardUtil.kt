package com.lib.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps the content of a full-screen activity above the soft keyboard: the content is shrunk to
 * the visible height whenever the keyboard shows or hides.
 */
class SoftHideKeyBoardUtil private constructor(activity: Activity) {
    private val childOfContent: View? =
        (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent?.viewTreeObserver?.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val child = childOfContent ?: return
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom
        if (usableHeightNow != usableHeightPrevious) {
            child.layoutParams.height = usableHeightNow
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            SoftHideKeyBoardUtil(activity)
        }
    }
}
