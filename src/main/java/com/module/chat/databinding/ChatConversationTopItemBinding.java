/*
 * Declares the views of a top conversation item (a user header image, the whole-row
 * ConstraintLayout, a message count and a nickname) together with a bindable UserTopInfo item.
 * Callers set the item through setItem, which a subclass implements, and read it back with
 * getItem. The inflate and bind overloads produce the binding from chat_conversation_top_item, and
 * each one falls back to DataBindingUtil's default component when none is given.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;
import com.lib.common.bean.entity.UserTopInfo;
import com.module.chat.R;

public abstract class ChatConversationTopItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivUserHeader;
    @NonNull
    public final ConstraintLayout llAll;
    @NonNull
    public final TextView tvMessageCount;
    @NonNull
    public final TextView tvNickName;
    @Bindable
    public UserTopInfo mItem;

    /**
     * The subclass maps the layout and passes the views in; _localFieldCount is the number of
     * observed fields it tracks.
     */
    public ChatConversationTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView ivUserHeader, ConstraintLayout llAll, TextView tvMessageCount, TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHeader = ivUserHeader;
        this.llAll = llAll;
        this.tvMessageCount = tvMessageCount;
        this.tvNickName = tvNickName;
    }

    @NonNull
    public static ChatConversationTopItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatConversationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to the subclass, so whether and when mItem is updated depends on that implementation;
     * getItem only reads the field.
     */
    public abstract void setItem(@Nullable com.lib.common.bean.entity.UserTopInfo item);

    @Nullable
    public com.lib.common.bean.entity.UserTopInfo getItem() {
        // Returns mItem as it stands, which is null if it was never assigned.
        return mItem;
    }

    @NonNull
    @Deprecated
    public static ChatConversationTopItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.<ChatConversationTopItemBinding>inflateInternal(inflater, R.layout.chat_conversation_top_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ChatConversationTopItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatConversationTopItemBinding>inflateInternal(inflater, R.layout.chat_conversation_top_item, root, attachToRoot, component);
    }

    public static ChatConversationTopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatConversationTopItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of chat_conversation_top_item.
        return (ChatConversationTopItemBinding)bind(component, view, R.layout.chat_conversation_top_item);
    }
}
