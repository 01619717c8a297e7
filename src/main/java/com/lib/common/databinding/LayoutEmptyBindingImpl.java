/*
 * Implements the empty/error state binding. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears the flags and updates
 * only the views whose bits are set. Bits 0x1 to 0x10 belong to emptyText, errorTitle,
 * errorContent, retryText and showError, and 0x20 marks a full refresh from invalidateAll. Flags
 * are read and written under the instance lock, so a setter on another thread cannot lose its bit
 * while a pass takes its snapshot.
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

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the layout's bound views; slot 0 is the root
        // LinearLayout and slots 1 to 4 are the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The views are passed from slots 4, 1, 3, 2 (btnRetry, tvEmpty, tvErrorContent,
     * tvErrorTitle), matching the parent's parameter order rather than the slot numbers. Swapping
     * two indices would put text into the wrong view. localFieldCount is 0 because no observable
     * fields are watched.
     */
    private LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvErrorContent.setTag(null);
        this.btnRetry.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        // Forces the first pass to apply all four texts and the visibility rule, even for
        // variables that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x20 matches every mask in executeBindings, so a
            // full refresh covers any partial bits already set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll call until the next executeBindings clears
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. A value of the wrong type throws ClassCastException
     * at the cast, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.errorTitle == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else if (BR.errorContent == variableId) {
            setErrorContent((java.lang.String) variable);
        }
        else if (BR.retryText == variableId) {
            setRetryText((java.lang.String) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable java.lang.String emptyText) {
        this.mEmptyText = emptyText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reaches any callbacks registered for this property. requestRebind
        // only schedules executeBindings, so several setter calls in a row are applied in one
        // pass.
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Override
    public void setErrorTitle(@Nullable java.lang.String errorTitle) {
        this.mErrorTitle = errorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorTitle);
        super.requestRebind();
    }

    @Override
    public void setErrorContent(@Nullable java.lang.String errorContent) {
        this.mErrorContent = errorContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorContent);
        super.requestRebind();
    }

    @Override
    public void setRetryText(@Nullable java.lang.String retryText) {
        this.mRetryText = retryText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryText);
        super.requestRebind();
    }

    @Override
    public void setShowError(@Nullable java.lang.Boolean showError) {
        this.mShowError = showError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags together under the lock. A setter arriving afterwards sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyText = mEmptyText;
        // Each mask pairs the variable's own bit with 0x20. For example, after only
        // setErrorContent the flags are 0x4: 0x4 & 0x21 and 0x4 & 0x22 are 0, while 0x4 & 0x24 is
        // 0x4, so only tvErrorContent is updated.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmpty, emptyText);
        }
        java.lang.String errorTitle = mErrorTitle;
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorTitle, errorTitle);
        }
        java.lang.String errorContent = mErrorContent;
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorContent, errorContent);
        }
        java.lang.String retryText = mRetryText;
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.btnRetry, retryText);
        }
        java.lang.Boolean showError = mShowError;
        // safeUnbox turns null into false, so an unset showError shows tvEmpty and hides the error
        // title, content and retry button; true reverses all four.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvEmpty.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showError) ? View.GONE : View.VISIBLE);
            this.tvErrorTitle.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showError) ? View.VISIBLE : View.GONE);
            this.tvErrorContent.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showError) ? View.VISIBLE : View.GONE);
            this.btnRetry.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showError) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
