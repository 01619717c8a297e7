/*
 * Sets a 4 dp elevation in pixels (12 px at density 3). It runs after the superclass constructor
 * has read the attributes, so it replaces any elevation given in the layout XML.
 */
package com.lib.base.widget.shadow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container drawn raised above its background (elevation).
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        elevation = 4f * resources.displayMetrics.density
    }
}
