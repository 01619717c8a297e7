/*
 * Declares two static helpers that take a RecyclerExtKt receiver, one for a scroll position and
 * one for a layout manager.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerExtKt {
    public static final void scrollToPosition(RecyclerExtKt receiver, int position) {
        throw null;
    }

    public static final RecyclerView.LayoutManager getLayoutManager(RecyclerExtKt receiver) {
        throw null;
    }
}
