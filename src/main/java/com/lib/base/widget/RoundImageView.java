/*
 * Draws the image clipped to a circle as wide as the view's shorter side, then draws up to two
 * stroked rings over it. onDraw rebuilds the clip path on each frame from the current width and
 * height, draws the image inside it, restores the canvas, and draws an outer and an inner ring
 * with one shared paint. Each ring is skipped while its colour is transparent or the width is not
 * positive. The setters only store the value and invalidate.
 */
package com.lib.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a circle, with an optional border ring (transparent until a colour is set).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.TRANSPARENT;
    private float borderWidth;
    private int innerBorderColor = Color.TRANSPARENT;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The default ring width is 2 dp in pixels, for example 6 px at density 3.
        borderWidth = 2f * getResources().getDisplayMetrics().density;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    /** A second ring just inside the border. */
    public void setInnerBorderColor(int innerBorderColor) {
        this.innerBorderColor = innerBorderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 2f;
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        // The restore below lifts the clip before the rings are drawn, so the rings are painted on
        // the unclipped canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // Only the exact transparent value turns the ring off; any other colour is drawn.
        if (borderColor != Color.TRANSPARENT && borderWidth > 0f) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // The stroke is centred half a width inside the edge, so it fills the band from radius
            // minus width up to radius. With radius 50 and width 6 it is drawn at 47 and covers 44
            // to 50.
            canvas.drawCircle(w / 2f, h / 2f, radius - borderWidth / 2f, borderPaint);
        }
        if (innerBorderColor != Color.TRANSPARENT && borderWidth > 0f) {
            borderPaint.setColor(innerBorderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // This ring is centred one and a half widths in, covering the band just inside the
            // outer ring. With the same numbers it is drawn at 41 and covers 38 to 44.
            canvas.drawCircle(w / 2f, h / 2f, radius - borderWidth * 1.5f, borderPaint);
        }
    }
}
