/*
 * Gives every item in a RecyclerView the same spacing: 5.5dp on each side and 10dp on top, leaving
 * the bottom inset untouched.
 */
package com.module.mine.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 编辑资料RecyclerView间距处理
 */
public final class UserEditItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Two neighbouring items end up 11dp apart, with 5.5dp coming from each.
        outRect.left = ScreenUtils.dp2px(5.5f);
        outRect.right = ScreenUtils.dp2px(5.5f);
        outRect.top = ScreenUtils.dp2px(10f);
    }

}
