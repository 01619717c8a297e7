/*
 * Places nineteen views at slots 1 to 19 through the id map and passes all twenty slots to the
 * parent constructor, which keeps slot 0 as rootLayout. The layout has no bound variables, so
 * setVariable accepts any id, onFieldChange reports nothing, and the dirty flags only mark a
 * pending first pass that executeBindings clears.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.mine.R;

public class MineItemContractsBindingImpl extends MineItemContractsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 use the same ids and order as MineItemBrowsedBindingImpl's map; the six
        // ids from slot 14 onward differ.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_vip, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.layout_charm, 4);
        sViewsWithIds.put(R.id.tv_charm_top, 5);
        sViewsWithIds.put(R.id.layout_riches, 6);
        sViewsWithIds.put(R.id.tv_riches_top, 7);
        sViewsWithIds.put(R.id.layout_real, 8);
        sViewsWithIds.put(R.id.layout_vip, 9);
        sViewsWithIds.put(R.id.layout_state, 10);
        sViewsWithIds.put(R.id.iv_state, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_intro, 13);
        sViewsWithIds.put(R.id.iv_call, 14);
        sViewsWithIds.put(R.id.iv_msg, 15);
        sViewsWithIds.put(R.id.fl_follow, 16);
        sViewsWithIds.put(R.id.ll_follow, 17);
        sViewsWithIds.put(R.id.ll_unfollow, 18);
        sViewsWithIds.put(R.id.layout_unfollow, 19);
    }

    public MineItemContractsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 counts slot 0 plus the 19 mapped ids, so adding an id to the map means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MineItemContractsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: fl_follow's slot 16 comes
        // first, and slot 0 is the thirteenth view, rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.lib.base.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // rootLayout is already set by the parent from slot 0, so its lookup tag can be cleared
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first, empty, binding pass.
        invalidateAll();
    }

    /**
     * Overwrites any flags with 0x1 under the lock before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags; read under the lock the writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value ignored, as no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only resets the flags, making hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
