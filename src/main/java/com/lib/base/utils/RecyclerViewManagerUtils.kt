/*
 * Gives first and last visible positions for linear, grid and staggered layout managers, and -1
 * for null or any other manager.
 */
package com.lib.base.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * First and last visible item positions of any RecyclerView layout manager (-1 when unknown).
 */
object RecyclerViewManagerUtils {

    /**
     * Grid extends Linear, and both branches call the same method.
     */
    @JvmStatic
    fun getFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int = when (layoutManager) {
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: -1
        else -> -1
    }

    /**
     * Staggered layouts report one position per span: the last is the largest, e.g. spans at 7 and
     * 9 give 9, while the first takes the smallest; an empty array gives -1.
     */
    @JvmStatic
    fun getLastVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int = when (layoutManager) {
        is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
        is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
        else -> -1
    }
}
