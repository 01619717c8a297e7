/*
 * Maps the chat guard card layout's views but binds no data. setContent and setReceived only store
 * their values, and executeBindings only clears the dirty bits. The constructor fills the view
 * fields from a 13-slot array, clears the root's tag and calls invalidateAll, which sets bit 0x4
 * and requests a rebind. Whatever bits are set, executeBindings changes no view, so content and
 * received are never shown through this class. Any visible change to the card has to come from
 * code that writes to the view fields directly.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatMessageGuardCardBindingImpl extends ChatMessageGuardCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view IDs to slots 1 to 12. Slot 0 is the root ConstraintLayout, kept as boundView0.
        sViewsWithIds.put(R.id.clMessage, 1);
        sViewsWithIds.put(R.id.tvGuardSweetLevel, 2);
        sViewsWithIds.put(R.id.tvGuardTitle, 3);
        sViewsWithIds.put(R.id.tvGuardDes, 4);
        sViewsWithIds.put(R.id.tvGuardTa, 5);
        sViewsWithIds.put(R.id.ivLeftWing, 6);
        sViewsWithIds.put(R.id.ivRightWing, 7);
        sViewsWithIds.put(R.id.ivLeftWingSingle, 8);
        sViewsWithIds.put(R.id.ivRightWingSingle, 9);
        sViewsWithIds.put(R.id.spaceTop, 10);
        sViewsWithIds.put(R.id.ivLeftHead, 11);
        sViewsWithIds.put(R.id.ivRightHead, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ChatMessageGuardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the highest slot index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatMessageGuardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // ivLeftHead is slot 11 but the second view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lib.base.widget.RoundImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.lib.base.widget.RoundImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping no longer needs it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.received == variableId) {
            setReceived((java.lang.Boolean) variable);
        }
        else {
            // Unknown IDs return false, and a value of the wrong type fails at the casts above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // Sets no dirty bit and requests no rebind, so no view changes.
        this.mContent = Content;
    }
    @Override
    public void setReceived(@Nullable java.lang.Boolean Received) {
        // Stored only. Nothing in this class reads it.
        this.mReceived = Received;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without touching any view. This is what keeps
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
