/*
 * Fills a circle centred in the view, as wide as the shorter side, in an opaque red parsed once
 * when the paint is created.
 */
package com.lib.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A red dot (unread badge).
 */
open class RoundPoint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF3B30") }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A view with zero width or height draws a circle of radius 0, which shows nothing.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
