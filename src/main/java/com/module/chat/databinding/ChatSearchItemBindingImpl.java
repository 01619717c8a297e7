/*
 * Binds one row of the chat search results, which holds an avatar, a state icon, several badge
 * rows, a nickname and message texts. Three variables can be set: isMine, item (a UserInfoBean)
 * and wasMineFemale. Each setter marks its own bit, notifies observers and schedules a rebind.
 * executeBindings writes only the nickname and the avatar from item, and any pending bit,
 * including one from either Boolean, triggers that write. Avatars load through
 * ImageLoader.loadImage, and a null item clears the image.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatSearchItemBindingImpl extends ChatSearchItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 1);
        sViewsWithIds.put(R.id.ivState, 2);
        sViewsWithIds.put(R.id.llCharm, 3);
        sViewsWithIds.put(R.id.llRealName, 4);
        sViewsWithIds.put(R.id.llRich, 5);
        sViewsWithIds.put(R.id.llState, 6);
        sViewsWithIds.put(R.id.llVip, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.tvMessageCount, 9);
        sViewsWithIds.put(R.id.tvMessageTime, 10);
        sViewsWithIds.put(R.id.tvNickName, 11);
        // Twelve ids fill slots 1 to 12 after the root in slot 0, which gives the count of 13
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvState, 12);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChatSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: the root,
        // bindings[0], goes third as llAll, after the two image views.
        super(bindingComponent, root, 0
            , (com.lib.base.widget.RoundImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.llAll.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, just above the three variable bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than isMine, item or wasMineFemale. isMine and
        // wasMineFemale are cast to Boolean and item to UserInfoBean, so a value of the wrong type
        // throws ClassCastException.
        if (BR.isMine == variableId) {
            setIsMine((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lib.common.bean.UserInfoBean) variable);
        }
        else if (BR.wasMineFemale == variableId) {
            setWasMineFemale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMine(@Nullable java.lang.Boolean IsMine) {
        this.mIsMine = IsMine;
        synchronized(this) {
            // Bit 0x1 marks isMine; the OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMine);
        super.requestRebind();
    }

    public void setItem(@Nullable com.lib.common.bean.UserInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setWasMineFemale(@Nullable java.lang.Boolean WasMineFemale) {
        this.mWasMineFemale = WasMineFemale;
        synchronized(this) {
            // Bit 0x4 marks wasMineFemale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wasMineFemale);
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
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMine = mIsMine;
        com.lib.common.bean.UserInfoBean item = mItem;
        java.lang.Boolean wasMineFemale = mWasMineFemale;

        // Mask 0xf covers all four bits, so any single setter call, or invalidateAll, rewrites
        // both the name and the avatar.
        if ((dirtyFlags & 0xfL) != 0) {
            this.tvNickName.setText(item != null ? item.getName() : null);
            if (item != null) {
                // Passes the view, the picture value from item and the number 100 to
                // ImageLoader.loadImage.
                app.media2.ImageLoader.loadImage(this.ivHeader, item.getUserPic(), 100);
            } else {
                // Without this branch, a reused view whose item becomes null would keep showing
                // the avatar it held before.
                this.ivHeader.setImageDrawable(null);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMine
        flag 1 (0x2L): item
        flag 2 (0x4L): wasMineFemale
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
