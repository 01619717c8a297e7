/*
 * Abstract data binding for the chat_fragment_hot_topic layout: a RecyclerViewAtViewPager2 list
 * plus two nested bindings, one for an empty state and one for an error state, each wrapping a
 * layout from the common library. As in the sibling bindings, every static inflate and bind
 * overload ends in ViewDataBinding with this layout id. The short forms pass DataBindingUtil's
 * default component.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.viewpager2.RecyclerViewAtViewPager2;
import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;
import com.module.chat.R;

public abstract class ChatFragmentHotTopicBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a View, so its views are reached through its own fields
   * or its getRoot().
   */
  @NonNull
  public final ViewEmptyNormalBinding layoutEmpty;

  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerViewAtViewPager2 rvList;

  /**
   * ChatFragmentHotTopicBindingImpl calls this with a local field count of 1 and with both nested
   * bindings already built.
   */
  public ChatFragmentHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding layoutError,
      RecyclerViewAtViewPager2 rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvList = rvList;
  }

  @NonNull
  public static ChatFragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static ChatFragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatFragmentHotTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentHotTopicBinding>inflateInternal(inflater, R.layout.chat_fragment_hot_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentHotTopicBinding>inflateInternal(inflater, R.layout.chat_fragment_hot_topic, null, false, component);
  }

  @Deprecated
  public static ChatFragmentHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ChatFragmentHotTopicBinding)bind(component, view, R.layout.chat_fragment_hot_topic);
  }
}
