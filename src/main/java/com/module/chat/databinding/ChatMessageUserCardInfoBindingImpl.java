/*
 * Binds the user card layout by mapping its root and eight children into slots and clearing the
 * root tag. It holds content and received as plain fields: the setters store values without
 * marking anything dirty or requesting a rebind, and executeBindings makes no view changes. The
 * dirty flags only report whether a pass is still pending after construction or invalidateAll.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatMessageUserCardInfoBindingImpl extends ChatMessageUserCardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spaceTop, 1);
        sViewsWithIds.put(R.id.llPhoto, 2);
        sViewsWithIds.put(R.id.rvPhoto, 3);
        sViewsWithIds.put(R.id.llInfo, 4);
        sViewsWithIds.put(R.id.tvIntro, 5);
        sViewsWithIds.put(R.id.llSign, 6);
        sViewsWithIds.put(R.id.tvSign, 7);
        sViewsWithIds.put(R.id.spaceBottom, 8);
    }

    public ChatMessageUserCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatMessageUserCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of order; for
        // example, llInfo is second but comes from slot 4, and spaceTop from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root was found by tag, so only its tag needs clearing before setRootTag stores
        // this binding there.
        this.clMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the sole bit in use, and executeBindings resets it to zero.
                mDirtyFlags = 0x4L;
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
        // content and received are the only variables accepted; any other id returns false.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.received == variableId) {
            setReceived((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // The field is stored with no rebind, so the card's views do not change in response.
        this.mContent = Content;
    }
    @Override
    public void setReceived(@Nullable Boolean Received) {
        this.mReceived = Received;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
