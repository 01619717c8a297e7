/*
 * Fills one conversation-list row from a UserTopInfo: avatar with a sex-based placeholder, a badge
 * image tied to super VIP status, an unread count hidden when zero, and a nickname whose color
 * depends on VIP status. setItem stores the item and sets flag 0x1, and invalidateAll sets 0x2.
 * Both request a rebind. executeBindings later reads and clears the flags under the object lock,
 * and pushes values to the views only when 0x1 or 0x2 was set. The constructor takes five views by
 * index from the inflated layout and forces a first full bind.
 */
package com.module.chat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.base.binding.BindImageView;
import com.lib.base.binding.BindView;
import com.lib.common.bean.entity.UserTopInfo;
import com.module.chat.BR;
import com.module.chat.R;

/**
 @see UserTopInfo */
public class ChatConversationTopItemBindingImpl extends ChatConversationTopItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ChatConversationTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects five views from root into an array indexed by their binding
        // position; both lookup tables are null because no view here is found by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatConversationTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.base.widget.RoundImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // invalidateAll right below replaces this with 0x2, so the first executeBindings runs the
        // full update even before any item is set.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each view, so none is left on the bound
        // views.
        this.ivUserHeader.setTag(null);
        this.llAll.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMessageCount.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped and only 0x2
                // remains, which executeBindings treats like a new item because it tests the mask
                // 0x3.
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
        // Only BR.item is accepted; any other id returns false and is ignored, while a value of
        // the wrong type fails with ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((com.lib.common.bean.entity.UserTopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lib.common.bean.entity.UserTopInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a bind is kept for the next pass.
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
            // Copying then zeroing lets a setItem that arrives mid-bind mark the flags again
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserTopInfo item = mItem;
        java.lang.String itemUnReadCountStr = null;
        java.lang.String itemUserPic = null;
        java.lang.String itemName = null;
        boolean item_wasSuperVip = false;
        int itemSex = 0;
        long itemUnReadCount = 0;
        boolean itemSexIsMale = false;
        int tvNickNameColor = 0;
        boolean itemUnReadCountGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stand: no picture or name, sex 0 so the female
                // placeholder, not VIP so color text_4A, and unread 0 so the count view is hidden.
                if (item != null) {
                    // read item.sex
                    itemSex = item.getSex();
                    // read item.wasSuperVip()
                    item_wasSuperVip = item.wasSuperVip();
                    // read item.unReadCountStr
                    itemUnReadCountStr = item.getUnReadCountStr();
                    // read item.unReadCount
                    itemUnReadCount = item.getUnReadCount();
                    // read item.userPic
                    itemUserPic = item.getUserPic();
                    // read item.name
                    itemName = item.getName();
                }
                // Records the VIP branch as 0x8 or 0x4; nothing later in this method reads these
                // two bits.
                dirtyFlags |= item_wasSuperVip ? 0x8L : 0x4L;

                // read (item.sex) == (1)
                itemSexIsMale = itemSex == 1;
                // read item.wasSuperVip() ? @color/color_a15dea : @color/text_4A
                tvNickNameColor = item_wasSuperVip
                        ? ViewDataBinding.getColorFromResource(tvNickName, R.color.color_a15dea)
                        : ViewDataBinding.getColorFromResource(tvNickName, R.color.text_4A);
                // read item.unReadCount > 0L
                itemUnReadCountGreaterThan0 = itemUnReadCount > 0L;
            if((dirtyFlags & 0x3L) != 0) {
                // Marks the chosen placeholder as 0x20 (male) or 0x10 (female) for the drawable
                // lookup below.
                if(itemSexIsMale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: sex 1 sets 0x20, so headMale becomes ic_head_male, headFemale stays 0, and
        // headPlaceholder takes headMale.
        int headFemale = (dirtyFlags & 0x10L) != 0 ? R.drawable.ic_head_female : 0;
        int headMale = (dirtyFlags & 0x20L) != 0 ? R.drawable.ic_head_male : 0;
        // read (item.sex) == (1) ? @drawable/ic_head_male : @drawable/ic_head_female
        int headPlaceholder = (dirtyFlags & 0x3L) != 0 ? (itemSexIsMale ? headMale : headFemale) : 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Passes the picture path and the sex-based placeholder; every other argument is a
                // fixed constant.
                BindImageView.loadPath(this.ivUserHeader, itemUserPic, 0, headPlaceholder, true, 0, 0, false, false, false, null);
                BindView.bindVisibleInvisible(this.mboundView1, item_wasSuperVip);
                TextViewBindingAdapter.setText(this.tvMessageCount, itemUnReadCountStr);
                // Example: unReadCount 0 hides the count view, while 3 shows it with the text from
                // getUnReadCountStr.
                BindView.bindVisibleGone(this.tvMessageCount, itemUnReadCountGreaterThan0);
                TextViewBindingAdapter.setText(this.tvNickName, itemName);
                this.tvNickName.setTextColor(tvNickNameColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.wasSuperVip() false
        flag 3 (0x8L): item.wasSuperVip() true
        flag 4 (0x10L): (item.sex) == (1) false, @drawable/ic_head_female
        flag 5 (0x20L): (item.sex) == (1) true, @drawable/ic_head_male
    flag mapping end*/
}
