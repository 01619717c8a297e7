/*
 * Receives an already-inflated root and asks ViewDataBinding.mapBindings to collect the views
 * whose ids appear in sViewsWithIds into an array. It then hands each slot to the abstract parent
 * as a typed field. Because setVariable accepts no ids and onFieldChange reports no change, the
 * only state is one dirty flag, set by invalidateAll and cleared by executeBindings, which binds
 * nothing.
 */
package com.module.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.match.R;

/**
 * Binding of match_activtiy_voice_chat. It binds no variables; every view is reached by id.
 */
public class MatchActivtiyVoiceChatBindingImpl extends MatchActivtiyVoiceChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 26 must match
     * the bindings[n] casts below, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivFloat, 2);
        sViewsWithIds.put(R.id.ivGift, 3);
        sViewsWithIds.put(R.id.ivHangUp, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.ivRecharge, 7);
        sViewsWithIds.put(R.id.ivWealth, 8);
        sViewsWithIds.put(R.id.layoutGift, 9);
        sViewsWithIds.put(R.id.layoutPassiveNotEnough, 10);
        sViewsWithIds.put(R.id.layoutPositiveNotEnough, 11);
        sViewsWithIds.put(R.id.layoutTop, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.llWealth, 14);
        sViewsWithIds.put(R.id.progressPassive, 15);
        sViewsWithIds.put(R.id.progressPositive, 16);
        sViewsWithIds.put(R.id.rewardLayout, 17);
        sViewsWithIds.put(R.id.svgaGift, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.tvName, 20);
        sViewsWithIds.put(R.id.tvPassiveCountDown, 21);
        sViewsWithIds.put(R.id.tvPositiveCountDown, 22);
        sViewsWithIds.put(R.id.tvVcConnect, 23);
        sViewsWithIds.put(R.id.tvVcTip, 24);
        sViewsWithIds.put(R.id.tvVideoCardTip, 25);
        sViewsWithIds.put(R.id.tvWealth, 26);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MatchActivtiyVoiceChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus the 26 ids in sViewsWithIds, so adding an
        // id to the map means raising this number by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MatchActivtiyVoiceChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each cast throws ClassCastException if the layout holds
        // a different type under that id, for example a plain ImageView where RoundImageView is
        // expected.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lib.base.widget.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (com.lib.common.widgets.gift.RewardLayout) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.Chronometer) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
        );
        // Slot 0 is the layout's root FrameLayout, which has no entry in the id map and is kept in
        // a private field rather than exposed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker the layout file put on the root. setRootTag then
        // tags the root with this binding, so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; requestRebind schedules
            // executeBindings, which here only resets the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, since the layout declares no variables; a caller
        // setting one gets false rather than an exception.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before the
     * object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
