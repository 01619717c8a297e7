/*
 * Gives a preview layout typed, final references to its back and delete icons, two FrameLayouts, a
 * title TextView and a ViewPager, so callers reach them without searching the view tree.
 * DynamicActivityPreviewImgBindingImpl locates each view once and hands it to the constructor.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class DynamicActivityPreviewImgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  public DynamicActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDelete, FrameLayout rootLayout, FrameLayout layoutTitleBar,
      TextView tvTitle, ViewPager viewPager) {
    // ViewDataBinding is initialised before any view field is set; it receives the root and the
    // observed-field count, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rootLayout = rootLayout;
    this.layoutTitleBar = layoutTitleBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
