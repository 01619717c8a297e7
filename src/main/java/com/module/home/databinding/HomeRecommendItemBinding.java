/*
 * Declares the binding for one recommended user row. It takes a FollowBean for the picture, name,
 * age and city, and a Boolean that controls the call button. The banner pager and call button are
 * exposed as fields for direct use. The subclass applies both values to the views on the next
 * rebind.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One recommended user: picture, name, age and city, and the call button when showCallButton.
 */
public abstract class HomeRecommendItemBinding extends ViewDataBinding {
  /**
   * Taken from the view with id banner. The binding cycle never writes to it, so its content is up
   * to the caller.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  /**
   * Found by id ivCallPhone. The binding only switches its visibility from showCallButton.
   */
  @NonNull
  public final android.widget.ImageView ivCallPhone;

  @Bindable
  protected com.lib.common.bean.FollowBean mItem;

  /**
   * A boxed Boolean, so it may be null. The subclass treats null as false and hides the button.
   */
  @Bindable
  protected java.lang.Boolean mShowCallButton;

  protected HomeRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager banner, android.widget.ImageView ivCallPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivCallPhone = ivCallPhone;
  }

  public abstract void setItem(@Nullable com.lib.common.bean.FollowBean item);

  @Nullable
  public com.lib.common.bean.FollowBean getItem() {
    return mItem;
  }

  /**
   * Raises only its own dirty bit, so toggling the button does not reload the picture or rewrite
   * the text.
   */
  public abstract void setShowCallButton(@Nullable java.lang.Boolean showCallButton);

  @Nullable
  public java.lang.Boolean getShowCallButton() {
    return mShowCallButton;
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the recommend item layout through DataBindingUtil and returns the matching subclass
    // instance.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_recommend_item, root, attachToRoot);
  }

  public static HomeRecommendItemBinding bind(@NonNull View view) {
    return (HomeRecommendItemBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
