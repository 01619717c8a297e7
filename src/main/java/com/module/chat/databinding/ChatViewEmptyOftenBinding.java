/*
 * Declares the data binding for the chat_view_empty_often layout and exposes its empty-state,
 * network-error and banner sections, along with their child views, as public fields. Every static
 * inflate and bind method goes through ViewDataBinding with this layout resource, using
 * DataBindingUtil's default component when none is given. The library then supplies the concrete
 * implementation that fills these fields. No binding variables are declared, so the class only
 * gives typed access to views.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.VerticalTextview;
import com.module.chat.R;

public abstract class ChatViewEmptyOftenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final VerticalTextview tvContent;

  @NonNull
  public final TextView tvEmptyConfirm;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvEmptyNetTitle;

  @NonNull
  public final View viewB1;

  @NonNull
  public final View viewB2;

  /**
   * Subclasses pass the views in this fixed parameter order, which must match the field
   * assignments below; _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public ChatViewEmptyOftenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, ConstraintLayout clEmpty, ConstraintLayout clNetError,
      ImageView ivEmpty, TextView tvAdd, VerticalTextview tvContent, TextView tvEmptyConfirm,
      TextView tvEmptyDescription, TextView tvEmptyNetTitle, View viewB1, View viewB2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clEmpty = clEmpty;
    this.clNetError = clNetError;
    this.ivEmpty = ivEmpty;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvEmptyConfirm = tvEmptyConfirm;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyNetTitle = tvEmptyNetTitle;
    this.viewB1 = viewB1;
    this.viewB2 = viewB2;
  }

  @NonNull
  public static ChatViewEmptyOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads fall back to DataBindingUtil's default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatViewEmptyOftenBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatViewEmptyOftenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatViewEmptyOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library maps to
    // this layout ID; with attachToRoot true the views are added to root.
    return ViewDataBinding.<ChatViewEmptyOftenBinding>inflateInternal(inflater, R.layout.chat_view_empty_often, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatViewEmptyOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatViewEmptyOftenBinding>inflateInternal(inflater, R.layout.chat_view_empty_often, null, false, component);
  }

  @Deprecated
  public static ChatViewEmptyOftenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ChatViewEmptyOftenBinding)bind(component, view, R.layout.chat_view_empty_often);
  }
}
