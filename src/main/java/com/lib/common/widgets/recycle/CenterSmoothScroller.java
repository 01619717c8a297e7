/*
 * Smooth scroller that aligns the target item's center with the center of the list.
 */
package com.lib.common.widgets.recycle;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    public int calculateDtToFit(
            int viewStart,
            int viewEnd,
            int boxStart,
            int boxEnd,
            int snapPreference
    ) {
        // snapPreference is ignored; e.g. box 0–1000 and view 100–300 give 500 − 200 = 300.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
    }
}
