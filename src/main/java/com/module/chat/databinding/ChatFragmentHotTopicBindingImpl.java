/*
 * Concrete binding for chat_fragment_hot_topic. Construction maps the inflated tree into five
 * slots: 0 the ConstraintLayout root, 1 a FrameLayout holding the included error layout, 2 the
 * empty-state view, 3 the error binding and 4 the list. The base fields are then filled from those
 * slots. A dirty-flag word, guarded by synchronizing on this, records pending work. The only bound
 * content is the included error layout, and invalidation, the pending check, the lifecycle owner
 * and execution are all forwarded to it.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;

public class ChatFragmentHotTopicBindingImpl extends ChatFragmentHotTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. setIncludes says the view in slot 1 contains a view_error_normal
        // include, and that its binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_normal"},
            new int[] {3},
            new int[] {com.lib.common.R.layout.view_error_normal});
        // These views are found by id rather than by tag, each with its slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.chat.R.id.layout_empty, 2);
        sViewsWithIds.put(com.module.chat.R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ChatFragmentHotTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the five-slot array used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatFragmentHotTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds a plain View, so it is wrapped here, giving null when nothing was found.
        // Slot 3 is already a binding because it came through sIncludes. The 1 means one observed
        // local field, layoutError.
        super(bindingComponent, root, 1
            , bindings[2] != null ? com.lib.common.databinding.ViewEmptyNormalBinding.bind((View) bindings[2]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[3]
            , (com.lib.base.widget.viewpager2.RecyclerViewAtViewPager2) bindings[4]
            );
        // Registers layoutError as a child binding of this one.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Outside the lock, the included binding is invalidated too, and then a rebind is
        // scheduled.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: any id is reported as set and nothing is stored.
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
    private boolean onChangeLayoutError(com.lib.common.databinding.ViewErrorNormalBinding LayoutError, int fieldId) {
        // Only a whole-binding change of the include marks this binding dirty; other field ids are
        // ignored.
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
        // The flags are cleared first, and then the included layout's pending bindings run.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError changed
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
