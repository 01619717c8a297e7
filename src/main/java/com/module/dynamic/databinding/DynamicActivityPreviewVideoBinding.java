/*
 * Gives a video preview layout typed, final references to a SurfaceView, a play icon, a plain
 * View, a title-bar FrameLayout, the root FrameLayout, and back and delete icons.
 * DynamicActivityPreviewVideoBindingImpl resolves each one from the inflated layout and passes it
 * in. The constructor sets up ViewDataBinding first, then stores the views in fields that are
 * never reassigned.
 */
package com.module.dynamic.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicActivityPreviewVideoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final SurfaceView videoView;

  @NonNull
  public final View viewClick;

  public DynamicActivityPreviewVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivDelete, ImageView ivPlay,
      FrameLayout rootLayout, FrameLayout layoutTitleBar, TextView tvTitle, SurfaceView videoView,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.rootLayout = rootLayout;
    this.layoutTitleBar = layoutTitleBar;
    this.videoView = videoView;
    this.viewClick = viewClick;
  }
}
