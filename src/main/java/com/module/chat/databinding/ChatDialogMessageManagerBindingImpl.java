/*
 * Binds a dialog layout made of a round image, a plain View and three TextViews to four variables:
 * a name string, a picture string and two Booleans. Each setter stores its value, raises its own
 * dirty bit under the lock, notifies property observers and requests a rebind. executeBindings
 * later takes and clears the bits in one locked step. When any bit is set, it loads the picture
 * into the round image and sets the label of the tvTopOrNot text from the wasTop Boolean.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatDialogMessageManagerBindingImpl extends ChatDialogMessageManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the views with ids and slot 0 is the root, which gives the six slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ivUserHeader, 1);
        sViewsWithIds.put(R.id.lineTopOrNot, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.tvTopOrNot, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChatDialogMessageManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatDialogMessageManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the variables is observable, so changes reach the views only
        // through the setters.
        super(bindingComponent, root, 0
            , (com.lib.base.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, the full-rebind flag; it lies inside the 0x1f mask in
                // executeBindings, so invalidateAll reruns every view update.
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
        boolean variableSet = true;
        // Ids are compared by value against BR. A value of the wrong class throws
        // ClassCastException at the cast, and an unknown id returns false with nothing changed.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.userPic == variableId) {
            setUserPic((java.lang.String) variable);
        }
        else if (BR.wasMale == variableId) {
            setWasMale((java.lang.Boolean) variable);
        }
        else if (BR.wasTop == variableId) {
            setWasTop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        // The field is written before the lock is taken, so only the dirty-bit update is guarded.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row share one pass.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setUserPic(@Nullable java.lang.String UserPic) {
        this.mUserPic = UserPic;
        synchronized(this) {
            // Each setter owns one bit: name 0x1, userPic 0x2, wasMale 0x4, wasTop 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userPic);
        super.requestRebind();
    }

    public void setWasMale(@Nullable java.lang.Boolean WasMale) {
        this.mWasMale = WasMale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wasMale);
        super.requestRebind();
    }

    public void setWasTop(@Nullable java.lang.Boolean WasTop) {
        this.mWasTop = WasTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wasTop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter while this pass runs are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String userPic = mUserPic;
        java.lang.Boolean wasMale = mWasMale;
        java.lang.Boolean wasTop = mWasTop;

        // 0x1f covers flags 0 to 4. Any setter call, or a full invalidation, therefore reruns both
        // updates below.
        if ((dirtyFlags & 0x1fL) != 0) {
            app.media2.ImageLoader.loadImage(this.ivUserHeader, userPic, 100);
            // safeUnbox turns a null wasTop into false, so with no value the set-top label shows;
            // true shows the cancel-top label.
            this.tvTopOrNot.setText(androidx.databinding.ViewDataBinding.safeUnbox(wasTop)
                    ? R.string.chat_conversation_cancel_top : R.string.chat_conversation_set_top);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): userPic
        flag 2 (0x4L): wasMale
        flag 3 (0x8L): wasTop
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
