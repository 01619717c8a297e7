package com.lib.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * Child views that roll up one after another (a ViewFlipper).
 */
open class UpRollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs)
