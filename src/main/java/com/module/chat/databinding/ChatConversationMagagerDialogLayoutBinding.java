/*
 * Declares the views of the conversation manager dialog layout (an action container, a
 * RecyclerView list and a cancel TextView) and gives static ways to obtain a binding for it. Every
 * inflate overload ends in inflateInternal with chat_conversation_magager_dialog_layout, filling
 * in DataBindingUtil's default component when none is given; bind wraps a view already inflated
 * from that layout. The class declares no bindable variables, so it only holds views.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.chat.R;

public abstract class ChatConversationMagagerDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCancel;

    /**
     * The subclass finds these views in the inflated hierarchy and passes them in; they are final
     * and assigned once here.
     */
    public ChatConversationMagagerDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actionContainer, RecyclerView rvList, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ChatConversationMagagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatConversationMagagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatConversationMagagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root to
        // a hierarchy itself.
        return ViewDataBinding.<ChatConversationMagagerDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_conversation_magager_dialog_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ChatConversationMagagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root immediately.
        return ViewDataBinding.<ChatConversationMagagerDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_conversation_magager_dialog_layout, root, attachToRoot, component);
    }

    public static ChatConversationMagagerDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatConversationMagagerDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of chat_conversation_magager_dialog_layout.
        return (ChatConversationMagagerDialogLayoutBinding)bind(component, view, R.layout.chat_conversation_magager_dialog_layout);
    }
}
