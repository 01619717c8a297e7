/*
 * Maps the view tree of a ConstraintLayout screen into typed view fields and tracks when it needs
 * to rebind. The screen has a title bar, a list, a bottom bar and two status layouts. The
 * constructor resolves thirteen slots, passes them to the superclass, then marks everything dirty.
 * The included error layout is a child binding. Its changes set a bit here through onFieldChange,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
 * No expressions are bound, so a rebind only clears the bits and runs the child.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.module.mine.R;

import com.module.mine.BR;

public class MineActivtiyEditPhotoBindingImpl extends MineActivtiyEditPhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one include, the error layout, whose binding is stored in slot
        // 2. The capacity of 13 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_normal"},
            new int[] {2},
            new int[] {com.lib.common.R.layout.view_error_normal});
        // Views found by id go to fixed slots, for example rv_list to slot 9. layout_empty in slot
        // 1 is kept as a plain View, not a binding.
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

    public MineActivtiyEditPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MineActivtiyEditPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the error binding, which onFieldChange
        // receives as id 0. The empty layout is wrapped with bind only when slot 1 was found;
        // otherwise null is passed.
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
        // Registers the error binding as a child so that its invalidations reach this binding.
        setContainedBinding(this.layoutError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root view once mapping has used it.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag. It replaces any earlier bits, so 0x3 becomes
                // 0x2.
                dirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error layout counts as pending here, even when this binding's own
        // bits are 0.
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
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.lib.common.databinding.ViewErrorNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the child (BR._all) sets bit 0x1 and reports a change. Any
     * single-field id returns false and leaves the bits unchanged.
     */
    public final boolean onChangeLayoutError(com.lib.common.databinding.ViewErrorNormalBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the child runs. A change that arrives
            // during the run therefore sets a fresh bit and keeps hasPendingBindings true.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
