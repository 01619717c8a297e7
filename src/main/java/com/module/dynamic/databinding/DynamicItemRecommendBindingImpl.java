/*
 * Binds the recommendation list item: mapBindings walks the root and collects 33 views into an
 * array. Indexes 0 and 1, the root and the media FrameLayout, are found by tag, and indexes 2 to
 * 32 are found by the ids in sViewsWithIds. The constructor passes those views to the superclass
 * in its parameter order and wraps the two included image and video layouts with their own bind
 * methods. The layout declares no variables or observed fields, so rebinding only clears the dirty
 * flag.
 */
package com.module.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.dynamic.R;

public class DynamicItemRecommendBindingImpl extends DynamicItemRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 2 and 3 are included layouts; their root views are later turned into
        // DynamicLayoutItemImgBinding and DynamicLayoutItemVideoBinding.
        sViewsWithIds.put(R.id.layout_img, 2);
        sViewsWithIds.put(R.id.layout_video, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_gender, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.layout_charm, 9);
        sViewsWithIds.put(R.id.tv_charm_top, 10);
        sViewsWithIds.put(R.id.layout_riches, 11);
        sViewsWithIds.put(R.id.tv_riches_top, 12);
        sViewsWithIds.put(R.id.layout_real, 13);
        sViewsWithIds.put(R.id.layout_vip, 14);
        sViewsWithIds.put(R.id.layout_state, 15);
        sViewsWithIds.put(R.id.iv_state, 16);
        sViewsWithIds.put(R.id.tv_state, 17);
        sViewsWithIds.put(R.id.tv_delete, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.layout_time, 20);
        sViewsWithIds.put(R.id.iv_location, 21);
        sViewsWithIds.put(R.id.tv_city, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.layout_share, 25);
        sViewsWithIds.put(R.id.layout_comment, 26);
        sViewsWithIds.put(R.id.tv_comment, 27);
        sViewsWithIds.put(R.id.layout_zan, 28);
        sViewsWithIds.put(R.id.iv_zan, 29);
        sViewsWithIds.put(R.id.anim_zan, 30);
        sViewsWithIds.put(R.id.tv_zan, 31);
        sViewsWithIds.put(R.id.layout_gift, 32);
    }

    public DynamicItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers indexes 0 through 32, one more than the highest index assigned in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public DynamicItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order; for example,
        // bindings[30], the Lottie view for anim_zan, comes first. If an index and its cast
        // disagree, construction fails with ClassCastException. An included layout missing from
        // the inflated view leaves its slot null, and the matching field is then null instead of
        // bind being called.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (com.lib.base.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , bindings[2] != null ? DynamicLayoutItemImgBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , bindings[3] != null ? DynamicLayoutItemVideoBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (com.lib.expand.ExpandableTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[23]
            );
        // Only the two views located by tag rather than by id have their tags cleared here.
        this.layoutMedia.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; requestRebind then schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
