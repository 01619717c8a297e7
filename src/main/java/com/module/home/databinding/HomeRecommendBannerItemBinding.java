/*
 * Declares the binding for one banner page, fed a BannerBean through setItem. The subclass loads
 * that bean's picture link into the page's image view on the next rebind.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the recommend banner: the banner picture.
 */
public abstract class HomeRecommendBannerItemBinding extends ViewDataBinding {
  /**
   * The last BannerBean passed to setItem, or null. Only its picture link is used when binding.
   */
  @Bindable
  protected com.lib.common.bean.BannerBean mItem;

  protected HomeRecommendBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, raises its dirty bit and schedules a rebind, so the image
   * loads on the next frame.
   */
  public abstract void setItem(@Nullable com.lib.common.bean.BannerBean item);

  @Nullable
  public com.lib.common.bean.BannerBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeRecommendBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the banner item layout through DataBindingUtil and returns the matching subclass
    // instance.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_recommend_banner_item, root, attachToRoot);
  }

  public static HomeRecommendBannerItemBinding bind(@NonNull View view) {
    return (HomeRecommendBannerItemBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
