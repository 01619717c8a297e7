/*
 * Ties the match_activtiy_video_chat layout to thirty-seven superclass view fields. Ids map to
 * slots 1 to 37, mapBindings fills a 38-slot array, and the private constructor casts each slot,
 * keeps the root FrameLayout from slot 0 and requests an initial rebind. The layout binds no
 * variables, so the only mutable state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * checks it and executeBindings clears it, each under this object's lock.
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
 * Binding of match_activtiy_video_chat. It binds no variables; every view is reached by id.
 */
public class MatchActivtiyVideoChatBindingImpl extends MatchActivtiyVideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Exposing another view of the layout needs a new entry in this table, a larger array size
     * below, and a matching cast and superclass parameter, all in the same slot order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivFollowState, 2);
        sViewsWithIds.put(R.id.ivGift, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.ivMcMute, 5);
        sViewsWithIds.put(R.id.ivMcOpen, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.ivRecharge, 8);
        sViewsWithIds.put(R.id.ivWealth, 9);
        sViewsWithIds.put(R.id.layoutCharm, 10);
        sViewsWithIds.put(R.id.layoutGift, 11);
        sViewsWithIds.put(R.id.layoutPassiveNotEnough, 12);
        sViewsWithIds.put(R.id.layoutPositiveNotEnough, 13);
        sViewsWithIds.put(R.id.layoutTop, 14);
        sViewsWithIds.put(R.id.layoutViolationBig, 15);
        sViewsWithIds.put(R.id.layoutViolationSmall, 16);
        sViewsWithIds.put(R.id.layoutVip, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.llOpenCamera, 19);
        sViewsWithIds.put(R.id.llWealth, 20);
        sViewsWithIds.put(R.id.localVideoViewContainer, 21);
        sViewsWithIds.put(R.id.progressPassive, 22);
        sViewsWithIds.put(R.id.progressPositive, 23);
        sViewsWithIds.put(R.id.remoteVideoViewContainer, 24);
        sViewsWithIds.put(R.id.rewardLayout, 25);
        sViewsWithIds.put(R.id.svgaImage, 26);
        sViewsWithIds.put(R.id.time, 27);
        sViewsWithIds.put(R.id.tvCharmLevel, 28);
        sViewsWithIds.put(R.id.tvName, 29);
        sViewsWithIds.put(R.id.tvPassiveCountDown, 30);
        sViewsWithIds.put(R.id.tvPositiveCountDown, 31);
        sViewsWithIds.put(R.id.tvPrice, 32);
        sViewsWithIds.put(R.id.tvVcConnect, 33);
        sViewsWithIds.put(R.id.tvVcTip, 34);
        sViewsWithIds.put(R.id.tvVideoCardTip, 35);
        sViewsWithIds.put(R.id.tvVipLevel, 36);
        sViewsWithIds.put(R.id.tvWealth, 37);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MatchActivtiyVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot, 37, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private MatchActivtiyVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. bindings[27] must be a Chronometer, bindings[22] and [23]
        // ProgressBars and bindings[26] an SVGAImageView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lib.base.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (com.lib.common.widgets.gift.RewardLayout) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
            , (android.widget.Chronometer) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has used it; setRootTag below then stores
        // this binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true right after construction, until the scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock so scheduling the rebind never holds this object's monitor.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable can report a change, so the result is
        // false for every input.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression writes to any of the 37
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced with 1 by invalidateAll before the constructor returns,
     * so a fresh binding reports one pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
