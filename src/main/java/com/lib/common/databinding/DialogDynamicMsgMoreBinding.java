/*
 * A ViewBinding holder whose getRoot returns the mutable rootLayout field; nothing here sets it,
 * so callers assign it before use.
 */
package com.lib.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 动态消息更多弹窗
 */
public final class DialogDynamicMsgMoreBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootLayout;
    }
}
