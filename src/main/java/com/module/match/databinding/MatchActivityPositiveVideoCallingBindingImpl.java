/*
 * Finds the twelve id views of the outgoing video call layout in one walk of the view tree and
 * stores them in the parent's fields, then keeps just a dirty flag. With no variables or observed
 * fields, every rebind ends by zeroing that flag, and setVariable refuses every id.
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
 * Binding of match_activity_positive_video_calling. It binds no variables; every view is reached by id.
 */
public class MatchActivityPositiveVideoCallingBindingImpl extends MatchActivityPositiveVideoCallingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 12, and slot 0 stays for the root. The casts in the
        // private constructor read these same slots, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCharm, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.ivFollow, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.ivVip, 6);
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.tvCard, 8);
        sViewsWithIds.put(R.id.tvCharmLevel, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvVipLevel, 12);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MatchActivityPositiveVideoCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 13: one root slot plus twelve id slots. mapBindings fills them in one pass
        // over the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MatchActivityPositiveVideoCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lib.base.widget.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        // bindings[0] is the outermost view and must be a FrameLayout. The ConstraintLayout called
        // rootView sits inside it, at slot 7.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever used, because no variable or observed field needs a bit of its
            // own.
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later. Here executeBindings only sets mDirtyFlags back
        // to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until the first rebind has run, for example
            // through executePendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, since the layout binds no variables.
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
     * Begins with all bits set. The constructor's invalidateAll replaces it with 1 before
     * hasPendingBindings or executeBindings can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
