/*
 * Binds a screen built like the photo editor's to typed view fields and keeps a two-bit dirty
 * mask. The screen has a root ConstraintLayout, a title bar with back, cancel, title and
 * select-all texts, a RecyclerView, a bottom line and a delete row, plus empty and error layouts.
 * The constructor fills thirteen slots through mapBindings, wraps the empty layout and links the
 * error layout as a child binding. Every invalidation, pending check, lifecycle change and rebind
 * passes through to that child. No expressions are bound.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.module.mine.R;

import com.module.mine.BR;

public class MineActivtiyEditVideoBindingImpl extends MineActivtiyEditVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include list belongs to the root slot 0. The error layout's binding takes slot 2 and
        // comes from the common library's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_normal"},
            new int[] {2},
            new int[] {com.lib.common.R.layout.view_error_normal});
        // The id table fixes the remaining slots: 1 and 3 to 12. These are the indexes the second
        // constructor reads, for example bindings[9] as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.layout_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_top_title, 6);
        sViewsWithIds.put(R.id.tv_all_chose, 7);
        sViewsWithIds.put(R.id.tv_top, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.line_bottom, 10);
        sViewsWithIds.put(R.id.right, 11);
        sViewsWithIds.put(R.id.ll_delete, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public MineActivtiyEditVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MineActivtiyEditVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field to the superclass, the error binding. The empty layout becomes a
        // ViewEmptyNormalBinding only if its view was found in slot 1; otherwise the field
        // receives null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , bindings[1] != null ? ViewEmptyNormalBinding.bind((View) bindings[1]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Without this link, changes inside the error layout would not mark this binding dirty.
        setContainedBinding(this.layoutError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set and a rebind requested, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        // Marks the child dirty before scheduling so that one rebind pass covers both bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or the error layout still has unapplied changes.
        if (layoutError.hasPendingBindings()) {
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
        // The child receives the same lifecycle owner so that its observers follow the same
        // lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the error binding. Other ids are not observed and return
                // false.
                return onChangeLayoutError((com.lib.common.databinding.ViewErrorNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutError(com.lib.common.databinding.ViewErrorNormalBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A BR._all change from the child sets 0x1. With 0x2 already set this gives
                    // 0x3, until executeBindings resets it to 0.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's bits are cleared.
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
