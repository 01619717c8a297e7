/*
 * Zooms the image view itself by setting its scale and pivot from a two-finger gesture.
 * Single-finger events still go to the normal ImageView handling.
 */
package com.lib.picture.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image the user can zoom with two fingers (1x to 4x); taps still reach the click listener.
 */
class PinchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Multiplies the running scale by this step's factor and clamps it. For example, 3.5 ×
            // 1.5 = 5.25 becomes 4.
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            // Centring the pivot on the fingers' focus point keeps the spot under the fingers in
            // place while zooming.
            pivotX = detector.focusX
            pivotY = detector.focusY
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // A scale gesture or any multi-finger event is consumed here, so super never turns it into
        // a click or long press.
        if (scaleDetector.isInProgress || event.pointerCount > 1) {
            return true
        }
        return super.onTouchEvent(event)
    }
}
