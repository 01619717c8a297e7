/*
 * Implements the tag-edit binding for a layout with no binding expressions: it maps five views by
 * id and tracks one full-rebind flag. executeBindings has nothing to write and only clears that
 * flag, setVariable stores nothing and onFieldChange never asks for a rebind.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.FlowLayout;

public class MineActivityTagEditBindingImpl extends MineActivityTagEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no include table is built.
        sIncludes = null;
        // Each id is mapped to its slot in the 5-entry array that mapBindings returns, and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.module.mine.R.id.layout_title_bar, 1);
        sViewsWithIds.put(com.module.mine.R.id.iv_back, 2);
        sViewsWithIds.put(com.module.mine.R.id.tv_top_title, 3);
        sViewsWithIds.put(com.module.mine.R.id.tagLayout, 4);
    }

    public MineActivityTagEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MineActivityTagEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as layoutTitleBar, and slot 1 (id layout_title_bar) is
        // passed as the LinearLayoutCompat parameter; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (FlowLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutTitleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and executeBindings just resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending bit that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
