/*
 * Binds four string variables into the four TextViews of a LinearLayout dialog, tracking what
 * changed with dirty bits. Each setter stores its value in an inherited field, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits and rewrites only the TextViews whose bit, or the full-refresh bit 0x10, is set.
 * Through those fields, content is shown in cancelView, message in messageView, the confirm label
 * in titleView and title in confirmView.
 */
package com.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.BR;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include or id map, mapBindings fills all five slots from the views' binding
        // tags: the root at 0 and the four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional order 2, 3, 4, 1 decides which inherited field each TextView becomes, so
        // reordering these arguments sends text to different views.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all four texts even if no setter has
        // run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in, which drops any pending bits; 0x10 is in
                // every mask executeBindings tests, so all four views are rewritten.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare, and casts the value to String
        // without a check, so a value of another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.text == variableId) {
            setConfirmLabel((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        // The value is stored in the message field, which executeBindings reads into its local
        // content and writes to cancelView under mask 0x11.
        this.message = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String message) {
        this.cancelLabel = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setConfirmLabel(@Nullable String text) {
        this.title = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.confirmLabel = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = message;
        String message = cancelLabel;
        String text = title;
        String title = confirmLabel;
        // Example: after setContent alone the flags are 0x1, so only this block runs; after
        // invalidateAll they are 0x10 and all four blocks run.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, content);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.confirmView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): message
        flag 2 (0x4L): text
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
