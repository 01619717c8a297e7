/*
 * Builds the dynamic message binding from a single walk over the inflated tree. viewsWithIds gives
 * each layout id a slot from 1 to 7, ViewDataBinding.mapBindings fills an array of those slots
 * with the root in slot 0, and the second constructor casts the slots into the superclass fields
 * and keeps the root in rootLayout. Only mDirtyFlags changes over time: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it for non-zero.
 */
package com.module.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.dynamic.R;

public class DynamicActivityDynamicMsgBindingImpl extends DynamicActivityDynamicMsgBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.layout_title_bar, 1);
        viewsWithIds.put(R.id.ivBack, 2);
        viewsWithIds.put(R.id.tv_cancel, 3);
        viewsWithIds.put(R.id.tv_top_title, 4);
        viewsWithIds.put(R.id.iv_more, 5);
        viewsWithIds.put(R.id.tv_delete, 6);
        viewsWithIds.put(R.id.rv_list, 7);
    }
    /**
     * All bits start set so a new binding counts as dirty; the constructor's invalidateAll then
     * leaves one bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout declares no variables, so a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    /**
    * Creates an instance of the binding.
    *
    * @param bindingComponent The injected binding component.
    * @param view The view hierarchy that will be bound. This must be and include the
    * root of the layout.
    */
    public DynamicActivityDynamicMsgBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                @NonNull final View view) {
        // 8 slots hold the root at 0 and ids mapped 1 through 7; the count must exceed the largest
        // mapped index or the walk overflows the array, and a listed id missing from the layout
        // leaves its slot null.
        this(bindingComponent, view,
                    ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }


    public DynamicActivityDynamicMsgBindingImpl(final DataBindingComponent bindingComponent,
                                                 final View view, final Object[] bindings) {
        // Each cast takes the slot its id was given; for example R.id.tv_delete maps to 6, so
        // bindings[6] becomes tvDelete.
        super(bindingComponent, view, 0
            , (ImageView) bindings [2]
            , (ImageView) bindings [5]
            , (FrameLayout) bindings [1]
            , (RecyclerView) bindings [7]
            , (TextView) bindings [3]
            , (TextView) bindings [6]
            , (TextView) bindings [4]
            );
        // Slot 0 is the root, which the superclass does not receive, so it is kept here as a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view afterwards.
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Setting the flag before requesting the rebind makes the scheduled pass see pending work
        // and run executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observable fields tracked, every field id reports that nothing changed.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
