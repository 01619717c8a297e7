/*
 * Connects the empty/error panel layout to its abstract binding. mapBindings fills five slots: the
 * root, three TextViews and the retry TextView. Each of the five setters stores its value, sets
 * its own bit in mDirtyFlags and schedules a rebind. executeBindings copies and clears the mask,
 * then updates only the views whose bit, or the catch-all bit 0x20, is set. Because of this,
 * changing one value leaves the other views untouched.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.BR;
import com.module.home.R;

public class HomeLayoutEmptyBindingImpl extends HomeLayoutEmptyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this panel.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the retry view is found by id. The other three TextViews get their slots from their
        // bound expressions.
        sViewsWithIds.put(R.id.tv_retry, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeLayoutEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 holds the empty text, 2 the error title, 3 the error
        // message and 4 the retry view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeLayoutEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Updates arrive only through the
        // setters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root. The same is done for each bound
        // TextView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is the catch-all bit. Every check in executeBindings includes it,
                // so the next pass rewrites all five texts and visibilities.
                mDirtyFlags = 0x20L;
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
        // Starts as true and is turned false only when no branch matches the id. A value of the
        // wrong type under a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.errorTitle == variableId) {
            setErrorTitle((java.lang.String) variable);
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

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then request a rebind. The bit must be set before the rebind runs, or the pass
     * would skip the view.
     */
    public void setEmptyText(@Nullable java.lang.String emptyText) {
        this.mEmptyText = emptyText;
        synchronized(this) {
            // Bit 0 (0x1) records that emptyText changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    public void setErrorMessage(@Nullable java.lang.String errorMessage) {
        this.mErrorMessage = errorMessage;
        synchronized(this) {
            // Bit 1 (0x2) records that errorMessage changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    public void setErrorTitle(@Nullable java.lang.String errorTitle) {
        this.mErrorTitle = errorTitle;
        synchronized(this) {
            // Bit 2 (0x4) records that errorTitle changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorTitle);
        super.requestRebind();
    }

    public void setRetryText(@Nullable java.lang.String retryText) {
        this.mRetryText = retryText;
        synchronized(this) {
            // Bit 3 (0x8) records that retryText changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryText);
        super.requestRebind();
    }

    public void setShowError(@Nullable java.lang.Boolean showError) {
        this.mShowError = showError;
        synchronized(this) {
            // Bit 4 (0x10) records that showError changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so every change is ignored here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared atomically, so a setter that runs during this pass
            // marks its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives the checks below one consistent snapshot for this
        // pass.
        java.lang.String emptyText = mEmptyText;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String errorTitle = mErrorTitle;
        java.lang.String retryText = mRetryText;
        java.lang.Boolean showError = mShowError;
        // Each mask pairs a value's own bit with 0x20. For example, 0x21 = 0x1 | 0x20, so the
        // empty text is written after setEmptyText or after invalidateAll.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setText(emptyText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The error message goes to slot 3 and the error title to slot 2.
            this.mboundView3.setText(errorMessage);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView2.setText(errorTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvRetry.setText(retryText);
        }
        // 0x30 = 0x10 | 0x20. For example, setShowError(true) leaves a mask of 0x10. Only this
        // block runs: the empty text is hidden and the title, message and retry button are shown,
        // while all four texts keep their earlier values.
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showError shows the empty
            // text.
            boolean error = androidx.databinding.ViewDataBinding.safeUnbox(showError);
            // The empty text is visible exactly when the three error views are gone.
            this.mboundView1.setVisibility(error ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility(error ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility(error ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvRetry.setVisibility(error ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyText
        flag 1 (0x2L): errorMessage
        flag 2 (0x4L): errorTitle
        flag 3 (0x8L): retryText
        flag 4 (0x10L): showError
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
