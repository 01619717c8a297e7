/*
 * Binds the views of the user profile screen layout for Android data binding. The first
 * constructor asks mapBindings to fill a 64-slot array: slot 0 holds the root ConstraintLayout and
 * slots 1 to 63 hold the views listed in sViewsWithIds. The second constructor casts each slot to
 * its view type and hands the views to the superclass. The layout declares no variables or
 * observable fields, so a rebind does nothing but clear mDirtyFlags.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

/**
 * mDirtyFlags is the only state it owns, and it is read and written only while holding the lock on
 * this instance.
 */
public class MineActivtiyProfileBindingImpl extends MineActivtiyProfileBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root view, so numbering starts at 1. The last slot used is 63, so
        // the array needs 64 entries.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.dot_top, 3);
        sViewsWithIds.put(R.id.view_bottom_alpha, 4);
        sViewsWithIds.put(R.id.layout_user, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.ll_age, 7);
        sViewsWithIds.put(R.id.iv_gender_tag, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.dot_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.ll_state, 12);
        sViewsWithIds.put(R.id.state_line_video, 13);
        sViewsWithIds.put(R.id.state_line, 14);
        sViewsWithIds.put(R.id.state_active, 15);
        sViewsWithIds.put(R.id.state_busy, 16);
        sViewsWithIds.put(R.id.state_offline, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.ll_charm, 19);
        sViewsWithIds.put(R.id.tv_charm_top, 20);
        sViewsWithIds.put(R.id.ll_riches, 21);
        sViewsWithIds.put(R.id.tv_riches_top, 22);
        sViewsWithIds.put(R.id.ll_real_name, 23);
        sViewsWithIds.put(R.id.ll_location, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(R.id.tv_city, 26);
        sViewsWithIds.put(R.id.line_location, 27);
        sViewsWithIds.put(R.id.tv_id, 28);
        sViewsWithIds.put(R.id.fl_follow, 29);
        sViewsWithIds.put(R.id.ll_unfollow, 30);
        sViewsWithIds.put(R.id.ll_follow, 31);
        sViewsWithIds.put(R.id.layout_edit_price, 32);
        sViewsWithIds.put(R.id.tv_edit_price, 33);
        sViewsWithIds.put(R.id.layout_intro, 34);
        sViewsWithIds.put(R.id.tv_intro, 35);
        sViewsWithIds.put(R.id.layout_contribution, 36);
        sViewsWithIds.put(R.id.iv_contribution_head_1, 37);
        sViewsWithIds.put(R.id.iv_contribution_head_2, 38);
        sViewsWithIds.put(R.id.iv_contribution_head_3, 39);
        sViewsWithIds.put(R.id.layout_receive, 40);
        sViewsWithIds.put(R.id.rv_receive_gift, 41);
        sViewsWithIds.put(R.id.layout_send, 42);
        sViewsWithIds.put(R.id.rv_send_gift, 43);
        sViewsWithIds.put(R.id.layout_private_photo, 44);
        sViewsWithIds.put(R.id.rv_private_photo, 45);
        sViewsWithIds.put(R.id.layout_private_video, 46);
        sViewsWithIds.put(R.id.rv_private_video, 47);
        sViewsWithIds.put(R.id.view_bottom, 48);
        sViewsWithIds.put(R.id.layout_title_bar, 49);
        sViewsWithIds.put(R.id.iv_back_black, 50);
        sViewsWithIds.put(R.id.iv_back_white, 51);
        sViewsWithIds.put(R.id.tv_top_title, 52);
        sViewsWithIds.put(R.id.iv_more_black, 53);
        sViewsWithIds.put(R.id.iv_more_white, 54);
        sViewsWithIds.put(R.id.sl_bottom, 55);
        sViewsWithIds.put(R.id.ll_send_msg, 56);
        sViewsWithIds.put(R.id.ll_video_chat, 57);
        sViewsWithIds.put(R.id.tv_price, 58);
        sViewsWithIds.put(R.id.sl_edit, 59);
        sViewsWithIds.put(R.id.fl_video, 60);
        sViewsWithIds.put(R.id.video_view, 61);
        sViewsWithIds.put(R.id.iv_voice, 62);
        sViewsWithIds.put(R.id.iv_close, 63);
    }
    /**
     * Root of the inflated layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The 64 passed to mapBindings must be one more than the highest slot in sViewsWithIds. A
     * smaller size leaves no room for the views in the highest slots.
     */
    public MineActivtiyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's position must match a parameter of the superclass constructor, and each cast
     * must match the view type in that slot. For example, sViewsWithIds puts tv_name in slot 11,
     * and bindings[11] is passed as a TextView. A view of another type in a slot throws
     * ClassCastException here. The 0 is the number of observed local fields, because this layout
     * observes none.
     */
    public MineActivtiyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[63]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.lib.base.widget.ObservableScrollView) bindings[1]
            , (com.lib.base.widget.shadow.ShadowLayout) bindings[55]
            , (com.lib.base.widget.shadow.ShadowLayout) bindings[59]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[52]
            , (android.view.TextureView) bindings[61]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            );
        // mapBindings has already read the root's tag, so clearing it leaves nothing behind.
        // setRootTag then links the root view to this binding so the binding can be found from
        // that view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs once.
        invalidateAll();
    }

    /**
     * Sets only bit 0 because no variables or fields need their own bits. requestRebind then
     * schedules executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The flag is read inside the lock and the
     * method returns after the block ends.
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
     * There are no variables to set, yet this still returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, so a change never starts a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the only work is to reset the dirty bits. After
     * that, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
