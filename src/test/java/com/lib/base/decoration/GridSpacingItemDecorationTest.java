/*
 * Lays out a 3-column grid of six 10 px items in a 300 px RecyclerView and asks
 * GridSpacingItemDecoration(3, 30, true) for each item's offsets. The checks pin the edge mode:
 * the outer left and right edges get the full 30 px, and each pair of neighbouring columns splits
 * one 30 px gap. The first row gets 30 px on top, while a second-row item gets none on top and 30
 * px below.
 */
package com.lib.base.decoration;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    @Test
    public void gridWithEdgesHasEqualGapsBetweenColumnsAndSpaceAboveTheFirstRowOnly() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new FrameLayout(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Measuring and laying out creates the children, so getChildAt(i) is item i; two rows of
        // 10 px fit easily in 300 px, so all six exist.
        list.layout(0, 0, 300, 300);

        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 30, true);
        Rect[] r = new Rect[6];
        for (int i = 0; i < 6; i++) {
            r[i] = new Rect();
            decoration.getItemOffsets(r[i], list.getChildAt(i), list, new RecyclerView.State());
        }
        assertEquals(30, r[0].left);
        // Columns 0 and 1 share one gap: item 0's right offset plus item 1's left offset make 30.
        assertEquals(30, r[0].right + r[1].left);
        assertEquals(30, r[1].right + r[2].left);
        assertEquals(30, r[2].right);
        assertEquals(30, r[1].top);
        assertEquals(0, r[4].top);
        assertEquals(30, r[4].bottom);
    }
}
