/*
 * Concrete binding for chat_fragment_often that keeps the add and edit TextViews in step with
 * haveData through a bit mask of pending changes. setHaveData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under the
 * object's lock, then passes the unboxed flag to bindVisibleGone for both text views. Bit 0x1
 * marks a haveData change and 0x2 a full refresh, so the 0x3 test runs the update for either.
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

public class ChatFragmentOftenBindingImpl extends ChatFragmentOftenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no bound expression, so mapBindings finds it by id and
        // stores it in slot 3. Slots 0 to 2 hold the root and the two text views.
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatFragmentOftenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 matches the highest slot used below, index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatFragmentOftenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvEdit.setTag(null);
        // Stores this binding on the root view so a later bind(view) call returns it instead of
        // building a new one.
        setRootTag(root);
        // The first executeBindings then applies the initial haveData, which is null and is
        // treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test, so any pending
                // haveData bit would make no difference.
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
        // Any other variable id returns false, telling the caller the layout has no such variable.
        if (BR.haveData == variableId) {
            // A value that is neither null nor a Boolean throws ClassCastException here.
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
        // No observable fields are registered (the count passed up is 0), so nothing here can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this method sets a fresh bit and schedules its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveData = mHaveData;
        boolean haveDataUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset haveData reaches bindVisibleGone as
                // false.
                haveDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(haveData);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setHaveData(true) the mask is 0x1; 0x1 & 0x3 is nonzero, so both text
            // views receive true.
            com.lib.base.binding.BindView.bindVisibleGone(this.tvAdd, haveDataUnbox);
            com.lib.base.binding.BindView.bindVisibleGone(this.tvEdit, haveDataUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): haveData
        flag 1 (0x2L): null
    flag mapping end*/
}
