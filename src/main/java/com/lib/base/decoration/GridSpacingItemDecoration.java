/*
 * Adds equal gaps between the cells of a grid list. The column is found from the item position,
 * and each cell's left and right offsets are split so that every column ends up with the same
 * total width.
 */
package com.lib.base.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // RecyclerView returns NO_POSITION (-1) for a view being removed. Then the layout
        // position is used instead.
        int position = parent.getChildAdapterPosition(view); // item position
        if (position == RecyclerView.NO_POSITION) position = parent.getChildLayoutPosition(view);
        // Assumes every item takes one span; with spanCount 0 the modulo throws
        // ArithmeticException.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns get left/right of 30/10, 20/20 and
            // 10/30. Every gap and both outer edges are 30, and each column loses 40.
            outRect.left = spacing - column * spacing / spanCount;          // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;             // (column + 1) * ((1f / spanCount) * spacing)
            // Only the first row gets a top gap; every row gets a bottom gap, so rows are spaced
            // evenly, including the outer edges.
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Example with spanCount 3 and spacing 30: columns get left/right of 0/20, 10/10 and
            // 20/0, so inner gaps are 30 and the outer edges are 0. Integer division truncates
            // when spacing is not a multiple of spanCount.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get a top gap; the first row stays flush.
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
