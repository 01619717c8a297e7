/*
 * Connects the teen-mode item layout to its abstract binding. mapBindings fills two slots: the
 * root LinearLayout and an ImageView. Setting resId stores the value, sets bit 0 of mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears the mask and applies the id to the
 * ImageView when bit 0 or the catch-all bit 1 is set. setVariable lets callers reach the same
 * setter through BR.resId.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.BR;
import com.module.home.R;

public class HomeItemTeenModeBindingImpl extends HomeItemTeenModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views looked up by id. The ImageView is reached through its
        // slot index instead.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeItemTeenModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeItemTeenModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Removes the tag that marked the ImageView for mapBindings.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all bit. It makes the next pass apply resId even if
                // setResId was never called.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The value is cast to Integer, so an object of another type passed under BR.resId throws
        // ClassCastException. Any other id returns false.
        if (BR.resId == variableId) {
            setResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResId(@Nullable java.lang.Integer resId) {
        this.mResId = resId;
        synchronized(this) {
            // Bit 0 (0x1) records that resId changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that resId changed.
        notifyPropertyChanged(BR.resId);
        // Schedules executeBindings, where the new id is actually applied.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps any change that arrives during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer resId = mResId;
        // 0x3 covers bit 0 (resId) and bit 1 (invalidateAll). For example, after construction the
        // mask is 0x2, and 0x2 & 0x3 = 0x2, so the id is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // The null check is needed because setImageResource takes an int, and unboxing a null
            // Integer would throw. With null, the ImageView keeps its current image.
            if (resId != null) this.mboundView1.setImageResource(resId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resId
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
