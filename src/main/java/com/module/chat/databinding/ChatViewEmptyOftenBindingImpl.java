/*
 * Concrete data binding for the chat_view_empty_often layout. The public constructor maps the
 * inflated tree into a 12-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 11 hold
 * the views listed in sViewsWithIds. It then passes those views to the parent constructor in its
 * parameter order. The layout has no variables or observed fields, so the dirty flag only records
 * that a bind pass is pending, and executeBindings just clears it.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public class ChatViewEmptyOftenBindingImpl extends ChatViewEmptyOftenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the bindings array, and these slot numbers must agree with
        // the indices cast in the private constructor; for example, clBanner is put at 8 and read
        // from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmpty, 1);
        sViewsWithIds.put(R.id.clEmpty, 2);
        sViewsWithIds.put(R.id.tvEmptyDescription, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.clNetError, 5);
        sViewsWithIds.put(R.id.tvEmptyNetTitle, 6);
        sViewsWithIds.put(R.id.tvEmptyConfirm, 7);
        sViewsWithIds.put(R.id.clBanner, 8);
        sViewsWithIds.put(R.id.view_b1, 9);
        sViewsWithIds.put(R.id.view_b2, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatViewEmptyOftenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the 11 IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatViewEmptyOftenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so clBanner comes first
        // from slot 8 and clEmpty second from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.lib.base.widget.VerticalTextview) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag the root carried from the layout before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks everything dirty once so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single rebind-everything bit; the field starts with all bits set and
                // is narrowed to this one bit here. requestRebind schedules executeBindings, which
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending work until executeBindings clears the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every call reports true whatever the ID and changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
