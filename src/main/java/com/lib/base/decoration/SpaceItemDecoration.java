/*
 * Applies fixed pixel offsets around every list item. Each side is set only when its configured
 * value is positive, otherwise it stays 0.
 */
package com.lib.base.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int top;
    public final int left;
    public final int bottom;
    public final int right;

    /**
     * With no arguments all four offsets are 0, so no item is offset.
     */
    public SpaceItemDecoration() {
        this(0, 0, 0, 0);
    }

    /**
     * The arguments are in top, left, bottom, right order, which differs from Rect's left, top,
     * right, bottom order.
     */
    public SpaceItemDecoration(int top, int left, int bottom, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        // Zero or negative values are ignored and leave that side at 0; the same holds for each
        // side below.
        if (top > 0) {
            outRect.top = top;
        }

        if (left > 0) {
            outRect.left = left;
        }

        if (bottom > 0) {
            outRect.bottom = bottom;
        }

        if (right > 0) {
            outRect.right = right;
        }
    }
}
