/*
 * Draws the text twice each frame through the view's own text paint: first as an outline in a
 * fixed colour, then as the normal fill on top of it.
 */
package com.lib.common.widgets.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn with an outline under its fill, so it stays readable on any background (gift counts).
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor = Color.parseColor("#FF7A3B00")

    override fun onDraw(canvas: Canvas) {
        val fillColors = textColors
        paint.style = Paint.Style.STROKE
        // An eighth of the text size, so the outline grows with the font. For example, 40px text
        // gets a 5px stroke, about half of which lies outside each glyph.
        paint.strokeWidth = textSize / 8f
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        // Restores the saved colour list rather than a single colour, so the fill keeps any
        // state-dependent colours the view had.
        setTextColor(fillColors)
        super.onDraw(canvas)
    }
}
