/*
 * Binds the MineActivityChatUpTemplateBinding fields from a five-slot view array: the root
 * ConstraintLayout at 0, the included toolbar binding at 1, then the refresh layout, the list and
 * tvAddNew at 2–4. With no variables, executeBindings clears the flags and delegates to the
 * toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the toolbar as
 * well.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.BR;

import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.R;

public class MineActivityChatUpTemplateBindingImpl extends MineActivityChatUpTemplateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Array size 5 equals the mapBindings count. Slot 1 receives the layout_tools_bar binding
        // that is included under the root.
        final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_tools_bar"}, new int[]{1},
                new int[]{com.lib.common.R.layout.layout_tools_bar});
        // The id table covers slots 2–4; together with the root and the include, every slot from 0
        // to 4 is filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_container, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tvAddNew, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineActivityChatUpTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot in use, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MineActivityChatUpTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange reserves for the toolbar.
        super(bindingComponent, root, 1
                , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        setContainedBinding(this.layoutToolsBar);
        // The root is a field of this class only, read from slot 0 after the superclass has stored
        // its views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 belongs to toolbar changes.
            dirtyFlags = 0x2L;
        }
        layoutToolsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind keeps this binding pending too.
        if (layoutToolsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same owner.
        layoutToolsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((LayoutToolsBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutToolbar(LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; other ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(layoutToolsBar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
