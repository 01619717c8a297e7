/*
 * Abstract binding for the chat_fragment_often_image layout. It exposes a RecyclerView, an
 * ImageView named tvAdd and a nullable haveData flag. All factory overloads pass
 * R.layout.chat_fragment_often_image to ViewDataBinding.inflateInternal or bind, and fall back to
 * DataBindingUtil's default component when none is supplied. The concrete subclass decides how
 * setHaveData schedules the view update.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.chat.R;

public abstract class ChatFragmentOftenImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Despite the tv prefix this is an ImageView, so code that expects the TextView of the same name
   * in the often layout does not apply here.
   */
  @NonNull
  public final ImageView tvAdd;

  /**
   * Null until set. Writing the public field directly bypasses the dirty bit and rebind request
   * that setHaveData performs.
   */
  @Bindable
  public Boolean mHaveData;

  /**
   * Receives views already resolved by the subclass and keeps them as final fields.
   */
  public ChatFragmentOftenImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, ImageView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvAdd = tvAdd;
  }

  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static ChatFragmentOftenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatFragmentOftenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentOftenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentOftenImageBinding>inflateInternal(inflater, R.layout.chat_fragment_often_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFragmentOftenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the result stands alone until the caller adds it to a
    // parent.
    return ViewDataBinding.<ChatFragmentOftenImageBinding>inflateInternal(inflater, R.layout.chat_fragment_often_image, null, false, component);
  }

  /**
   * For a view already inflated from chat_fragment_often_image.
   */
  public static ChatFragmentOftenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentOftenImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentOftenImageBinding)bind(component, view, R.layout.chat_fragment_often_image);
  }
}
