/*
 * Draws a progress ring: a full circle in the track paint, then an arc in the fill paint that
 * starts at twelve o'clock and covers the current percentage of 360 degrees. Each setter stores
 * its value or colour and invalidates, so onDraw repaints with it.
 */
package com.lib.video.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with the current value (0..100): the outer colour is
 * the track, the inner colour the filled part (beauty levels, audio recording).
 */
class MyCircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var current = 0
    private val outPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#33FFFFFF")
    }
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF6F7CD4")
    }
    private val oval = RectF()

    fun setCurrent(current: Int) {
        // Out-of-range values are clamped, for example 150 becomes 100 and -5 becomes 0.
        this.current = current.coerceIn(0, 100)
        invalidate()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and then the
     * colour stays unchanged.
     */
    fun setInnerCircleColor(color: String) {
        innerPaint.color = Color.parseColor(color)
        invalidate()
    }

    fun setOutCircleColor(color: String) {
        outPaint.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Stroke width is a tenth of the shorter side. For example, a 200×120 view gets 12px.
        val stroke = minOf(width, height) / 10f
        outPaint.strokeWidth = stroke
        innerPaint.strokeWidth = stroke
        // Insets the bounds by half the stroke, because strokes are centred on the path and the
        // outer half would otherwise be clipped. A non-square view draws an oval.
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawArc(oval, 0f, 360f, false, outPaint)
        // 0 degrees is three o'clock and angles run clockwise, so -90 starts at the top. For
        // example, current 25 sweeps 90° and ends at three o'clock.
        canvas.drawArc(oval, -90f, 360f * current / 100f, false, innerPaint)
    }
}
