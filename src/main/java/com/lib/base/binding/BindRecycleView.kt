/*
 * Binding adapters for RecyclerView. One sets the adapter. The other installs a
 * SpaceItemDecoration built from up to four spacing attributes and keeps at most one such
 * decoration on the view.
 */
package com.lib.base.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lib.base.decoration.SpaceItemDecoration

object BindRecycleView {
    @JvmStatic
    @BindingAdapter("adapter")
    fun adapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        view.adapter = adapter
    }

    /**
     * 加入间距
     */
    @JvmStatic
    @BindingAdapter(
        value = ["itemTopPadding", "itemLeftPadding", "itemBottomPadding", "itemRightPadding"],
        requireAll = false
    )
    /**
     * Unset attributes arrive as 0 from data binding. Rebinding with new values replaces the
     * spacing instead of stacking it.
     */
    fun addItemPadding(
        view: RecyclerView, itemTopPadding: Int = 0, itemLeftPadding: Int = 0,
        itemBottomPadding: Int = 0, itemRightPadding: Int = 0
    ) {
        val spaceItemDecoration = SpaceItemDecoration(
            itemTopPadding, itemLeftPadding,
            itemBottomPadding, itemRightPadding
        )

        // addItemDecoration appends, so an earlier spacing decoration is removed before adding.
        for (i in view.itemDecorationCount - 1 downTo 0) {
            // Walking from the end keeps the indices not yet visited valid after a removal. With
            // [A, Space, B], i=2 keeps B, i=1 removes Space and i=0 keeps A.
            if (view.getItemDecorationAt(i) is SpaceItemDecoration) view.removeItemDecorationAt(i)
        }
        view.addItemDecoration(spaceItemDecoration)
    }

}
