/*
 * Concrete binding for chat_fragment_often_image that drives the ImageView's visibility from
 * haveData through a dirty-bit mask. setHaveData sets 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings then swaps the mask for zero under the object's lock and,
 * when either bit is present, hands the unboxed flag to bindVisibleGone for tvAdd.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatFragmentOftenImageBindingImpl extends ChatFragmentOftenImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is located by id, landing in slot 2. Slot 0 is the root and slot 1
        // the ImageView.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatFragmentOftenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatFragmentOftenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        // Lets bind(view) on this root find this binding again.
        setRootTag(root);
        // Schedules a first pass so the null haveData is applied as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because 0x2 alone satisfies the 0x3 test in
                // executeBindings.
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
        // Returns false for ids this layout does not declare.
        if (BR.haveData == variableId) {
            // Throws ClassCastException for a non-Boolean value; null is accepted.
            setHaveData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveData(@Nullable Boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.haveData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setHaveData sets a new bit and triggers
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveData = mHaveData;
        boolean haveDataUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null becomes false. Example: haveData never set gives mask 0x2 on the first
                // pass, 0x2 & 0x3 is nonzero, and tvAdd receives false.
                haveDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(haveData);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lib.base.binding.BindView.bindVisibleGone(this.tvAdd, haveDataUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): haveData
        flag 1 (0x2L): null
    flag mapping end*/
}
