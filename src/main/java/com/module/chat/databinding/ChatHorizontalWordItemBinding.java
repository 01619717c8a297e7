/*
 * Declares the binding for a horizontal word item: a LinearLayout and the TextView inside it, plus
 * one String item for a subclass to bind. Callers either inflate chat_horizontal_word_item through
 * the static helpers or wrap an existing view with bind. Each helper without a component argument
 * fills in DataBindingUtil's default component and forwards to its deprecated counterpart.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatHorizontalWordItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvContent;

    /**
     * getItem reads this field; it changes only through the subclass's setItem.
     */
    @Bindable
    public String mItem;

    /**
     * Both views arrive already located, and the constructor just stores them in the final fields.
     */
    public ChatHorizontalWordItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout contentLayout, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tvContent = tvContent;
    }

    /**
     * No observable wrapper is involved, so the item reaches the views only when this setter is
     * called.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ChatHorizontalWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatHorizontalWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatHorizontalWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so layout parameters from a container are not applied and the
        // view is not attached.
        return ViewDataBinding.<ChatHorizontalWordItemBinding>inflateInternal(inflater, R.layout.chat_horizontal_word_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatHorizontalWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here, with an explicit parent and attach choice.
        return ViewDataBinding.<ChatHorizontalWordItemBinding>inflateInternal(inflater, R.layout.chat_horizontal_word_item, root, attachToRoot, component);
    }

    public static ChatHorizontalWordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatHorizontalWordItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the general binding returned for chat_horizontal_word_item to this type.
        return (ChatHorizontalWordItemBinding)bind(component, view, R.layout.chat_horizontal_word_item);
    }
}
