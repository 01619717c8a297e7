/*
 * Adds spacing around grid items in a RecyclerView: full-width items get only bottom space, and
 * single-span items get an outer side margin plus half the gap toward their neighbour. Other
 * layout managers get no offsets.
 */
package com.module.home.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media2.DensityUtils;
import com.lib.base.utils.LogUtils;

public final class RecommendDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            int spanCount = gridManager.getSpanCount();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                GridLayoutManager.LayoutParams gridLayoutParams = ((GridLayoutManager.LayoutParams) layoutParams);
                int left = gridLayoutParams.getSpanIndex();
                // right is the span after the item's last one and is only logged.
                int right = gridLayoutParams.getSpanIndex() + gridLayoutParams.getSpanSize();

                LogUtils.d("left:" + left + " spanSize:" + gridLayoutParams.getSpanSize() + "  right:" + right);


                int adjacentSpace = DensityUtils.dp2px(3.5f);   // 相邻间距（单侧）
                int marginLeftAndRight = DensityUtils.dp2px(12f);  // 左右边距
                // The vertical gap is two half gaps, so rows sit as far apart as columns; if
                // adjacentSpace is 7 px, side-by-side items get 7 + 7 = 14 px between them and 14
                // px below.
                int marginTopAndBottom = adjacentSpace * 2;             // 上下间距

                // An item spanning 2 is treated as full width and returns before the side cases.
                if (gridLayoutParams.getSpanSize() == 2) {
                    outRect.bottom = marginTopAndBottom;
                    return;
                }
                // Only span indexes 0 and 1 get side offsets; any other index gets just the bottom
                // gap.
                switch (left) {
                    case 0:
                        outRect.left = marginLeftAndRight;
                        outRect.right = adjacentSpace;
                        break;
                    case 1:
                        outRect.left = adjacentSpace;
                        outRect.right = marginLeftAndRight;
                        break;
                }
                outRect.bottom = marginTopAndBottom;

            }
        }
    }
}
