package com.lib.common.widgets.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

/**
 * The bottom sheet behaviour of a sheet that holds a ViewPager: after the page changes,
 * updateScrollingChild lays the sheet out again so the nested scrolling list is looked up anew, in
 * the ViewPager's current page.
 */
class ViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    private var sheetRef: WeakReference<V>? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        sheetRef = WeakReference(child)
        val laidOut = super.onLayoutChild(parent, child, layoutDirection)
        // The base keeps the sheet's first nested scrolling view, which in a ViewPager is on the
        // first page whichever page is shown; it is looked up again in the current page.
        NESTED_SCROLLING_CHILD.set(this, WeakReference(findScrollingChild(child)))
        return laidOut
    }

    private fun findScrollingChild(view: View): View? {
        if (ViewCompat.isNestedScrollingEnabled(view)) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val page = view.getChildAt(i)
            val params = page.layoutParams
            if (view is ViewPager && params is ViewPager.LayoutParams && !params.isDecor
                && PAGE_POSITION.getInt(params) != view.currentItem) continue
            findScrollingChild(page)?.let { return it }
        }
        return null
    }

    fun updateScrollingChild() {
        sheetRef?.get()?.requestLayout()
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        // Package-private in the libraries: the base's nested scrolling child and a page's position.
        private val NESTED_SCROLLING_CHILD = BottomSheetBehavior::class.java
            .getDeclaredField("nestedScrollingChildRef").apply { isAccessible = true }
        private val PAGE_POSITION = ViewPager.LayoutParams::class.java
            .getDeclaredField("position").apply { isAccessible = true }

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
