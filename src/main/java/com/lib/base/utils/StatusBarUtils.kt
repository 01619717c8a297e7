package com.lib.base.utils

import android.content.Context
import android.view.View

/**
 * The status-bar offsets under their second name; both work as in [StatusBarUtil].
 */
object StatusBarUtils {

    @JvmStatic
    fun setPaddingSmart(context: Context?, view: View?) {
        StatusBarUtil.setPaddingSmart(context, view)
    }

    @JvmStatic
    fun setMargin(context: Context?, view: View?) {
        StatusBarUtil.setMarginSmart(context, view)
    }
}
