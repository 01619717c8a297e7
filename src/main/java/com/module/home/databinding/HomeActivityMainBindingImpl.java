/*
 * Binds the home screen's main layout, which has a constraint-layout root, one included teen-mode
 * layout at binding slot 1, and 29 views found by id at slots 2 to 30. The constructor pair first
 * resolves the view tree into a 31-slot array through mapBindings. It then casts each slot into
 * the superclass fields, registers the included binding and marks everything dirty. Dirty state
 * lives in mDirtyFlags under this object's lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the included binding, so the pair
 * behaves as one unit.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.common.BR;

public class HomeActivityMainBindingImpl extends HomeActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match the slot count passed to mapBindings. setIncludes(0, ...) declares
        // that the root (slot 0) contains the layout_teen_mode include, whose binding is placed in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_teen_mode"},
            new int[] {1},
            new int[] {com.lib.common.R.layout.layout_teen_mode});
        // Maps each view id to its slot. For example, frame_layout goes to slot 2, so bindings[2]
        // is later cast to FrameLayout. Slots 0 and 1 are not listed because they come from the
        // root and from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.home.R.id.frame_layout, 2);
        sViewsWithIds.put(com.module.home.R.id.rlGift, 3);
        sViewsWithIds.put(com.module.home.R.id.rlOnline, 4);
        sViewsWithIds.put(com.module.home.R.id.layout_bottom, 5);
        sViewsWithIds.put(com.module.home.R.id.layout_friend, 6);
        sViewsWithIds.put(com.module.home.R.id.img_firend, 7);
        sViewsWithIds.put(com.module.home.R.id.tv_firend, 8);
        sViewsWithIds.put(com.module.home.R.id.layout_dynamic, 9);
        sViewsWithIds.put(com.module.home.R.id.img_dynamic, 10);
        sViewsWithIds.put(com.module.home.R.id.tv_dynamic, 11);
        sViewsWithIds.put(com.module.home.R.id.tv_dynamic_msg, 12);
        sViewsWithIds.put(com.module.home.R.id.layout_vc, 13);
        sViewsWithIds.put(com.module.home.R.id.img_vc, 14);
        sViewsWithIds.put(com.module.home.R.id.tv_vc, 15);
        sViewsWithIds.put(com.module.home.R.id.layout_message, 16);
        sViewsWithIds.put(com.module.home.R.id.glMiddle, 17);
        sViewsWithIds.put(com.module.home.R.id.img_message, 18);
        sViewsWithIds.put(com.module.home.R.id.tv_message, 19);
        sViewsWithIds.put(com.module.home.R.id.tv_new_msg, 20);
        sViewsWithIds.put(com.module.home.R.id.layout_mine, 21);
        sViewsWithIds.put(com.module.home.R.id.img_mine, 22);
        sViewsWithIds.put(com.module.home.R.id.tv_mine, 23);
        sViewsWithIds.put(com.module.home.R.id.tv_mine_msg, 24);
        sViewsWithIds.put(com.module.home.R.id.anim_award_accost, 25);
        sViewsWithIds.put(com.module.home.R.id.view_bottom_tag, 26);
        sViewsWithIds.put(com.module.home.R.id.layout_free_vc, 27);
        sViewsWithIds.put(com.module.home.R.id.vp_head, 28);
        sViewsWithIds.put(com.module.home.R.id.tv_vc_card_intro, 29);
        sViewsWithIds.put(com.module.home.R.id.smallView, 30);
    }

    public HomeActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must be the highest slot in either table plus one (30 + 1), so both tables
        // and this number change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public HomeActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange handles as localFieldId 0 for
        // the teen-mode binding. Each bindings[i] is cast to the type the superclass constructor
        // expects, so a view of another type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.common.databinding.LayoutTeenModeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lib.common.widgets.gift.RewardLayout) bindings[3]
            , (com.lib.common.widgets.gift.RewardLayout) bindings[4]
            , (com.lib.common.widgets.smallbanner.SmallBannerView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[26]
            , (com.zhpan.bannerview.BannerViewPager) bindings[28]
            );
        // Clears the layout marker tag on the root after mapping. invalidateAll runs after field
        // initializers, so mDirtyFlags leaves the constructor as 0x2 rather than all ones.
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so rebind requests it makes are routed through
        // this binding.
        setContainedBinding(this.layoutTeenMode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, so a pending 0x1 is absorbed into the full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind so that both are dirty when the
        // scheduled pass runs.
        layoutTeenMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's flags under the same lock its writers use, then asks the include,
        // which keeps its own state; either one being dirty counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTeenMode.hasPendingBindings()) {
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
        // The include gets the same owner, so its lifecycle-bound work follows this screen's
        // owner.
        layoutTeenMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the constructor reserves one. Any other localFieldId falls
        // through to false, and no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onTeenModeChanged((com.lib.common.databinding.LayoutTeenModeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTeenModeChanged(com.lib.common.databinding.LayoutTeenModeBinding LayoutTeenMode, int fieldId) {
        // Only a change of the whole included binding (BR._all; the teen-mode layout declares no
        // variables) marks this binding dirty, and returning true lets a rebind be scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps a full-rebind bit that is already set; for example, 0x2 | 0x1 =
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since this layout has no expressions to
            // recompute; hasPendingBindings is their only reader.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings outside the lock, so the include's work never holds
        // this binding's monitor.
        executeBindingsOn(layoutTeenMode);
    }
    // bit 0x1: included teen-mode layout changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
