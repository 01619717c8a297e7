/*
 * Maps a sixteen-slot view tree into the superclass fields and keeps a two-bit dirty mask. The
 * error layout is included inside a FrameLayout, and the empty layout is wrapped from a plain
 * view. Only the error layout is linked as a child binding, so its BR._all changes set bit 0x1
 * here. invalidateAll sets bit 0x2, invalidates the child and requests a rebind, while
 * hasPendingBindings and setLifecycleOwner also reach the child. executeBindings binds no
 * expressions; it clears the mask and runs the child.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.module.mine.R;

import com.module.mine.BR;

public class MineActivtiyGiftPackageBindingImpl extends MineActivtiyGiftPackageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include belongs to slot 1, the FrameLayout, with the error binding in slot 3. The
        // size of 16 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_normal"},
            new int[] {3},
            new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 2 and 4 to 15. For example, iv_back_black maps to 12 and tv_more to
        // 15, and the constructor reads these same indexes.
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.view_top_bg, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.layout_title_bar, 11);
        sViewsWithIds.put(R.id.iv_back_black, 12);
        sViewsWithIds.put(R.id.iv_back_white, 13);
        sViewsWithIds.put(R.id.tv_top_title, 14);
        sViewsWithIds.put(R.id.tv_more, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public MineActivtiyGiftPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MineActivtiyGiftPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, the error binding at local id 0. Arguments follow the
        // superclass parameter order, not slot order; for example, slot 8 (tv_id) comes before
        // slot 15 (tv_more). The empty binding is null when slot 2 is missing.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.lib.base.widget.RoundImageView) bindings[6]
            , bindings[2] != null ? ViewEmptyNormalBinding.bind((View) bindings[2]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Registers the error binding as a child so that its invalidations propagate here.
        setContainedBinding(this.layoutError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry, so the FrameLayout holding the include is kept as its own field,
        // and the binding tag it carried is cleared.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means a full rebind is due. Any earlier 0x1 is dropped because the
                // full rebind covers it.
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
        // Reports pending work while the included error layout still has changes to apply.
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
        // Passes the same owner down so the child's observers share this binding's lifecycle.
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
     * Returns true and sets 0x1 only for BR._all. With 0x2 already set the mask becomes 0x3 until
     * the next executeBindings.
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
            // Clearing under the lock first means a child change made during the following run
            // sets a new bit rather than being wiped.
            this.dirtyFlags = 0;
        }
        // Applies the error layout's pending bindings as part of this rebind.
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
