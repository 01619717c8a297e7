/*
 * Gives access to the notification dialog's content and confirm text views and to two string
 * variables, content and title, whose getters read back the last values set. The subclass
 * implements the setters, which store the string and schedule a rebind that copies it into a text
 * view. inflate and bind produce that subclass for this layout.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/** Binding of R.layout.chat_notification_dialog; ChatNotificationDialogBindingImpl fills it. */
public abstract class ChatNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Null until setContent runs. A null value leaves the content view empty after the next pass.
   */
  @Nullable
  protected java.lang.String mContent;

  @Nullable
  protected java.lang.String mTitle;

  protected ChatNotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmText, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ChatNotificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_notification_dialog, root, attachToRoot);
  }

  @NonNull
  public static ChatNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root means the layout root's own layout_ parameters are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.chat_notification_dialog, null, false);
  }

  public static ChatNotificationDialogBinding bind(@NonNull View view) {
    return (ChatNotificationDialogBinding) ViewDataBinding.bind(null, view, R.layout.chat_notification_dialog);
  }
}
