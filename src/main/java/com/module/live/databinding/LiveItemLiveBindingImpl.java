/*
 * Concrete binding for a live list row, with no variables, includes or observed fields.
 * Construction maps the row once into 22 slots, passes them to the base constructor by position,
 * and tags the root with this binding. After that, the dirty flag is the only state. invalidateAll
 * sets it, and executeBindings clears it with no view updates to apply.
 */
package com.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.live.R;

public class LiveItemLiveBindingImpl extends LiveItemLiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the slots come only from the root (slot 0) and the 21
        // ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number picks the constructor argument it feeds. For example, slot 1 (iv_cover)
        // is cast to RoundImageView for ivCover, and slot 18 (fl_video) is cast to FrameLayout for
        // flVideo.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.layout_charm, 3);
        sViewsWithIds.put(R.id.tv_charm_top, 4);
        sViewsWithIds.put(R.id.layout_riches, 5);
        sViewsWithIds.put(R.id.tv_riches_top, 6);
        sViewsWithIds.put(R.id.ll_state, 7);
        sViewsWithIds.put(R.id.state_line_video, 8);
        sViewsWithIds.put(R.id.state_line, 9);
        sViewsWithIds.put(R.id.state_active, 10);
        sViewsWithIds.put(R.id.state_busy, 11);
        sViewsWithIds.put(R.id.state_offline, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
        sViewsWithIds.put(R.id.ll_location, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.tv_gold_minute, 16);
        sViewsWithIds.put(R.id.iv_call, 17);
        sViewsWithIds.put(R.id.fl_video, 18);
        sViewsWithIds.put(R.id.video_view, 19);
        sViewsWithIds.put(R.id.iv_voice, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
    }

    public LiveItemLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 22 covers slot 0 plus slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LiveItemLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange always returns false. Each cast must match the
        // view type in the row, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.lib.base.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.SurfaceView) bindings[19]
            );
        // The base constructor set rootLayout from slot 0. Here its inflation tag is cleared, and
        // the root is then tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no fields or variables to track
                // separately.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing follows the reset, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
