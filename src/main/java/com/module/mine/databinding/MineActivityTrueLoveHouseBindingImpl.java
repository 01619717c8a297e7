/*
 * Maps the view tree of the true-love-house screen into the typed fields of
 * MineActivityTrueLoveHouseBinding. The layout has no variables or observed expressions, so this
 * binding never writes to any view. The static id table decides which array slot each view lands
 * in, and the constructor casts those slots into the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings manage only a single dirty bit, which the first pass
 * clears. Content for these views, such as the banner, seek bars, names and head images, is set by
 * whatever code uses the exposed fields.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.mine.R;

public class MineActivityTrueLoveHouseBindingImpl extends MineActivityTrueLoveHouseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root FrameLayout, so the 45 ids take slots 1 to 45. Renumbering an
        // entry means changing the matching index in the constructor call as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.iv_cloud_center, 2);
        sViewsWithIds.put(R.id.view_padding_top, 3);
        sViewsWithIds.put(R.id.iv_top_text, 4);
        sViewsWithIds.put(R.id.iv_cloud2, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.tv_luxury, 7);
        sViewsWithIds.put(R.id.iv_cloud1, 8);
        sViewsWithIds.put(R.id.intro_position_1, 9);
        sViewsWithIds.put(R.id.intro_position_2, 10);
        sViewsWithIds.put(R.id.iv_change_left, 11);
        sViewsWithIds.put(R.id.iv_change_right, 12);
        sViewsWithIds.put(R.id.layout_top_head, 13);
        sViewsWithIds.put(R.id.position_head, 14);
        sViewsWithIds.put(R.id.iv_head_left, 15);
        sViewsWithIds.put(R.id.tv_name_left, 16);
        sViewsWithIds.put(R.id.iv_head_right, 17);
        sViewsWithIds.put(R.id.tv_name_right, 18);
        sViewsWithIds.put(R.id.view_intro, 19);
        sViewsWithIds.put(R.id.layout_seekbar, 20);
        sViewsWithIds.put(R.id.view_progress1, 21);
        sViewsWithIds.put(R.id.tv_progress_1, 22);
        sViewsWithIds.put(R.id.seekBar1, 23);
        sViewsWithIds.put(R.id.tv_progress_intro_1, 24);
        sViewsWithIds.put(R.id.view_progress2, 25);
        sViewsWithIds.put(R.id.tv_progress_2, 26);
        sViewsWithIds.put(R.id.tv_chat, 27);
        sViewsWithIds.put(R.id.seekBar2, 28);
        sViewsWithIds.put(R.id.tv_progress_intro_2, 29);
        sViewsWithIds.put(R.id.view_intro_max, 30);
        sViewsWithIds.put(R.id.layout_max, 31);
        sViewsWithIds.put(R.id.iv_star_max, 32);
        sViewsWithIds.put(R.id.position_head_max, 33);
        sViewsWithIds.put(R.id.iv_head_left_max, 34);
        sViewsWithIds.put(R.id.tv_name_left_max, 35);
        sViewsWithIds.put(R.id.iv_head_right_max, 36);
        sViewsWithIds.put(R.id.tv_name_right_max, 37);
        sViewsWithIds.put(R.id.tv_intro, 38);
        sViewsWithIds.put(R.id.iv_intro_bg, 39);
        sViewsWithIds.put(R.id.tv_house_name, 40);
        sViewsWithIds.put(R.id.layout_right, 41);
        sViewsWithIds.put(R.id.layout_next, 42);
        sViewsWithIds.put(R.id.layout_top, 43);
        sViewsWithIds.put(R.id.iv_back, 44);
        sViewsWithIds.put(R.id.tv_tip, 45);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MineActivityTrueLoveHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array size: the root plus 45 id slots. If the layout lacks one of these ids,
        // its slot stays null, and the cast passes null on as that field's value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public MineActivityTrueLoveHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order. For
        // example, the banner from slot 6 comes first and the back ImageView from slot 44 is
        // fourth. Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.base.widget.RoundImageView) bindings[15]
            , (com.lib.base.widget.RoundImageView) bindings[34]
            , (com.lib.base.widget.RoundImageView) bindings[17]
            , (com.lib.base.widget.RoundImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[33]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            );
        // The root is kept here rather than in the superclass. Its tag is cleared after mapping,
        // and setRootTag stores this binding on the root view so it can be found from that view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, leaving exactly one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; requestRebind schedules the executeBindings
                // pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true only until the next executeBindings pass, because only invalidateAll
            // sets the flag again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there are no change callbacks to turn into dirty bits.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view takes a value from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
