/*
 * Declares the views of the user card message: a ConstraintLayout root, rows for photos, info and
 * signature, a RecyclerView for the photos, intro and sign text, and top and bottom spacers. It
 * also holds bindable content and received values, whose setters the concrete binding supplies and
 * whose getters just return the fields. Every inflate and bind overload resolves the
 * chat_message_user_card_info layout through ViewDataBinding. When no component is passed,
 * DataBindingUtil's default component is used.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.chat.R;

public abstract class ChatMessageUserCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llSign;

  /**
   * A RecyclerView whose adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSign;

  /**
   * Holds the last value given to setContent, possibly null.
   */
  @Bindable
  public String mContent;

  /**
   * Holds the last value given to setReceived, possibly null.
   */
  @Bindable
  public Boolean mReceived;

  /**
   * Parameters run in alphabetical field order, and each is stored unchanged; _localFieldCount
   * goes to the base class.
   */
  public ChatMessageUserCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMessage, LinearLayout llInfo, LinearLayout llPhoto,
      LinearLayout llSign, RecyclerView rvPhoto, Space spaceBottom, Space spaceTop,
      TextView tvIntro, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.llInfo = llInfo;
    this.llPhoto = llPhoto;
    this.llSign = llSign;
    this.rvPhoto = rvPhoto;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvIntro = tvIntro;
    this.tvSign = tvSign;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setReceived(@Nullable Boolean received);

  @Nullable
  public Boolean getReceived() {
    return mReceived;
  }

  @NonNull
  public static ChatMessageUserCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that all three-argument calls share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageUserCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageUserCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding tied to this layout id; the cast assumes it extends this
    // type.
    return ViewDataBinding.<ChatMessageUserCardInfoBinding>inflateInternal(inflater, R.layout.chat_message_user_card_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageUserCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageUserCardInfoBinding>inflateInternal(inflater, R.layout.chat_message_user_card_info, null, false, component);
  }

  /**
   * The view must be this layout's root, or the cast in the overload below fails.
   */
  public static ChatMessageUserCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageUserCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Component comes first and layout id last in the base bind call.
    return (ChatMessageUserCardInfoBinding)bind(component, view, R.layout.chat_message_user_card_info);
  }
}
