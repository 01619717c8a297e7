/*
 * Declares the binding for a card photo item: one RoundImageView and a String item for a subclass
 * to bind into it. The static inflate helpers create the view from chat_item_card_photo, and bind
 * wraps one that already exists. The overloads without a component use DataBindingUtil's default
 * and forward to the deprecated versions that take one.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;
import com.module.chat.R;

public abstract class ChatItemCardPhotoBinding extends ViewDataBinding {
    /**
     * The only view in this binding, exposed for callers to reach directly.
     */
    @NonNull
    public final RoundImageView ivImage;

    /**
     * Holds the last value given to setItem; getItem returns it unchanged, and it is null until
     * first set.
     */
    @Bindable
    public String mItem;

    /**
     * Passes the binding component, root and slot count to ViewDataBinding, then keeps the image
     * view.
     */
    public ChatItemCardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    /**
     * Abstract, so each concrete binding decides how the string reaches ivImage.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ChatItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the overload that also takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, and attachToRoot false, so the returned view is detached.
        return ViewDataBinding.<ChatItemCardPhotoBinding>inflateInternal(inflater, R.layout.chat_item_card_photo, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The shared path for both inflate forms that take a parent.
        return ViewDataBinding.<ChatItemCardPhotoBinding>inflateInternal(inflater, R.layout.chat_item_card_photo, root, attachToRoot, component);
    }

    public static ChatItemCardPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemCardPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in must come from chat_item_card_photo, since that layout id is what the
        // binding is resolved against.
        return (ChatItemCardPhotoBinding)bind(component, view, R.layout.chat_item_card_photo);
    }
}
