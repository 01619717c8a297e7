/*
 * Concrete binding that copies a SystemMessageEntity into the office message row. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the item once, and applies text and
 * visibility to the row's views when bit 0x1 (item changed) or bit 0x2 (full refresh) is set. The
 * row has two modes: a bulletin shows the more icon, the divider, the confirm text and the update
 * time. A non-bulletin shows the formatted millisecond time instead.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.base.binding.BindView;
import com.lib.base.utils.TimeFormatUtils;
import com.lib.room.entity.SystemMessageEntity;
import com.module.chat.BR;

import bindingadapter.MessageTextAdapter;

public class ChatOfficeMessageItemLayoutBindingImpl extends ChatOfficeMessageItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatOfficeMessageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine slots, one per view in the layout; no included
        // layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatOfficeMessageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never triggers a rebind. The slots follow
        // the layout: 0 is the ConstraintLayout root, 1 the title, 2 the time, 3 the dot, 4 the
        // content, 5 the divider, 6 the second time, 7 the confirm text and 8 the more icon.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.dotRead.setTag(null);
        this.ivMore.setTag(null);
        this.lineMiddle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageConfirm.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvMessageTimes.setTag(null);
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit
                // alone.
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
        // Only the item variable is known here; any other id leaves the state untouched and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.lib.room.entity.SystemMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lib.room.entity.SystemMessageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change; executeBindings tests it together with 0x2 through
            // the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying the flags and zeroing them inside the lock means that a setItem arriving
            // while views are being updated sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemMessageEntity item = mItem;
        java.lang.String itemUpdate_time = null;
        boolean itemWasRead = false;
        java.lang.String itemContent = null;
        boolean itemNotRead = false;
        long itemTime = 0;
        boolean itemWasBulletin = false;
        java.lang.String itemTitle = null;
        java.lang.String itemTimeText = null;
        boolean itemNotBulletin = false;
        boolean dotVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the defaults in place, so it binds as unread and
                // non-bulletin: the dot is hidden, tvMessageTime gets TimeFormatUtils' text for 0,
                // and the other text views receive null.
                if (item != null) {
                    itemWasRead = item.wasRead();
                    itemTime = item.getTime();
                    itemTitle = item.getTitle();
                    itemWasBulletin = item.wasBulletin();
                    itemUpdate_time = item.getUpdate_time();
                    itemContent = item.getContent();
                }

                itemNotRead = !itemWasRead;
                itemTimeText = TimeFormatUtils.formatMillisecond(itemTime);
                itemNotBulletin = !itemWasBulletin;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNotRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The unread dot is only shown for unread bulletins.
        if ((dirtyFlags & 0x3L) != 0 && itemNotRead) {
            // Example: wasRead false and wasBulletin true give itemNotRead true and dotVisible
            // true; wasRead true keeps dotVisible false whatever the bulletin flag is.
            dotVisible = itemWasBulletin;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindView.bindVisibleGone(this.dotRead, dotVisible);
            BindView.bindVisibleGone(this.ivMore, itemWasBulletin);
            BindView.bindVisibleGone(this.lineMiddle, itemWasBulletin);
            BindView.bindVisibleGone(this.tvMessageConfirm, itemWasBulletin);
            MessageTextAdapter.setMessageContent(this.tvMessageContent, itemContent);
            TextViewBindingAdapter.setText(this.tvMessageTime, itemTimeText);
            // tvMessageTime and tvMessageTimes get opposite visibility from the bulletin flag, so
            // exactly one time view shows per row.
            BindView.bindVisibleGone(this.tvMessageTime, itemNotBulletin);
            TextViewBindingAdapter.setText(this.tvMessageTimes, itemUpdate_time);
            BindView.bindVisibleGone(this.tvMessageTimes, itemWasBulletin);
            TextViewBindingAdapter.setText(this.tvMessageTitle, itemTitle);
        }
    }
    /**
     * Starts with every bit set, so the row counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
