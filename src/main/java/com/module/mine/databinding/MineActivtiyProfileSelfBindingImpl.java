/*
 * Builds the concrete binding for the self-profile layout by finding its views and handing them to
 * MineActivtiyProfileSelfBinding. A static table maps each view id to a slot index. The public
 * constructor has ViewDataBinding.mapBindings walk the root and fill a 78-slot array, and the
 * second constructor casts each slot in the superclass's parameter order. The layout has no
 * variables, observed fields or included layouts, so the binding cycle only sets and clears
 * mDirtyFlags: invalidateAll marks it dirty and requests a rebind, and executeBindings sets it
 * back to zero.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.mine.R;

/**
 * Supplies the ViewDataBinding callbacks. None of them writes anything to the views.
 */
public class MineActivtiyProfileSelfBindingImpl extends MineActivtiyProfileSelfBinding  {

    /**
     * Null because this layout declares no included data-bound layouts, so mapBindings gets no
     * include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings stores that view. Slot 0 is not listed and
     * holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 77 with no gaps or repeats, which together with the root at 0 gives
        // the 78 slots requested below. A new id needs a new slot, a larger count and a matching
        // cast in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.dot_top, 3);
        sViewsWithIds.put(R.id.view_bottom_alpha, 4);
        sViewsWithIds.put(R.id.tv_album_num, 5);
        sViewsWithIds.put(R.id.layout_audio_edit, 6);
        sViewsWithIds.put(R.id.layout_audio_play, 7);
        sViewsWithIds.put(R.id.iv_audio_play, 8);
        sViewsWithIds.put(R.id.iv_audio_state, 9);
        sViewsWithIds.put(R.id.anim_audio_play, 10);
        sViewsWithIds.put(R.id.tv_audio_time, 11);
        sViewsWithIds.put(R.id.view_white, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.iv_vip, 14);
        sViewsWithIds.put(R.id.dot_head, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.layout_charm, 17);
        sViewsWithIds.put(R.id.tv_charm_top, 18);
        sViewsWithIds.put(R.id.layout_riches, 19);
        sViewsWithIds.put(R.id.tv_riches_top, 20);
        sViewsWithIds.put(R.id.layout_vip, 21);
        sViewsWithIds.put(R.id.layout_state, 22);
        sViewsWithIds.put(R.id.iv_state, 23);
        sViewsWithIds.put(R.id.tv_state, 24);
        sViewsWithIds.put(R.id.ll_location, 25);
        sViewsWithIds.put(R.id.tv_id, 26);
        sViewsWithIds.put(R.id.layout_sign, 27);
        sViewsWithIds.put(R.id.tv_intro, 28);
        sViewsWithIds.put(R.id.iv_sign_edit, 29);
        sViewsWithIds.put(R.id.layout_title_verify, 30);
        sViewsWithIds.put(R.id.tv_go_verify, 31);
        sViewsWithIds.put(R.id.iv_go_verify, 32);
        sViewsWithIds.put(R.id.iv_verify_phone, 33);
        sViewsWithIds.put(R.id.iv_verify_id, 34);
        sViewsWithIds.put(R.id.iv_freeze, 35);
        sViewsWithIds.put(R.id.layout_title_dynamic, 36);
        sViewsWithIds.put(R.id.tv_task_dynamic, 37);
        sViewsWithIds.put(R.id.layout_dynamic_list, 38);
        sViewsWithIds.put(R.id.rv_dynamic, 39);
        sViewsWithIds.put(R.id.layout_title_photo, 40);
        sViewsWithIds.put(R.id.tv_task_photo, 41);
        sViewsWithIds.put(R.id.layout_photo_list, 42);
        sViewsWithIds.put(R.id.rv_private_photo, 43);
        sViewsWithIds.put(R.id.layout_title_base, 44);
        sViewsWithIds.put(R.id.tv_task_base, 45);
        sViewsWithIds.put(R.id.tv_go_base, 46);
        sViewsWithIds.put(R.id.layout_base, 47);
        sViewsWithIds.put(R.id.rv_base, 48);
        sViewsWithIds.put(R.id.layout_title_tag, 49);
        sViewsWithIds.put(R.id.tv_go_tag, 50);
        sViewsWithIds.put(R.id.layout_tag, 51);
        sViewsWithIds.put(R.id.tv_tag_empty, 52);
        sViewsWithIds.put(R.id.tagLayout, 53);
        sViewsWithIds.put(R.id.layout_title_contribution, 54);
        sViewsWithIds.put(R.id.layout_contribution, 55);
        sViewsWithIds.put(R.id.tv_contribution_empty, 56);
        sViewsWithIds.put(R.id.layout_contribution_content, 57);
        sViewsWithIds.put(R.id.iv_contribution_head_1, 58);
        sViewsWithIds.put(R.id.iv_contribution_head_2, 59);
        sViewsWithIds.put(R.id.iv_contribution_head_3, 60);
        sViewsWithIds.put(R.id.layout_title_receive, 61);
        sViewsWithIds.put(R.id.layout_receive, 62);
        sViewsWithIds.put(R.id.layout_receive_empty, 63);
        sViewsWithIds.put(R.id.tv_go_msg1, 64);
        sViewsWithIds.put(R.id.rv_receive_gift, 65);
        sViewsWithIds.put(R.id.layout_title_send, 66);
        sViewsWithIds.put(R.id.layout_send, 67);
        sViewsWithIds.put(R.id.layout_send_empty, 68);
        sViewsWithIds.put(R.id.tv_go_msg2, 69);
        sViewsWithIds.put(R.id.rv_send_gift, 70);
        sViewsWithIds.put(R.id.layout_title_bar, 71);
        sViewsWithIds.put(R.id.iv_back_black, 72);
        sViewsWithIds.put(R.id.iv_back_white, 73);
        sViewsWithIds.put(R.id.tv_top_title, 74);
        sViewsWithIds.put(R.id.layout_edit, 75);
        sViewsWithIds.put(R.id.view_allowance_location, 76);
        sViewsWithIds.put(R.id.iv_allowance, 77);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings returns an array in which index i holds the view whose id maps to i. For
     * example, the view with R.id.view_pager lands at index 2 and is cast to BannerViewPager in
     * the next constructor.
     */
    public MineActivtiyProfileSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array laid out as the table describes. A view of the wrong type in any slot
     * throws ClassCastException at its cast.
     */
    public MineActivtiyProfileSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count. The casts follow the superclass parameter order, not
        // slot order: the first argument is slot 10 (animAudioPlay) and the second is slot 15
        // (dotHead).
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[58]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[59]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[60]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (com.lib.base.widget.RoundImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[71]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (com.lib.base.widget.ObservableScrollView) bindings[1]
            , (com.lib.base.widget.FlowLayout) bindings[53]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the layout's root view, kept here as rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears rootLayout's view tag now that the view has been captured in slot 0. setRootTag
        // then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the field initializer only after the super call returns, so at this point
        // mDirtyFlags is all ones. invalidateAll replaces that with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so each of
        // them sees a whole value.
        synchronized(this) {
                // Bit 0 is the only flag set in this class. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks ViewDataBinding for a binding pass instead of running
        // executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because invalidateAll
        // leaves 0x1. It returns false after that pass sets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Returns false for every field id. The superclass was given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. The layout has no expressions to write to its views, so a pass
        // simply clears the flag, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
