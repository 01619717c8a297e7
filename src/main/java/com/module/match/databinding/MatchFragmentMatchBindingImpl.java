/*
 * Connects an inflated match layout root to its binding. mapBindings fills an 11-slot array from
 * the id table, the private constructor casts slots 1 to 10 into the parent's fields, and slot 0
 * is kept as the root FrameLayout. With no variables or observed fields, the only state is the
 * dirty flag, set by invalidateAll and cleared by executeBindings.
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
 * Binding of match_fragment_match. It binds no variables; every view is reached by id.
 */
public class MatchFragmentMatchBindingImpl extends MatchFragmentMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's value is its slot in the mapBindings array, matched one for one by the casts
     * below; R.id.headView at 3 becomes the HeadShowView field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boyStartMatch, 1);
        sViewsWithIds.put(R.id.girlStartMatch, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.ivRotate, 4);
        sViewsWithIds.put(R.id.layoutFindGirl, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tvFindBoy, 7);
        sViewsWithIds.put(R.id.tvOnline, 8);
        sViewsWithIds.put(R.id.tvOnlineNumber, 9);
        sViewsWithIds.put(R.id.tvWaitTime, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MatchFragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus the 10 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MatchFragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.module.match.widget.HeadShowView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.module.match.widget.RiseNumberTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Replaces the root's layout tag: setTag(null) clears the marker from the layout file, and
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every variableId, since the layout declares no variables to set.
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
     * Every bit is set at first; the constructor's invalidateAll lowers it to 1 before any caller
     * sees the object.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
