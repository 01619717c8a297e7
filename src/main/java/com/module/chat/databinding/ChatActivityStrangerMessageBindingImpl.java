/*
 * Concrete binding for chat_activity_stranger_message. mapBindings fills a four-slot array: slot 0
 * is the root ConstraintLayout, slot 1 the included toolbar binding, and slots 2 and 3 the
 * swipe-refresh layout and the RecyclerView. The toolbar is tracked as local field 0, so a change
 * in it sets dirty bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar, so the two bindings rebind and follow the
 * lifecycle together.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatActivityStrangerMessageBindingImpl extends ChatActivityStrangerMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include on the root, slot 0: layout_tools_bar fills slot 1. The size 4
        // covers all four slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tools_bar"},
            new int[] {1},
            new int[] {com.lib.common.R.layout.layout_tools_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 match the casts in the private constructor's super call.
        sViewsWithIds.put(R.id.srlContainer, 2);
        sViewsWithIds.put(R.id.rvMessage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatActivityStrangerMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatActivityStrangerMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers the observed toolbar binding.
        super(bindingComponent, root, 1
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.base.widget.swiperefresh.MySwipeRefreshLayout) bindings[2]
            );
        // Registers the toolbar as a child binding, so its rebinds are driven from this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind flag, and bit 0 is kept for toolbar changes. The
                // toolbar is invalidated as well so that both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.lib.common.databinding.LayoutToolsBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.lib.common.databinding.LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; changes to single fields
        // are reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then the toolbar's pending bindings run, since
        // this layout has no expressions of its own.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
