/*
 * Holds the beauty screen's views for data binding: public final references to a BeautyView, a
 * back ImageView, a comparison TextView and a QNSurfaceView video view, filled once by the
 * constructor.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.video.beauty.BeautyView;
import com.qiniu.droid.rtc.QNSurfaceView;

public abstract class MineActivtiyBeautyBinding extends ViewDataBinding {
  @NonNull
  public final BeautyView beautyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComparison;

  @NonNull
  public final QNSurfaceView videoView;

  /**
   * Called by the implementing class with views already taken from the inflated layout; the
   * component, root and local field count go to ViewDataBinding.
   */
  public MineActivtiyBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyView beautyView, ImageView ivBack, FrameLayout layoutTitleBar, TextView tvComparison,
      QNSurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyView = beautyView;
    this.ivBack = ivBack;
    this.tvComparison = tvComparison;
    this.videoView = videoView;
  }
}
