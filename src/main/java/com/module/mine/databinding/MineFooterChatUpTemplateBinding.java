package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The footer row of the chat-up template list; it holds no bound views.
 */
public abstract class MineFooterChatUpTemplateBinding extends ViewDataBinding {
    protected MineFooterChatUpTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
