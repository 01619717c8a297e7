/*
 * Concrete binding for the rank list row. It maps tagged views from the inflated row into an
 * array, casts each slot to its view type for the superclass constructor, and tracks one dirty
 * flag for pending rebinds. It declares no variables, so executeBindings has nothing to copy into
 * the views and only clears the flag set by invalidateAll.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineItemRankTotalBindingImpl extends MineItemRankTotalBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_position, 1);
        viewsWithIds.put(R.id.iv_head, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_value, 4);
        viewsWithIds.put(R.id.layout_charm, 5);
        viewsWithIds.put(R.id.tv_charm_top, 6);
        viewsWithIds.put(R.id.layout_riches, 7);
        viewsWithIds.put(R.id.tv_riches_top, 8);
        viewsWithIds.put(R.id.ll_follow, 9);
        viewsWithIds.put(R.id.ll_unfollow, 10);
    }

    /**
     * Starts at -1, so a new binding reports pending work until the first executeBindings sets it
     * to 0.
     */
    public long dirtyFlags = -1L;
    public MineItemRankTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public MineItemRankTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from viewsWithIds: R.id.iv_head was put at 2, so bindings[2] is cast to
        // CircleImageView. A layout whose view at a slot has another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root;
        // invalidateAll then schedules the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
