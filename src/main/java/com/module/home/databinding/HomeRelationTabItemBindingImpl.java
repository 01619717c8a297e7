/*
 * Binds a relation tab, driven by a RelationTab and a selected Boolean, onto a title view inside a
 * ConstraintLayout root. Each setter stores its value, raises its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings applies the title and the selected state from those bits.
 * Bits are 0x1 for tab, 0x2 for selected and 0x4 for full invalidation.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.common.bean.RelationTab;
import com.module.home.BR;
import com.module.home.R;

public class HomeRelationTabItemBindingImpl extends HomeRelationTabItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id title_view is placed in slot 1, which the constructor passes on as the
        // title TextView.
        sViewsWithIds.put(R.id.title_view, 1);
    }
    // variables

    public HomeRelationTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: 0 is the root ConstraintLayout from its binding tag, and 1 is the
        // title view from the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeRelationTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 becomes titleView, the two fields that the rest of
        // this class writes to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's binding tag is cleared, and setRootTag then records this binding on root
        // for later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is in both masks, so the first pass after construction applies both
                // the title and the selection.
                mDirtyFlags = 0x4L;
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
        // Recognises only BR.tab and BR.selected and returns false for any other id.
        if (BR.tab == variableId) {
            setTab((RelationTab) variable);
        }
        else if (BR.selected == variableId) {
            // A value that is not a Boolean throws ClassCastException. A null value is stored and
            // later unboxed as false.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTab(@Nullable RelationTab tab) {
        this.mTab = tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelationTab tab = mTab;
        Boolean selected = mSelected;
        // Mask 0x5 is the tab bit plus the invalidation bit. A null tab clears the title text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setText(tab != null ? tab.getTitle() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the selected bit plus the invalidation bit. safeUnbox turns null into
            // false, so an unset selection shows the title as not selected.
            this.titleView.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(selected));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
