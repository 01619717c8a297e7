/*
 * An abstract data-binding base whose constructor takes an icon, a title, a message and a subtitle
 * view by position, passes the local field count to ViewDataBinding, and keeps the message
 * TextView as its one view field.
 */
package com.lib.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotificationOpenBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMessage;

    public DialogNotificationOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvMessage, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }
}
