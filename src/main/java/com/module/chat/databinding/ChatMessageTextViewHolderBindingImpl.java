/*
 * Drives the text message layout from a single received flag. The constructor maps the inflated
 * views into slots, clears the container tags and marks the whole binding dirty. setReceived
 * records a dirty bit, notifies listeners and requests a rebind. executeBindings then reads and
 * clears the bits under the lock and makes exactly one of the incoming and outgoing containers
 * visible. All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.base.binding.BindView;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatMessageTextViewHolderBindingImpl extends ChatMessageTextViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageIn, 3);
        sViewsWithIds.put(R.id.messageOut, 4);
    }

    public ChatMessageTextViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root llTextContainer, 1 is llIn, 2 is llOut, and 3
        // and 4 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatMessageTextViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; llTextContainer is
        // third but comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These views were found by their tags, and clearing the tags afterwards frees them;
        // setRootTag then records this binding on the root.
        this.llIn.setTag(null);
        this.llOut.setTag(null);
        this.llTextContainer.setTag(null);
        setRootTag(root);
        // Forces a first pass, so visibility is applied even if received is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. Assigning it replaces any pending bits, which is
                // harmless because executeBindings tests both bits with the 0x3L mask.
                mDirtyFlags = 0x2L;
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
        // received is the only variable here; any other id returns false, so the caller knows
        // nothing was applied. A non-Boolean value throws ClassCastException.
        if (BR.received == variableId) {
            setReceived((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceived(@Nullable Boolean Received) {
        this.mReceived = Received;
        synchronized(this) {
            // The bit is set under the lock so that the read-and-clear in executeBindings cannot
            // lose it.
            mDirtyFlags |= 0x1L;
        }
        // The listeners for received are told first, and then a rebind is scheduled to run
        // executeBindings.
        notifyPropertyChanged(BR.received);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a change arriving during this pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean received = mReceived;
        boolean safeUnboxReceived = false;
        boolean safeUnboxNotReceived = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false. For example, with received null, safeUnboxReceived is
            // false and safeUnboxNotReceived is true, so llIn is gone and llOut is visible.
            safeUnboxReceived = ViewDataBinding.safeUnbox(received);
            safeUnboxNotReceived = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxReceived));
        }
        // Incoming layout is shown for received messages, outgoing layout otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            // The two calls always receive opposite values, so exactly one container is shown
            // after each pass.
            BindView.bindVisibleGone(this.llIn, safeUnboxReceived);
            BindView.bindVisibleGone(this.llOut, safeUnboxNotReceived);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): received
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
