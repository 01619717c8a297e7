/*
 * Concrete binding for chat_gift_frament that finds the tab strip and pager in an inflated view
 * tree and tracks whether a rebind is pending. The constructor maps the views into a three-slot
 * array, stores them in the parent's final fields, then calls invalidateAll, which sets a flag and
 * requests a rebind. No view here reads the userWealth variable, so executeBindings only clears
 * the flags, and setUserWealth stores the bean without marking anything dirty.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lib.common.bean.UserWealthBean;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatGiftFramentBindingImpl extends ChatGiftFramentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives tabGift slot 1 and vpGift slot 2 in the bindings array; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabGift, 1);
        sViewsWithIds.put(R.id.vpGift, 2);
    }

    public ChatGiftFramentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatGiftFramentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        // Clears the root's tag after mapping, so the tag no longer carries the binding marker.
        this.emojiLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits are dropped; a non-zero value
                // keeps hasPendingBindings true until executeBindings runs.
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
        // Any other id returns false, which tells the caller the variable is not declared here; a
        // value that is not a UserWealthBean fails the cast.
        if (BR.userWealth == variableId) {
            setUserWealth((UserWealthBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserWealth(@Nullable UserWealthBean UserWealth) {
        this.mUserWealth = UserWealth;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
