/*
 * Listens to a RecyclerView's scrolling. Every new scroll state is first passed, together with
 * listHolder, to RecyclerExtKt.scrollToPosition, and then any of the three RecyclerView states is
 * logged. When scrolling goes idle, onScrolled is replayed with zero deltas, so the
 * visible-position lookups made while scrolling also run once the list comes to rest.
 */
package com.lib.video.player;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.utils.RecyclerViewManagerUtils;

import app.recycler.RecyclerExtKt;

public final class VideoListManager$scrollListener$1 extends RecyclerView.OnScrollListener {

    /**
     * Nothing in this class assigns it; both callbacks hand it to RecyclerExtKt, which is the only
     * source of the layout manager used in onScrolled.
     */
    public RecyclerExtKt listHolder;

    @Override
    public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerExtKt.scrollToPosition(listHolder, newState);
        switch (newState) {
            case androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING:
                com.lib.base.utils.LogUtils.d("状态：正在拖动");
                break;
            case androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING:
                com.lib.base.utils.LogUtils.d("状态：正在自动滑动");
                break;
            case androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE:
                com.lib.base.utils.LogUtils.d("状态：没有滚动");
                onScrolled(recyclerView, 0, 0);
                break;
        }
    }

    @Override
    public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int count = recyclerView.getChildCount();
        RecyclerView.LayoutManager layoutManager = RecyclerExtKt.getLayoutManager(listHolder);
        // Only this lookup is null-checked; the two position helpers below get the layout manager
        // exactly as RecyclerExtKt returns it.
        if (layoutManager != null) {
            layoutManager.getItemCount();
        }
        RecyclerViewManagerUtils.getFirstVisiblePosition(RecyclerExtKt.getLayoutManager(listHolder));
        RecyclerViewManagerUtils.getLastVisiblePosition(RecyclerExtKt.getLayoutManager(listHolder));
    }
}
