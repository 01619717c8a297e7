/*
 * Binds one common-words tab. The title TextView shows the title of a WordTabBean item and takes
 * its selected state from a nullable Boolean. The item and selected setters store their value, set
 * bit 0x1 or 0x2, notify observers and schedule a rebind; invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the lock. Any set bit rewrites both the title
 * text and the selected state, so the order of setter calls does not matter.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatWordTabItemBindingImpl extends ChatWordTabItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTitle is looked up by id. The root fills slot 0, so mapBindings is given a count
        // of 2.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChatWordTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatWordTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // llAll is bindings[0], the root view; clearing its tag comes before setRootTag stores
        // this binding on it.
        this.llAll.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a rebind without naming a variable and still passes the 0x7 mask.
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
        // Returns false for any id other than item or selected. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.module.chat.model.WordTabBean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.module.chat.model.WordTabBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item; the OR keeps bits already pending from setSelected.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks selected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the same lock the setters use means a change made during
            // this pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        com.module.chat.model.WordTabBean item = mItem;
        java.lang.Boolean selected = mSelected;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null item sets the text to null, which TextView shows as empty.
            this.tvTitle.setText(item != null ? item.getTitle() : null);
            // safeUnbox maps null to false, so a tab with no selected value shows as unselected.
            this.tvTitle.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(selected));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
