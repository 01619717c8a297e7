/*
 * Abstract binding for the chat_fragment_often layout. It exposes the layout's RecyclerView and
 * two TextViews, plus a nullable haveData flag. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.chat_fragment_often, and uses
 * DataBindingUtil's default component when the caller gives none. How a new haveData value reaches
 * the views is left to the concrete subclass through setHaveData.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.chat.R;

public abstract class ChatFragmentOftenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  /**
   * Null until set. The field is public, but assigning it directly sets no dirty bit and requests
   * no rebind; setHaveData in the subclass does both.
   */
  @Bindable
  public Boolean mHaveData;

  /**
   * The views arrive already looked up by the concrete subclass and are kept as final fields for
   * the life of the binding.
   */
  public ChatFragmentOftenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvAdd, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
  }

  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static ChatFragmentOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatFragmentOftenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentOftenBinding>inflateInternal(inflater, R.layout.chat_fragment_often, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFragmentOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentOftenBinding>inflateInternal(inflater, R.layout.chat_fragment_often, null, false, component);
  }

  /**
   * Use on a view already inflated from chat_fragment_often, for example one handed to a
   * fragment's onViewCreated.
   */
  public static ChatFragmentOftenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentOftenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentOftenBinding)bind(component, view, R.layout.chat_fragment_often);
  }
}
