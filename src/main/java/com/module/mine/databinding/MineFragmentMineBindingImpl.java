/*
 * Binds a layout whose 75 identified views, plus the root FrameLayout at slot 0, are gathered by
 * mapBindings into a 76-slot array and handed to the superclass constructor as typed fields. There
 * are no included layouts, no variables and no observed fields, so nothing is written to the views
 * here. The binding work reduces to mDirtyFlags, which invalidateAll sets to 0x1,
 * hasPendingBindings reports and executeBindings zeroes.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineFragmentMineBindingImpl extends MineFragmentMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings has no child bindings
        // to create.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots run from 1 to 75 with
        // no gaps, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to com.lib.base.widget.ObservableScrollView in the constructor, so the
        // view with this id must be of that type or the cast throws ClassCastException.
        sViewsWithIds.put(com.module.mine.R.id.scrollView, 1);
        sViewsWithIds.put(com.module.mine.R.id.view_top_bg, 2);
        sViewsWithIds.put(com.module.mine.R.id.view_top, 3);
        // Slot 4 is cast to RoundImageView, while slot 18 (iv_state) is cast to CircleImageView;
        // each cast has to match the view's real class.
        sViewsWithIds.put(com.module.mine.R.id.iv_head, 4);
        sViewsWithIds.put(com.module.mine.R.id.iv_vip, 5);
        sViewsWithIds.put(com.module.mine.R.id.iv_more, 6);
        sViewsWithIds.put(com.module.mine.R.id.tv_edit, 7);
        sViewsWithIds.put(com.module.mine.R.id.iv_top_allowance, 8);
        sViewsWithIds.put(com.module.mine.R.id.tv_name, 9);
        sViewsWithIds.put(com.module.mine.R.id.view_head_click, 10);
        sViewsWithIds.put(com.module.mine.R.id.layout_level, 11);
        sViewsWithIds.put(com.module.mine.R.id.layout_riches, 12);
        sViewsWithIds.put(com.module.mine.R.id.tv_riches, 13);
        sViewsWithIds.put(com.module.mine.R.id.layout_charm, 14);
        sViewsWithIds.put(com.module.mine.R.id.tv_charm, 15);
        sViewsWithIds.put(com.module.mine.R.id.layout_vip_top, 16);
        sViewsWithIds.put(com.module.mine.R.id.layout_state, 17);
        sViewsWithIds.put(com.module.mine.R.id.iv_state, 18);
        sViewsWithIds.put(com.module.mine.R.id.tv_state, 19);
        // Each ll_ entry here is followed by its tv_ entry, e.g. ll_follow at 25 and tv_follow at
        // 26, but the constructor passes them far apart, so the id table and the argument list
        // have to be changed together.
        sViewsWithIds.put(com.module.mine.R.id.ll_num, 20);
        sViewsWithIds.put(com.module.mine.R.id.ll_intimate, 21);
        sViewsWithIds.put(com.module.mine.R.id.tv_intimate, 22);
        sViewsWithIds.put(com.module.mine.R.id.ll_mutual, 23);
        sViewsWithIds.put(com.module.mine.R.id.tv_mutual, 24);
        sViewsWithIds.put(com.module.mine.R.id.ll_follow, 25);
        sViewsWithIds.put(com.module.mine.R.id.tv_follow, 26);
        // ll_fans at slot 27 and ll_browsed_me at slot 30 are cast to FrameLayout, unlike
        // ll_intimate, ll_mutual and ll_follow, which are LinearLayout; each has its own red dot
        // view at 29 and 32.
        sViewsWithIds.put(com.module.mine.R.id.ll_fans, 27);
        sViewsWithIds.put(com.module.mine.R.id.tv_fans, 28);
        sViewsWithIds.put(com.module.mine.R.id.red_dot_fans, 29);
        sViewsWithIds.put(com.module.mine.R.id.ll_browsed_me, 30);
        sViewsWithIds.put(com.module.mine.R.id.tv_browsed_me, 31);
        sViewsWithIds.put(com.module.mine.R.id.red_dot_browsed_me, 32);
        sViewsWithIds.put(com.module.mine.R.id.layout_vip, 33);
        sViewsWithIds.put(com.module.mine.R.id.view_vip_top, 34);
        sViewsWithIds.put(com.module.mine.R.id.iv_vip_text, 35);
        sViewsWithIds.put(com.module.mine.R.id.tv_vip_intro, 36);
        sViewsWithIds.put(com.module.mine.R.id.layout_go_vip, 37);
        sViewsWithIds.put(com.module.mine.R.id.tv_go_vip, 38);
        sViewsWithIds.put(com.module.mine.R.id.view_bottom_big, 39);
        sViewsWithIds.put(com.module.mine.R.id.view_bottom_small, 40);
        sViewsWithIds.put(com.module.mine.R.id.view_position, 41);
        sViewsWithIds.put(com.module.mine.R.id.tv_coins_title, 42);
        sViewsWithIds.put(com.module.mine.R.id.tv_coins_num_small, 43);
        sViewsWithIds.put(com.module.mine.R.id.tv_coins_num_big, 44);
        // layout_recharge_small (45) and layout_recharge_big (46) are both LinearLayout slots; the
        // constructor passes the big one first.
        sViewsWithIds.put(com.module.mine.R.id.layout_recharge_small, 45);
        sViewsWithIds.put(com.module.mine.R.id.layout_recharge_big, 46);
        sViewsWithIds.put(com.module.mine.R.id.layout_diamond_top, 47);
        sViewsWithIds.put(com.module.mine.R.id.tv_diamond_title, 48);
        sViewsWithIds.put(com.module.mine.R.id.tv_diamond_num, 49);
        sViewsWithIds.put(com.module.mine.R.id.tv_withdraw_num, 50);
        sViewsWithIds.put(com.module.mine.R.id.layout_withdraw, 51);
        sViewsWithIds.put(com.module.mine.R.id.tv_diamond_recharge, 52);
        // click_recharge and click_withdraw (53, 54) are cast only to View, so any view class fits
        // these ids.
        sViewsWithIds.put(com.module.mine.R.id.click_recharge, 53);
        sViewsWithIds.put(com.module.mine.R.id.click_withdraw, 54);
        sViewsWithIds.put(com.module.mine.R.id.position_dot, 55);
        sViewsWithIds.put(com.module.mine.R.id.iv_free_gold_coins, 56);
        sViewsWithIds.put(com.module.mine.R.id.layout_sign_in, 57);
        sViewsWithIds.put(com.module.mine.R.id.rv_sign_in, 58);
        sViewsWithIds.put(com.module.mine.R.id.ll_other, 59);
        sViewsWithIds.put(com.module.mine.R.id.ll_invite, 60);
        sViewsWithIds.put(com.module.mine.R.id.ll_award, 61);
        sViewsWithIds.put(com.module.mine.R.id.iv_award, 62);
        sViewsWithIds.put(com.module.mine.R.id.tv_award_female_tip, 63);
        sViewsWithIds.put(com.module.mine.R.id.tv_award_male_scroll, 64);
        sViewsWithIds.put(com.module.mine.R.id.layout_scroll_award, 65);
        // Slot 66 is the first argument to the superclass constructor and is cast to
        // LottieAnimationView.
        sViewsWithIds.put(com.module.mine.R.id.anim_award_center, 66);
        sViewsWithIds.put(com.module.mine.R.id.layout_guard, 67);
        sViewsWithIds.put(com.module.mine.R.id.tv_guard_tip, 68);
        sViewsWithIds.put(com.module.mine.R.id.ll_verify, 69);
        sViewsWithIds.put(com.module.mine.R.id.tv_verify_tip, 70);
        sViewsWithIds.put(com.module.mine.R.id.ll_gift, 71);
        sViewsWithIds.put(com.module.mine.R.id.tv_gift_title, 72);
        sViewsWithIds.put(com.module.mine.R.id.ll_feedback, 73);
        sViewsWithIds.put(com.module.mine.R.id.ll_set, 74);
        // view_bar is the last slot, 75, so the array needs 76 entries, the count passed to
        // mapBindings.
        sViewsWithIds.put(com.module.mine.R.id.view_bar, 75);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[76]; index 0 is the root view and
        // index i is the view whose id maps to i above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    public MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 66
        // comes first, then 53 and 54. The 0 means no local fields are observed, so onFieldChange
        // never has a case to handle. The casts do not test for null, so a slot left unfilled
        // reaches the superclass as null.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[66]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[56]
            , (com.lib.base.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[65]
            , (com.lib.base.widget.shadow.ShadowLayout) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.lib.base.widget.shadow.ShadowLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[73]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[71]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[74]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (com.lib.base.widget.ObservableScrollView) bindings[1]
            , (android.widget.TextView) bindings[63]
            , (com.lib.base.widget.VerticalTextview) bindings[64]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[75]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[34]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, replacing the all-ones field initializer, and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and maps to no variable; it just marks the layout as
                // needing a pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending; with no
            // child bindings, the flags are the whole answer.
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
        // No cases: with a local field count of 0 nothing is observed, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here is bound to an expression;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
