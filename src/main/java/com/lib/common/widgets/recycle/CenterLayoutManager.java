/*
 * Linear layout manager that can smooth-scroll an item to the middle of the list through
 * CenterSmoothScroller, and that swallows index errors during layout.
 */
package com.lib.common.widgets.recycle;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CenterLayoutManager extends LinearLayoutManager {
    // Bits of mask select the defaults: vertical orientation, no reverse layout
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 1 : orientation, (mask & 4) != 0 ? false : reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException during layout is printed and not rethrown, so that layout
        // pass ends early instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);;
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    public final void smoothScrollToPositionCenter(RecyclerView recyclerView, int position) {
        // A new scroller is made on each call; its target position and its centering offset drive
        // the scroll.
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout){
        super(context,orientation,reverseLayout);
    }

}
