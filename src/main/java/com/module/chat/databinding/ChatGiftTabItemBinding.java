/*
 * Declares the binding for the gift tab item layout: two views exposed as final fields, plus an
 * item (GiftTab) and a selected flag that a subclass binds into them. The static inflate and bind
 * helpers work on the chat_gift_tab_item layout. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the actual inflating or
 * binding.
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

import com.lib.common.bean.GiftTab;
import com.module.chat.R;

public abstract class ChatGiftTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llAll;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read by getItem; only the abstract setItem in a subclass is meant to change it.
     */
    @Bindable
    public GiftTab mItem;

    /**
     * A boxed Boolean, so it is null until a value is stored, and readers must allow for that.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * _localFieldCount is the number of observable-field slots a subclass may register; it is
     * passed straight to ViewDataBinding.
     */
    public ChatGiftTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout llAll, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAll = llAll;
        this.tvTitle = tvTitle;
    }

    /**
     * getItem only returns mItem, so a subclass setter must store the value there for the getter
     * to reflect it.
     */
    public abstract void setItem(@Nullable GiftTab item);

    @Nullable
    public GiftTab getItem() {
        return mItem;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ChatGiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatGiftTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<ChatGiftTabItemBinding>inflateInternal(inflater, R.layout.chat_gift_tab_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatGiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatGiftTabItemBinding>inflateInternal(inflater, R.layout.chat_gift_tab_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_gift_tab_item instead of inflating a new one.
     */
    public static ChatGiftTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGiftTabItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, so the result is cast to this binding.
        return (ChatGiftTabItemBinding)bind(component, view, R.layout.chat_gift_tab_item);
    }
}
