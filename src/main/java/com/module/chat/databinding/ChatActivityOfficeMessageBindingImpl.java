/*
 * Concrete binding for the office message screen whose only tracked state is the included toolbar
 * binding. The toolbar occupies slot 1 of the mapped views and is registered as a contained
 * binding, so invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it. Two dirty bits are used: bit 0 marks a toolbar change and bit 1 a full invalidation.
 * executeBindings clears both and then runs the toolbar's own bindings.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;

public class ChatActivityOfficeMessageBindingImpl extends ChatActivityOfficeMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under slot 0, the root, and its binding goes in slot 1;
        // srlContainer and rvMessage take slots 2 and 3, for four slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tools_bar"},
            new int[] {1},
            new int[] {com.lib.common.R.layout.layout_tools_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.chat.R.id.srlContainer, 2);
        sViewsWithIds.put(com.module.chat.R.id.rvMessage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatActivityOfficeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatActivityOfficeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the toolbar binding.
        super(bindingComponent, root, 1
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.base.widget.swiperefresh.MySwipeRefreshLayout) bindings[2]
            );
        // Registers the toolbar as a child binding, so its changes arrive in onFieldChange with
        // local field id 0.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the toolbar bit is set by
                // onChangeLayoutToolbar.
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
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // flags are clear.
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
        // Only a whole-object change (BR._all) marks bit 0 and asks for a rebind; any other field
        // id returns false.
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
                mDirtyFlags = 0L;
        }
        // Runs after the local flags are cleared, so the toolbar's bindings execute as part of
        // this same pass.
        executeBindingsOn(layoutToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
