/*
 * Keeps the gift-reward row in step with its GiftReward. setGiftReward stores the value and raises
 * a dirty bit, and executeBindings later writes the name and an "x"-prefixed count into the two
 * text views. Dirty bits live in mDirtyFlags under the instance lock: bit 0x1 marks a new reward
 * and bit 0x2 a full refresh, which the constructor requests so the first pass runs.
 */
package com.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.BR;
import com.lib.common.R;

public class ChatItemGiftRewardLayoutBindingImpl extends ChatItemGiftRewardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_gift is found by its id, into slot 1. Slot 0 is the root, and slots 2 and 3, the
        // name and count views, are found through the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatItemGiftRewardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatItemGiftRewardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate these views, so the views no longer carry
        // binding data.
        this.tvGiftName.setTag(null);
        this.tvGiftCount.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds the same
        // instance.
        setRootTag(root);
        // Sets only the full-refresh bit, replacing the all-ones start value, so the first
        // executeBindings writes the texts even if no reward is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for the next frame rather than running it now.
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
        boolean variableSet = true;
        if (BR.giftReward == variableId) {
            setGiftReward((com.lib.common.bean.GiftReward) variable);
        }
        else {
            // Any other id is refused and false is returned, so the caller can tell the variable
            // is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftReward(@Nullable com.lib.common.bean.GiftReward giftReward) {
        this.mGiftReward = giftReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftReward);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that a setter called during
            // binding leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lib.common.bean.GiftReward giftReward = mGiftReward;
        // Mask 0x3 passes for a new reward or a full refresh. For a reward whose count is 3, the
        // count view reads "x3". A null reward clears both views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvGiftName, giftReward != null ? giftReward.getGiftName() : null);
            TextViewBindingAdapter.setText(this.tvGiftCount, giftReward != null ? "x" + giftReward.getGiftCount() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
