/*
 * Holds the four views of the lucky-gift dialog (a light image, a title, the content and a confirm
 * button) and creates the binding by inflating or binding that layout. No layout variables are
 * declared, so callers set texts and listeners on these fields directly.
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

/** Binding of R.layout.chat_lucky_gift_dialog; ChatLuckyGiftDialogBindingImpl fills it. */
public abstract class ChatLuckyGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView lightImage;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * _localFieldCount is the number of observed variables, and the subclass passes 0. Each view
   * argument is stored in the field of the same name.
   */
  protected ChatLuckyGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmButton, android.widget.TextView contentText, android.widget.ImageView lightImage, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.lightImage = lightImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ChatLuckyGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_lucky_gift_dialog, root, attachToRoot);
  }

  @NonNull
  public static ChatLuckyGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout_ parameters are dropped until the
    // view is added to a container.
    return DataBindingUtil.inflate(inflater, R.layout.chat_lucky_gift_dialog, null, false);
  }

  public static ChatLuckyGiftDialogBinding bind(@NonNull View view) {
    return (ChatLuckyGiftDialogBinding) ViewDataBinding.bind(null, view, R.layout.chat_lucky_gift_dialog);
  }
}
