/*
 * Builds the comment activity binding by walking the inflated view tree once and handing the found
 * views to the abstract binding. The static viewsWithIds table maps layout ids to slots in the
 * array that ViewDataBinding.mapBindings fills, and the second constructor casts those slots into
 * fields. With no layout variables, mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.module.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.dynamic.R;

public class DynamicActivityCommentBindingImpl extends DynamicActivityCommentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as dirty from creation; the constructor's
     * invalidateAll then narrows it to one bit.
     */
    public long mDirtyFlags = -1L;
    static {
        viewsWithIds.put(R.id.view_gray_bg, 1);
        viewsWithIds.put(R.id.layoutComment, 2);
        viewsWithIds.put(R.id.editContent, 3);
        viewsWithIds.put(R.id.tv_send, 4);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no variables or expressions exist to push into the
            // views.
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
    public DynamicActivityCommentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                             @NonNull final View view) {
        // The slot count of 5 must exceed the largest index in viewsWithIds (4), or mapping a
        // listed view would write past the array; a listed id missing from the layout leaves its
        // slot null.
        this(bindingComponent, view,
                    ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }


    public DynamicActivityCommentBindingImpl(final DataBindingComponent bindingComponent,
                                              final View view, final Object[] bindings) {
        // Slot 0 is the root, cast to FrameLayout for rootFrame; for example R.id.tv_send maps to
        // 4, so bindings[4] becomes tvSend.
        super(bindingComponent, view, 0
            , (EditText) bindings [3]
            , (LinearLayoutCompat) bindings [2]
            , (FrameLayout) bindings [0]
            , (TextView) bindings [4]
            , (View) bindings [1]
            );
    // setRootTag then records this binding on the root view, so the binding can be found from the
    // view later.
    this.rootFrame.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        // Marks dirty first, then schedules a pass that ends in executeBindings, which here only
        // clears the flag.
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
        // No observable fields are tracked (the local field count is 0), so every id reports no
        // change.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
