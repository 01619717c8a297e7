/*
 * Sets item spacing for a three-column photo grid in a RecyclerView. Each item's column, taken
 * from its position modulo 3, decides the left and right insets. The first three positions also
 * get a top inset, and every item gets a bottom inset.
 */
package com.module.mine.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EditPhotoItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Kotlin Intrinsics checks throw if any argument is null.
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == RecyclerView.NO_POSITION) childAdapterPosition = parent.getChildLayoutPosition(view);

        // Three columns, picked by position % 3. A view being removed has no adapter position,
        // so its layout position picks the column.
        switch (childAdapterPosition % 3) {
            case 0:
                //左边
                //距离左边间距24dp
                outRect.left = ScreenUtils.dp2px(24f);
                break;
            case 1:
                //中间
                //平均分配间距
                outRect.left = ScreenUtils.dp2px(12f);
                outRect.right = ScreenUtils.dp2px(12f);
                break;
            case 2:
                //右边
                //距离右边间距24dp
                outRect.right = ScreenUtils.dp2px(24f);
                break;
        }
        // Only positions 0 to 2 form the first row; for example, position 4 falls in column 1 with
        // 12dp on each side and no top inset. If both positions are -1, then -1 % 3 is -1 in Java,
        // so no case matches and only the bottom inset applies.
        if (childAdapterPosition >= 0 && childAdapterPosition < 3) {
            outRect.top = ScreenUtils.dp2px(15f);
        }
        outRect.bottom = ScreenUtils.dp2px(10f);
    }
}
