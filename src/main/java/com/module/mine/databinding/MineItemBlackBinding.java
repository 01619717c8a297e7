/*
 * Holds the avatar and two text views of one list row, plus the bound item. Storing the item and
 * scheduling a rebind are left to the subclass's setItem; getItem reads the field back, so it
 * returns null until an item has been set.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_item_black that the code reaches and its bindable variables. One blacklisted user: avatar, name and the remove button.
 */
public abstract class MineItemBlackBinding extends ViewDataBinding {
    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvMessageCount;

    @Bindable
    protected com.lib.common.bean.UserInfoBean mItem;

    protected MineItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.base.widget.RoundImageView ivHead, android.widget.TextView tvName, android.widget.TextView tvMessageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvMessageCount = tvMessageCount;
    }

    public abstract void setItem(@Nullable com.lib.common.bean.UserInfoBean item);

    @Nullable
    public com.lib.common.bean.UserInfoBean getItem() {
        return mItem;
    }
}
