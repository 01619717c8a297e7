/*
 * Declares the data-binding base for a photo item with an image and a close icon, plus two
 * bindable variables: a photo bean and a flag for the delete control. A generated subclass
 * implements the setters and turns these variables into view updates. The static inflate and bind
 * overloads all resolve to the chat_item_often_image layout and use the default binding component
 * unless one is passed.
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

import com.lib.common.bean.UserPhotoListBean;
import com.module.chat.R;

public abstract class ChatItemOftenImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Read by executeBindings in the subclass; set it through setData so a dirty bit is set and a
   * rebind is scheduled, which a direct field write does not do.
   */
  @Bindable
  public UserPhotoListBean mData;

  /**
   * A Boolean rather than a boolean, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mShowDelete;

  /**
   * _localFieldCount is the number of observables the subclass may register; the view arguments
   * arrive already cast from the mapped slots.
   */
  public ChatItemOftenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  public abstract void setData(@Nullable UserPhotoListBean data);

  @Nullable
  public UserPhotoListBean getData() {
    return mData;
  }

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  @NonNull
  public static ChatItemOftenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemOftenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemOftenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data-binding runtime, which builds the binding class for
    // that layout.
    return ViewDataBinding.<ChatItemOftenImageBinding>inflateInternal(inflater, R.layout.chat_item_often_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemOftenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemOftenImageBinding>inflateInternal(inflater, R.layout.chat_item_often_image, null, false, component);
  }

  public static ChatItemOftenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOftenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a chat_item_often_image layout.
    return (ChatItemOftenImageBinding)bind(component, view, R.layout.chat_item_often_image);
  }
}
