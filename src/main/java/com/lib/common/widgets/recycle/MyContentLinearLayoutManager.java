/*
 * Linear layout manager whose only change is to catch and print any IndexOutOfBoundsException
 * thrown while laying out children.
 */
package com.lib.common.widgets.recycle;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyContentLinearLayoutManager extends LinearLayoutManager {

    // Bits of mask select the defaults: vertical orientation, no reverse layout
    public MyContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 1 : orientation, (mask & 4) != 0 ? false : reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The exception is printed and not rethrown, so a layout pass that hits a bad index ends
        // early instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);;
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }



    public MyContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout){
        super(context,orientation,reverseLayout);
    }

}
