package com.lib.common.widgets.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

/**
 * The bottom sheet behaviour of a sheet that holds a ViewPager: after the page changes,
 * updateScrollingChild lays the sheet out again so the nested scrolling list is looked up anew.
 */
class ViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    private var sheetRef: WeakReference<V>? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        sheetRef = WeakReference(child)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    fun updateScrollingChild() {
        sheetRef?.get()?.requestLayout()
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        /**
         * The behaviour of the given sheet, which must be a child of a CoordinatorLayout with this
         * behaviour set.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): ViewPagerBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? ViewPagerBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior")
        }
    }
}
