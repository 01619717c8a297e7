/*
 * Binding adapters that map layout attributes onto SwipeRefreshLayout setters. onRefresh and
 * setListener both go through setOnRefreshListener, which holds a single listener. Whichever of
 * these bindings runs last is the one called on a swipe.
 */
package com.lib.base.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@Suppress("UNCHECKED_CAST")
object BindSwipeRefreshLayout {
    @JvmStatic
    @BindingAdapter("swipeColorSchemeResources")
    fun colorSchemeResources(refreshLayout: SwipeRefreshLayout, colorRes: Int) {
        // Only one colour resource is passed, so the spinner uses a single colour.
        refreshLayout.setColorSchemeResources(colorRes)
    }

    @JvmStatic
    @BindingAdapter("onSwipeRefresh")
    fun onRefresh(refreshLayout: SwipeRefreshLayout, action: () -> Unit = {}) {
        // The lambda runs on every refresh gesture. The spinner keeps turning until
        // swipeRefreshing is bound to false.
        refreshLayout.setOnRefreshListener {
            action.invoke()
        }
    }

    @JvmStatic
    @BindingAdapter("swipeEnabled")
    fun setEnabled(refreshLayout: SwipeRefreshLayout, enabled: Boolean) {
        refreshLayout.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("addOnRefreshListener")
    fun setListener(refreshLayout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
        refreshLayout.setOnRefreshListener(listener)
    }

    @JvmStatic
    @BindingAdapter("swipeRefreshing")
    fun setRefreshing(refreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        refreshLayout.isRefreshing = refreshing
    }

}
