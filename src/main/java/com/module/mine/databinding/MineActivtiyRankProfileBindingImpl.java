/*
 * Builds the concrete binding for a ranking profile layout with 42 slots, including an included
 * data-bound error layout and a plain empty-state layout. mapBindings puts the container
 * FrameLayout in slot 1, the error layout's own binding in slot 3 and the other ids' views in
 * their slots. The constructor then wraps slot 2 with ViewEmptyNormalBinding.bind and links the
 * error binding to this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then pass on to playErrorLayout. onFieldChange
 * turns a change report from it into bit 0 of mDirtyFlags.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.mine.R;

import com.module.mine.BR;

/**
 * Concrete subclass of MineActivtiyRankProfileBinding that adds handling for one included child
 * binding.
 */
public class MineActivtiyRankProfileBindingImpl extends MineActivtiyRankProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 42 slots. setIncludes(1, ...) says the view in slot 1 contains an include named
        // view_error_normal, whose binding goes into slot 3 and is inflated from the common
        // module's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_normal"},
            new int[] {3},
            new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_empty is listed as an ordinary view id, so slot 2 receives a View, which the
        // constructor wraps, not a ready binding.
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.view_top_bg, 4);
        sViewsWithIds.put(R.id.layout_1, 5);
        sViewsWithIds.put(R.id.layout_2, 6);
        sViewsWithIds.put(R.id.layout_3, 7);
        sViewsWithIds.put(R.id.bg1, 8);
        sViewsWithIds.put(R.id.iv_contribution_head_1, 9);
        sViewsWithIds.put(R.id.layout_name_1, 10);
        sViewsWithIds.put(R.id.tv_name_1, 11);
        sViewsWithIds.put(R.id.layout_charm_1, 12);
        sViewsWithIds.put(R.id.tv_charm_top_1, 13);
        sViewsWithIds.put(R.id.layout_riches_1, 14);
        sViewsWithIds.put(R.id.tv_riches_top_1, 15);
        sViewsWithIds.put(R.id.tv_value_1, 16);
        sViewsWithIds.put(R.id.bg2, 17);
        sViewsWithIds.put(R.id.iv_contribution_head_2, 18);
        sViewsWithIds.put(R.id.layout_name_2, 19);
        sViewsWithIds.put(R.id.tv_name_2, 20);
        sViewsWithIds.put(R.id.layout_charm_2, 21);
        sViewsWithIds.put(R.id.tv_charm_top_2, 22);
        sViewsWithIds.put(R.id.layout_riches_2, 23);
        sViewsWithIds.put(R.id.tv_riches_top_2, 24);
        sViewsWithIds.put(R.id.tv_value_2, 25);
        sViewsWithIds.put(R.id.bg3, 26);
        sViewsWithIds.put(R.id.iv_contribution_head_3, 27);
        sViewsWithIds.put(R.id.layout_name_3, 28);
        sViewsWithIds.put(R.id.tv_name_3, 29);
        sViewsWithIds.put(R.id.layout_charm_3, 30);
        sViewsWithIds.put(R.id.tv_charm_top_3, 31);
        sViewsWithIds.put(R.id.layout_riches_3, 32);
        sViewsWithIds.put(R.id.tv_riches_top_3, 33);
        sViewsWithIds.put(R.id.tv_value_3, 34);
        sViewsWithIds.put(R.id.layout_intro, 35);
        sViewsWithIds.put(R.id.tv_intro, 36);
        sViewsWithIds.put(R.id.rv_list, 37);
        sViewsWithIds.put(R.id.layout_title_bar, 38);
        sViewsWithIds.put(R.id.ivBack, 39);
        sViewsWithIds.put(R.id.tv_top_title, 40);
        sViewsWithIds.put(R.id.ivMore, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout containerLayout;

    public MineActivtiyRankProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 42 slots: 0 for the root, 1 for the container, 2 for the empty view, 3 for the
        // error binding, and 4 to 41 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public MineActivtiyRankProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single case 0 handled in onFieldChange.
        // Slot 2 is null-checked before bind, so a missing empty view yields a null argument
        // instead of an exception.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , bindings[2] != null ? com.lib.common.databinding.ViewEmptyNormalBinding.bind((android.view.View) bindings[2]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[4]
            );
        // Links playErrorLayout, the included error binding, to this binding as its container
        // before the first invalidateAll.
        setContainedBinding(playErrorLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both untyped containers have their view tags cleared once captured, the root from slot 0
        // and the container from slot 1.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and also invalidates the child, so both report pending work
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing, which drops any bit 0 set earlier by
                // onChangeLayoutError. executeBindings never reads individual bits, so the pass is
                // the same either way.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included error binding as well, so its own flags show a pending pass.
        playErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's flags are zero. For example, after a pass has cleared
        // 0x2, this still returns true if the child has since been invalidated on its own.
        if (playErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Any id and any value, including null, give true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.lib.common.databinding.ViewErrorNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId equal to BR._all sets bit 0 and returns true. Any other fieldId leaves the
     * flags alone and returns false.
     */
    public final boolean onChangeLayoutError(com.lib.common.databinding.ViewErrorNormalBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the child after the superclass has taken it, so the included
        // layout does not go without it.
        super.setLifecycleOwner(lifecycleOwner);
        playErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags before running the child's pass through
            // executeBindingsOn. This layout has no expressions of its own, so the child's
            // bindings are the only work a pass does.
            mDirtyFlags = 0;
        }
        // playErrorLayout
        executeBindingsOn(playErrorLayout);
    }
    // dirty flag; bit 0: error layout changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
