/*
 * Implements the photo item binding with three dirty bits: 0x1 for showDelete, 0x2 for data and
 * 0x4 for a full rebind. Each setter stores its value, sets its bit, notifies property listeners
 * and requests a rebind. executeBindings then copies and clears the bits under the lock and
 * updates only the views whose inputs changed: the bean's picture URL goes to the image loader
 * with placeholder and error colours, and the flag switches the close icon between visible and
 * gone.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.common.bean.UserPhotoListBean;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatItemOftenImageBindingImpl extends ChatItemOftenImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views come from the layout's binding tags: slot 0 the root,
        // slot 1 the image, slot 2 the close icon.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatItemOftenImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatItemOftenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags the mapping step read from these views.
        this.ivClose.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which both masks in executeBindings include, so
                // every view is refreshed.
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
        if (BR.showDelete == variableId) {
            setShowDelete((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((UserPhotoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserPhotoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowDelete(@Nullable Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDelete);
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
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDelete = mShowDelete;
        java.lang.String dataPicUrl = null;
        boolean showDeleteBoolean = false;
        com.lib.common.bean.UserPhotoListBean data = mData;
        int dataImageColorDataImageColorDataImageColorError = 0;
        int dataImageColorDataImageColorDataImageColorPlaceholder = 0;

        // Mask 0x6 covers data (0x2) and a full rebind (0x4); a change to showDelete alone (0x1)
        // skips the image reload.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.picUrl
                    dataPicUrl = data.getPicUrl();
                }


                dataImageColorDataImageColorDataImageColorError = R.color.image_error;
                dataImageColorDataImageColorDataImageColorPlaceholder = R.color.image_placeholder;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null flag to false, so setShowDelete(null) sets bit 0x1 and this
            // pass hides the close icon.
            showDeleteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showDelete);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lib.base.binding.BindView.bindVisibleGone(this.ivClose, showDeleteBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean leaves dataPicUrl null, and that null is still passed on together with
            // the placeholder and error colour ids.
            com.lib.base.binding.BindImageView.loadPath(this.ivImage, dataPicUrl, dataImageColorDataImageColorDataImageColorPlaceholder, dataImageColorDataImageColorDataImageColorError, true, 0, 0, false, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
