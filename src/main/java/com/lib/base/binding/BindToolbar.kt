package com.lib.base.binding

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.databinding.BindingAdapter
import com.lib.base.utils.StatusBarUtil

/**
 * Title bar adapters: move the bar below the status bar, and dark status bar icons.
 */
object BindToolbar {

    @JvmStatic
    @BindingAdapter("statusBarMargin")
    fun setStatusBarMargin(view: View, margin: Boolean) {
        if (margin) StatusBarUtil.setMarginSmart(view.context, view)
    }

    @JvmStatic
    @BindingAdapter("statusBarDarkMode")
    fun setStatusBarDarkMode(view: View, dark: Boolean) {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        if (context is Activity) StatusBarUtil.darkMode(context, dark)
    }
}
