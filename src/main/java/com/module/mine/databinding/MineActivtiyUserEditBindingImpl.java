/*
 * Connects the profile-edit layout's 53 numbered views to the parent binding. The static table
 * numbers each view, mapBindings collects them from the root into a 54-slot array, and the
 * constructor casts every slot to its widget type and passes it up in the parent's parameter
 * order. The root here is a LinearLayoutCompat kept as mboundView0. No variables are bound and no
 * fields are watched, so invalidateAll, hasPendingBindings and executeBindings only raise, test
 * and clear one flag.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.mine.R;

public class MineActivtiyUserEditBindingImpl extends MineActivtiyUserEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 53 and are indices into the bindings array. An id with no matching
        // view leaves its Java array entry at null.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the title bar, its back icon and the top title text.
        sViewsWithIds.put(R.id.layout_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_top_title, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        // Each row here groups its ll_ container with must_star_, tv_task_ and a tv_go_ or image
        // view in consecutive slots. For example, real name uses slots 9 to 12, followed by
        // line_real_name in slot 13.
        sViewsWithIds.put(R.id.ll_head, 5);
        sViewsWithIds.put(R.id.must_star_head, 6);
        sViewsWithIds.put(R.id.tv_task_head, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.ll_real_name, 9);
        sViewsWithIds.put(R.id.must_star_real_name, 10);
        sViewsWithIds.put(R.id.tv_task_real_name, 11);
        sViewsWithIds.put(R.id.tv_go_real_name, 12);
        sViewsWithIds.put(R.id.line_real_name, 13);
        sViewsWithIds.put(R.id.ll_album, 14);
        sViewsWithIds.put(R.id.must_star_album, 15);
        sViewsWithIds.put(R.id.tv_task_album, 16);
        sViewsWithIds.put(R.id.tv_go_album, 17);
        // The video album and audio rows have no must_star_ view. The audio row also carries
        // layout_voice, iv_audio_state, anim_audio_play and tv_voice_time in slots 24 to 27.
        sViewsWithIds.put(R.id.ll_video_album, 18);
        sViewsWithIds.put(R.id.tv_task_video_album, 19);
        sViewsWithIds.put(R.id.tv_go_video_album, 20);
        sViewsWithIds.put(R.id.line_video_album, 21);
        sViewsWithIds.put(R.id.ll_audio, 22);
        sViewsWithIds.put(R.id.tv_task_audio, 23);
        sViewsWithIds.put(R.id.layout_voice, 24);
        sViewsWithIds.put(R.id.iv_audio_state, 25);
        sViewsWithIds.put(R.id.anim_audio_play, 26);
        sViewsWithIds.put(R.id.tv_voice_time, 27);
        sViewsWithIds.put(R.id.tv_go_audio, 28);
        sViewsWithIds.put(R.id.iv_audio_more, 29);
        sViewsWithIds.put(R.id.layout_intro, 30);
        sViewsWithIds.put(R.id.tv_intro_edit, 31);
        sViewsWithIds.put(R.id.tv_intro, 32);
        sViewsWithIds.put(R.id.tv_task_base, 33);
        // From here each field is an ll_ row in an even slot followed by its tv_ text in the next
        // odd slot: ll_name is 34 and tv_name is 35, through ll_car at 52 and tv_car at 53.
        sViewsWithIds.put(R.id.ll_name, 34);
        sViewsWithIds.put(R.id.tv_name, 35);
        sViewsWithIds.put(R.id.ll_gender, 36);
        sViewsWithIds.put(R.id.tv_gender, 37);
        sViewsWithIds.put(R.id.ll_birthday, 38);
        sViewsWithIds.put(R.id.tv_birthday, 39);
        sViewsWithIds.put(R.id.ll_height, 40);
        sViewsWithIds.put(R.id.tv_height, 41);
        sViewsWithIds.put(R.id.ll_edu, 42);
        sViewsWithIds.put(R.id.tv_edu, 43);
        sViewsWithIds.put(R.id.ll_job, 44);
        sViewsWithIds.put(R.id.tv_job, 45);
        sViewsWithIds.put(R.id.ll_income, 46);
        sViewsWithIds.put(R.id.tv_income, 47);
        sViewsWithIds.put(R.id.ll_live, 48);
        sViewsWithIds.put(R.id.tv_live, 49);
        sViewsWithIds.put(R.id.ll_house, 50);
        sViewsWithIds.put(R.id.tv_house, 51);
        sViewsWithIds.put(R.id.ll_car, 52);
        sViewsWithIds.put(R.id.tv_car, 53);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MineActivtiyUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is one more than the highest slot, so index 53 fits. A slot above 53 would fall
        // outside the array unless this count is raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public MineActivtiyUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument 0 means no observed fields. The rest follow the parent's parameter
        // order, not slot order: slot 26 (anim_audio_play) comes first as a LottieAnimationView,
        // then slots 29 and 25 as ImageViews, and slot 27 (tv_voice_time) comes last.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.base.widget.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.lib.base.widget.ObservableScrollView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            );
        // Unlike the other screens in this package, the root here is a LinearLayoutCompat, so this
        // cast must match the layout's root view type.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 replaces the all-ones start value and marks one pending
                // pass. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this binding holds no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // invalidateAll and hasPendingBindings take the same lock, so the flag is written and read
        // consistently across threads. No view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
