/*
 * Implements the bulletin detail binding: it shows the item's title and content in two TextViews
 * and drives the included toolbar binding. setItem stores the entity, sets dirty bit 0x2 and
 * schedules a rebind. executeBindings reads and clears the bits, writes the texts when the item
 * bit or a full invalidate is pending, then runs the toolbar's bindings. The bits follow the flag
 * map at the end of the class: 0x1 toolbar, 0x2 item, 0x4 full invalidate.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;

public class ChatActivityBulltinDetailBindingImpl extends ChatActivityBulltinDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included under the root (slot 0) and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_tools_bar"},
            new int[] {1},
            new int[] {com.lib.common.R.layout.layout_tools_bar});
        // The two TextViews have no ids. mapBindings finds them by their binding tags and puts
        // them in slots 2 and 3, hence the 4 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChatActivityBulltinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatActivityBulltinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: the toolbar binding, which is watched as field 0.
        super(bindingComponent, root, 1
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[1]
            );
        // Makes the toolbar binding a child of this one, so its changes are reported here and its
        // rebinding runs from this binding's executeBindings.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full rebind. The toolbar is invalidated too, so both parts
                // redraw.
                mDirtyFlags = 0x4L;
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
        // Pending if either this binding or the toolbar binding still has work.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.lib.room.entity.SystemMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lib.room.entity.SystemMessageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the lock, tells observers of the @Bindable item, and then
            // schedules the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the toolbar layout's own observers follow the same
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.lib.common.databinding.LayoutToolsBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.lib.common.databinding.LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets its bit, and any single-field
        // change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.room.entity.SystemMessageEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        // Mask 0x6 matches the item bit or a full invalidate. For example, after setItem the flags
        // are 0x2, and 0x2 & 0x6 is non-zero, so the texts are set. A toolbar-only change (0x1)
        // skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves both strings null, which clears the two texts.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
