/*
 * Wires 37 views of the layout into the parent binding. The static id map gives each view a slot,
 * the array constructor casts those slots in the parent's parameter order, and slot 0 becomes
 * rootLayout. No variable or observable feeds any view, so the dirty flags only record that a pass
 * is pending: the constructor's invalidateAll sets them, hasPendingBindings reports them, and
 * executeBindings clears them without writing to a view. setVariable accepts any id, and
 * onFieldChange never reports a change.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.mine.R;

public class MineHeadRankBindingImpl extends MineHeadRankBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is layout_top. Slots 2 to 37 are three runs of twelve ids ending in _1, _2 and
        // _3, in the same order, so a view's slot rises by 12 per suffix: tv_name_1 is 7,
        // tv_name_2 is 19 and tv_name_3 is 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.view_user_bg_1, 2);
        sViewsWithIds.put(R.id.layout_follow_state_1, 3);
        sViewsWithIds.put(R.id.iv_follow_add_1, 4);
        sViewsWithIds.put(R.id.tv_follow_state_1, 5);
        sViewsWithIds.put(R.id.tv_value_1, 6);
        sViewsWithIds.put(R.id.tv_name_1, 7);
        sViewsWithIds.put(R.id.layout_type_1, 8);
        sViewsWithIds.put(R.id.layout_charm_1, 9);
        sViewsWithIds.put(R.id.tv_charm_top_1, 10);
        sViewsWithIds.put(R.id.layout_riches_1, 11);
        sViewsWithIds.put(R.id.tv_riches_top_1, 12);
        sViewsWithIds.put(R.id.iv_contribution_head_1, 13);
        sViewsWithIds.put(R.id.view_user_bg_2, 14);
        sViewsWithIds.put(R.id.layout_follow_state_2, 15);
        sViewsWithIds.put(R.id.iv_follow_add_2, 16);
        sViewsWithIds.put(R.id.tv_follow_state_2, 17);
        sViewsWithIds.put(R.id.tv_value_2, 18);
        sViewsWithIds.put(R.id.tv_name_2, 19);
        sViewsWithIds.put(R.id.layout_type_2, 20);
        sViewsWithIds.put(R.id.layout_charm_2, 21);
        sViewsWithIds.put(R.id.tv_charm_top_2, 22);
        sViewsWithIds.put(R.id.layout_riches_2, 23);
        sViewsWithIds.put(R.id.tv_riches_top_2, 24);
        sViewsWithIds.put(R.id.iv_contribution_head_2, 25);
        sViewsWithIds.put(R.id.view_user_bg_3, 26);
        sViewsWithIds.put(R.id.layout_follow_state_3, 27);
        sViewsWithIds.put(R.id.iv_follow_add_3, 28);
        sViewsWithIds.put(R.id.tv_follow_state_3, 29);
        sViewsWithIds.put(R.id.tv_value_3, 30);
        sViewsWithIds.put(R.id.tv_name_3, 31);
        sViewsWithIds.put(R.id.layout_type_3, 32);
        sViewsWithIds.put(R.id.layout_charm_3, 33);
        sViewsWithIds.put(R.id.tv_charm_top_3, 34);
        sViewsWithIds.put(R.id.layout_riches_3, 35);
        sViewsWithIds.put(R.id.tv_riches_top_3, 36);
        sViewsWithIds.put(R.id.iv_contribution_head_3, 37);
    }
    /**
     * Taken from slot 0 in the array constructor rather than from the parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineHeadRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is slot 0 for the root plus the 37 mapped slots, so it must grow with the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public MineHeadRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter at that position; a layout
        // change that alters a view's class makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag while locating views, so the tag is cleared
        // once slot 0 is taken.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x1 under the lock, then asks for a rebind, which later runs
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; true from construction until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id is accepted and the value ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed (local field count 0), so no change ever marks a flag.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; there are no expressions to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
