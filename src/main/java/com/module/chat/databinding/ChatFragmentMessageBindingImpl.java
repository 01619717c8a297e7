/*
 * Binds the message fragment header, which holds a toolbar, a search row, a tools icon, cancel and
 * delete labels, a tab strip and a view pager, along with two nullable Boolean variables,
 * selectedMode and wasMsg. Each setter stores its value, ORs in its dirty bit, notifies observers
 * and schedules a rebind. executeBindings later takes and clears the bits under the lock and sets
 * four visibilities. Any pending bit re-applies all four, so only the final values matter, not the
 * order of setter calls.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatFragmentMessageBindingImpl extends ChatFragmentMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTools, 1);
        sViewsWithIds.put(R.id.layoutToolbar, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.spaceTool, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.viewHeaderBg, 9);
        // Ten ids fill slots 1 to 10 after the root in slot 0, which gives the count of 11 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChatFragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatFragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; if a view's type changes without this
        // list, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Space) bindings[4]
            , (com.lyshixd.scrolltablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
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
                // 0x4 is the catch-all bit that forces a rebind without naming a variable; on its
                // own it still passes the 0x7 mask in executeBindings.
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
        // Returns true only for selectedMode and wasMsg. Passing a value of another type for
        // either id throws ClassCastException at the cast.
        if (BR.selectedMode == variableId) {
            setSelectedMode((java.lang.Boolean) variable);
        }
        else if (BR.wasMsg == variableId) {
            setWasMsg((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedMode(@Nullable java.lang.Boolean SelectedMode) {
        this.mSelectedMode = SelectedMode;
        synchronized(this) {
            // Bit 0x1 marks selectedMode; the OR keeps any bits already pending from other
            // setters.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property hear of the change first; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.selectedMode);
        super.requestRebind();
    }

    public void setWasMsg(@Nullable java.lang.Boolean WasMsg) {
        this.mWasMsg = WasMsg;
        synchronized(this) {
            // Bit 0x2 marks wasMsg.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wasMsg);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedMode = mSelectedMode;
        java.lang.Boolean wasMsg = mWasMsg;

        // selectedMode shows cancel and delete in place of search and tools; tools show on the
        // message page only.
        boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(selectedMode);
        // safeUnbox turns null into false. With neither variable set, search stays visible while
        // cancel, delete and tools stay gone.
        boolean msgPage = androidx.databinding.ViewDataBinding.safeUnbox(wasMsg);
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvCancel.setVisibility(selected ? View.VISIBLE : View.GONE);
            this.tvDelete.setVisibility(selected ? View.VISIBLE : View.GONE);
            this.llSearch.setVisibility(selected ? View.GONE : View.VISIBLE);
            // Worked cases: selected false and msgPage true shows tools; selected true hides tools
            // whatever msgPage is; selected false and msgPage false also hides tools.
            this.ivTools.setVisibility(!selected && msgPage ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedMode
        flag 1 (0x2L): wasMsg
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
