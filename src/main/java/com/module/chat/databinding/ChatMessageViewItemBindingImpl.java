/*
 * Implements the chat row binding with no variables and no binding expressions: its only work is
 * mapping the layout's views into a seventeen-slot array and handing them to the base constructor.
 * The dirty mask has a single bit, set by invalidateAll and cleared by executeBindings without
 * touching any view, so a rebind request changes nothing on screen. setVariable and onFieldChange
 * store nothing.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.LongClickableFrameLayout;
import com.lib.base.widget.RoundImageView;
import com.lib.base.widget.RoundPoint;
import com.module.chat.R;

public class ChatMessageViewItemBindingImpl extends ChatMessageViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child view is id-only and gets a slot from 1 to 16; slot 0 goes to the tagged
        // baseRoot, which is why mapBindings is asked for 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.from_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.messageBody, 4);
        sViewsWithIds.put(R.id.messageStatus, 5);
        sViewsWithIds.put(R.id.messageSending, 6);
        sViewsWithIds.put(R.id.read_Process, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.llyMessage, 9);
        sViewsWithIds.put(R.id.tv_reply, 10);
        sViewsWithIds.put(R.id.messageContainer, 11);
        sViewsWithIds.put(R.id.tv_coin_in, 12);
        sViewsWithIds.put(R.id.tv_coin_out, 13);
        sViewsWithIds.put(R.id.avatarMine, 14);
        sViewsWithIds.put(R.id.marginStart, 15);
        sViewsWithIds.put(R.id.marginEnd, 16);
    }

    public ChatMessageViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatMessageViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments out of order, e.g. bindings[14] is avatarMine and bindings[1] is
        // tvTime; each cast must name the slot its id was given above.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (Guideline) bindings[16]
            , (Guideline) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (LongClickableFrameLayout) bindings[11]
            , (ProgressBar) bindings[6]
            , (FrameLayout) bindings[5]
            , (RoundPoint) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        // Only baseRoot got its slot from tagging, so it alone has its tag cleared.
        this.baseRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks a pending pass, so hasPendingBindings reports
                // true until executeBindings runs.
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
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag only; no view is written, so values callers set on the views are
        // never overwritten by a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
