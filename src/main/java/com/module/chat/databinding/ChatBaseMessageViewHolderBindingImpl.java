/*
 * Concrete binding for the chat message row. A static table maps each of twenty view ids to a
 * slot, mapBindings fills an array of 21 entries from the inflated tree, and the constructor hands
 * those slots to the superclass fields. No variables are declared, so executeBindings only clears
 * the dirty flag. The flag is guarded by the object's lock and tells hasPendingBindings whether
 * invalidateAll has asked for a rebind that has not run yet.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.R;

public class ChatBaseMessageViewHolderBindingImpl extends ChatBaseMessageViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow the table order, starting at 1 because slot 0 is the root; read_Process,
        // for example, gets slot 7 and becomes the readProcess RoundPoint.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.avatarFrom, 2);
        sViewsWithIds.put(R.id.avatarMine, 3);
        sViewsWithIds.put(R.id.messageBody, 4);
        sViewsWithIds.put(R.id.messageStatus, 5);
        sViewsWithIds.put(R.id.messageSending, 6);
        sViewsWithIds.put(R.id.read_Process, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.llyMessage, 9);
        sViewsWithIds.put(R.id.messageContainer, 10);
        sViewsWithIds.put(R.id.tvCoinOut, 11);
        sViewsWithIds.put(R.id.messageReceivedStatus, 12);
        sViewsWithIds.put(R.id.ivVoiceStatus, 13);
        sViewsWithIds.put(R.id.tvReward, 14);
        sViewsWithIds.put(R.id.tvGiftDes, 15);
        sViewsWithIds.put(R.id.tvRewardBox, 16);
        sViewsWithIds.put(R.id.tvRewardExtra, 17);
        sViewsWithIds.put(R.id.llMessageTipContainer, 18);
        sViewsWithIds.put(R.id.lineStart, 19);
        sViewsWithIds.put(R.id.lineEnd, 20);
    }

    public ChatBaseMessageViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 plus the twenty ids above, and sIncludes is null, so nothing nested is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChatBaseMessageViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order, which is
        // why lineEnd takes slot 20 before lineStart takes slot 19; baseRoot takes slot 0, the
        // root itself.
        super(bindingComponent, root, 0
            , (com.lib.base.widget.RoundImageView) bindings[2]
            , (com.lib.base.widget.RoundImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lib.base.widget.LongClickableFrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lib.base.widget.RoundPoint) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // The root is exposed as baseRoot, so no private root field is kept; its tag is cleared
        // before setRootTag links this binding to the root view.
        this.baseRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 1 and a rebind is
        // requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variable is stored; the method reports true for every id.
                return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values, clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
