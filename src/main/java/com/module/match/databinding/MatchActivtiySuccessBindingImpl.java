/*
 * Binds the match_activtiy_success layout to nineteen superclass view fields. The static table
 * gives each id a slot from 1 to 19, mapBindings fills a 20-slot array, and the private
 * constructor casts the slots into fields, keeps the root FrameLayout from slot 0, clears its tag
 * and tags root with this binding. Rebinding touches no views; it only moves the dirty-flag word
 * from 1 back to 0 under this object's lock.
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
 * Binding of match_activtiy_success. It binds no variables; every view is reached by id.
 */
public class MatchActivtiySuccessBindingImpl extends MatchActivtiySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slots. SparseIntArray.put overwrites on a repeated
        // key, so each id must appear once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivHeadMe, 2);
        sViewsWithIds.put(R.id.ivHeadOther, 3);
        sViewsWithIds.put(R.id.layoutCharmMe, 4);
        sViewsWithIds.put(R.id.layoutCharmOther, 5);
        sViewsWithIds.put(R.id.layoutFind, 6);
        sViewsWithIds.put(R.id.layoutMe, 7);
        sViewsWithIds.put(R.id.layoutOther, 8);
        sViewsWithIds.put(R.id.layoutTime, 9);
        sViewsWithIds.put(R.id.layoutVipMe, 10);
        sViewsWithIds.put(R.id.layoutVipOther, 11);
        sViewsWithIds.put(R.id.tvCharmMe, 12);
        sViewsWithIds.put(R.id.tvCharmOther, 13);
        sViewsWithIds.put(R.id.tvMatchName, 14);
        sViewsWithIds.put(R.id.tvNameMe, 15);
        sViewsWithIds.put(R.id.tvNameOther, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvVipMe, 18);
        sViewsWithIds.put(R.id.tvVipOther, 19);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MatchActivtiySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot, 19, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MatchActivtiySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] is cast to SVGAImageView, and bindings[2] and [3] to CircleImageView. The
        // layout must use exactly these classes at those ids, or a ClassCastException stops
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag because the layout has no variables; 1 means a rebind is
            // pending.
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
        // Returns false for every id, the signal that this binding has no such variable.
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
     * Starts as all ones. The constructor's invalidateAll overwrites it with 1 before construction
     * ends, and executeBindings later sets it to 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
