@file:JvmName("ViewExtFunctions")

package app.media2

import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.annotation.AnimRes

/*
 * Kotlin forms of the view helpers that ViewExtKt and ImageLoader hold for Java callers, under
 * the names the Kotlin callers import.
 */

fun View.show() = ViewExtKt.show(this)

fun View.hide() = ViewExtKt.hide(this)

fun View.visible() = ViewExtKt.show(this)

fun View.gone() = ViewExtKt.hide(this)

fun View.makeInvisible() = ViewExtKt.makeInvisible(this)

fun View.mCorner(radiusDp: Int) = ViewExtKt.setRoundedOutline(this, radiusDp)

fun View.animateIn(@AnimRes animRes: Int, interpolator: Interpolator? = null, startOffset: Long = 0L) =
    ViewExtKt.animateIn(this, animRes, interpolator, startOffset)

fun View.animateInDefault(@AnimRes animRes: Int) = ViewExtKt.animateIn(this, animRes, null, 0L)

fun View.fadeIn(@AnimRes animRes: Int) = ViewExtKt.animateIn(this, animRes, null, 0L)

fun View.animateOut(@AnimRes animRes: Int, interpolator: Interpolator? = null, startOffset: Long = 0L) =
    ViewExtKt.animateOut(this, animRes, interpolator, startOffset)

fun ImageView.loadImage(model: Any?, quality: Int = 100) = ImageLoader.loadImage(this, model, quality)

/** Circle-cropped image, placeholder and error colours as ImageLoader's defaults. */
fun loadImageCircle(imageView: ImageView, model: Any?, quality: Int = 100) =
    ImageLoader.`loadImageDefaults$default`(imageView, model, 0, 0, quality, true, false, 0, false, false, 0, 0, 4044, null)
