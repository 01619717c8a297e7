/*
 * Concrete binding for the same profile layout, built on a lookup table created once per class
 * load that maps view ids to array slots. The data binding library uses that table to walk the
 * inflated tree into an 85-slot array. Slots 1 to 84 go to the parent constructor by position, and
 * this class keeps slot 0, the root ConstraintLayout, itself. It binds no variables and watches no
 * observable fields, so its rebind cycle only moves a dirty flag. Construction calls
 * invalidateAll, which sets the flag and asks for a rebind, and executeBindings clears it again.
 * The flag is only read and written while holding the instance's lock.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.mine.R;

public class MineActivtiyProfileOtherBindingImpl extends MineActivtiyProfileOtherBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to the array slot that mapBindings fills with the view carrying that id.
     * For example, R.id.tv_name maps to 15, bindings[15] is cast to TextView, and it lands in the
     * parent's tvName field. Slot values must be unique and lie between 1 and 84, because slot 0
     * belongs to the root and the array has 85 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and shared by every instance; nothing in this
        // class writes to it afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        // Field names do not always follow ids: view_pager feeds bannerViewPager, hpvSweet feeds
        // heartProgressSweet, and tagLayout feeds tagFlowLayout.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.dot_top, 3);
        sViewsWithIds.put(R.id.view_bottom_alpha, 4);
        sViewsWithIds.put(R.id.tv_album_num, 5);
        sViewsWithIds.put(R.id.layout_audio_play, 6);
        sViewsWithIds.put(R.id.iv_audio_play, 7);
        sViewsWithIds.put(R.id.iv_audio_state, 8);
        sViewsWithIds.put(R.id.anim_audio_play, 9);
        sViewsWithIds.put(R.id.tv_audio_time, 10);
        sViewsWithIds.put(R.id.view_white, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.dot_head, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.layout_charm, 16);
        sViewsWithIds.put(R.id.tv_charm_top, 17);
        sViewsWithIds.put(R.id.layout_riches, 18);
        sViewsWithIds.put(R.id.tv_riches_top, 19);
        sViewsWithIds.put(R.id.layout_vip, 20);
        sViewsWithIds.put(R.id.layout_state, 21);
        sViewsWithIds.put(R.id.iv_state, 22);
        sViewsWithIds.put(R.id.tv_state, 23);
        sViewsWithIds.put(R.id.ll_location, 24);
        sViewsWithIds.put(R.id.tv_id, 25);
        sViewsWithIds.put(R.id.tv_original_name, 26);
        sViewsWithIds.put(R.id.view_original_name, 27);
        sViewsWithIds.put(R.id.line_gap, 28);
        sViewsWithIds.put(R.id.layout_sign, 29);
        sViewsWithIds.put(R.id.tv_intro, 30);
        sViewsWithIds.put(R.id.layout_guard, 31);
        sViewsWithIds.put(R.id.dot_guard_left, 32);
        sViewsWithIds.put(R.id.iv_guard_none_wings_left, 33);
        sViewsWithIds.put(R.id.anim_guard_wings_left, 34);
        sViewsWithIds.put(R.id.iv_guard_head_left, 35);
        sViewsWithIds.put(R.id.anim_guard_text_left, 36);
        sViewsWithIds.put(R.id.iv_guard_none_text_left, 37);
        sViewsWithIds.put(R.id.dot_guard_right, 38);
        sViewsWithIds.put(R.id.iv_guard_none_wings_right, 39);
        sViewsWithIds.put(R.id.anim_guard_wings_right, 40);
        sViewsWithIds.put(R.id.iv_guard_head_right, 41);
        sViewsWithIds.put(R.id.anim_guard_text_right, 42);
        sViewsWithIds.put(R.id.iv_guard_none_text_right, 43);
        sViewsWithIds.put(R.id.hpvSweet, 44);
        sViewsWithIds.put(R.id.tv_guard_sweet, 45);
        sViewsWithIds.put(R.id.layout_title_verify, 46);
        sViewsWithIds.put(R.id.iv_verify_phone, 47);
        sViewsWithIds.put(R.id.iv_verify_id, 48);
        sViewsWithIds.put(R.id.iv_freeze, 49);
        sViewsWithIds.put(R.id.layout_title_dynamic, 50);
        sViewsWithIds.put(R.id.layout_dynamic_list, 51);
        sViewsWithIds.put(R.id.rv_dynamic, 52);
        sViewsWithIds.put(R.id.view_dynamic, 53);
        sViewsWithIds.put(R.id.layout_title_photo, 54);
        sViewsWithIds.put(R.id.layout_photo_list, 55);
        sViewsWithIds.put(R.id.rv_private_photo, 56);
        sViewsWithIds.put(R.id.layout_title_base, 57);
        sViewsWithIds.put(R.id.layout_base, 58);
        sViewsWithIds.put(R.id.rv_base, 59);
        sViewsWithIds.put(R.id.layout_title_tag, 60);
        sViewsWithIds.put(R.id.layout_tag, 61);
        sViewsWithIds.put(R.id.tagLayout, 62);
        sViewsWithIds.put(R.id.layout_title_receive, 63);
        sViewsWithIds.put(R.id.layout_receive, 64);
        sViewsWithIds.put(R.id.rv_receive_gift, 65);
        sViewsWithIds.put(R.id.layout_title_send, 66);
        sViewsWithIds.put(R.id.layout_send, 67);
        sViewsWithIds.put(R.id.rv_send_gift, 68);
        sViewsWithIds.put(R.id.layout_title_bar, 69);
        sViewsWithIds.put(R.id.iv_back_black, 70);
        sViewsWithIds.put(R.id.iv_back_white, 71);
        sViewsWithIds.put(R.id.tv_top_title, 72);
        sViewsWithIds.put(R.id.iv_more_black, 73);
        sViewsWithIds.put(R.id.iv_more_white, 74);
        sViewsWithIds.put(R.id.line_bottom, 75);
        sViewsWithIds.put(R.id.layout_bottom, 76);
        sViewsWithIds.put(R.id.layout_accost, 77);
        sViewsWithIds.put(R.id.layout_go_follow, 78);
        sViewsWithIds.put(R.id.layout_followed, 79);
        sViewsWithIds.put(R.id.layout_msg, 80);
        sViewsWithIds.put(R.id.layout_call, 81);
        sViewsWithIds.put(R.id.anim_award_accost, 82);
        sViewsWithIds.put(R.id.layout_card_video, 83);
        // Highest slot is 84. Mapping one more view needs slot 85, a larger count passed to
        // mapBindings, and a matching parameter in the parent constructor.
        sViewsWithIds.put(R.id.layout_card_msg, 84);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Java requires this(...) to be the first statement, so the tree is mapped inside the argument
     * expression. The array size of 85 must exceed the largest slot in sViewsWithIds.
     */
    public MineActivtiyProfileOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    public MineActivtiyProfileOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[82]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[3]
            , (com.lib.common.widgets.progressbar.HeartProgressView) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[49]
            , (com.lib.base.widget.RoundImageView) bindings[35]
            , (com.lib.base.widget.RoundImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (com.lib.base.widget.RoundImageView) bindings[12]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (com.lib.base.widget.shadow.ShadowLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[76]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[81]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[84]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[83]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[51]
            , (com.lib.base.widget.shadow.ShadowLayout) bindings[79]
            , (com.lib.base.widget.shadow.ShadowLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[80]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (com.lib.base.widget.ObservableScrollView) bindings[1]
            , (com.lib.base.widget.FlowLayout) bindings[62]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[27]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.view.View) bindings[11]
            );
        // mapBindings puts the root view in slot 0. Clearing its tag removes the layout marker the
        // library read while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so lookups that start from the root find this
        // instance.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests never sees a half-built
        // binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit this class uses, 0x1, then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling work does not run while this instance's lock
        // is held.
        requestRebind();
    }

    /**
     * Reports pending work from construction until executeBindings runs; the initial all-ones
     * value of mDirtyFlags also reads as pending.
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
     * Accepts any variable id and value, returns true and stores nothing, because no method here
     * reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, since there are no expressions to evaluate or views to update.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll and hasPendingBindings use means no
            // reader sees a partly written long flag. That flag starts as all ones,
            // 0xffffffffffffffff.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
