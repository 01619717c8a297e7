/*
 * Holds the views of the video screen: a back button, a cover image, a play button, a SurfaceView
 * for playback and a separate view that takes clicks. The protected constructor stores each view
 * passed in by the inflating subclass.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeActivityShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivPlay;

  /**
   * SurfaceView that the player draws frames onto. Playback only shows once a player is attached
   * to its surface.
   */
  @NonNull
  public final android.view.SurfaceView videoView;

  /**
   * Plain view that catches clicks over the video area, apart from the buttons.
   */
  @NonNull
  public final android.view.View viewClick;

  /**
   * The order of the view parameters must match the call in the subclass; ivBack, ivCover and
   * ivPlay share a type, so a swap would still compile.
   */
  protected HomeActivityShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivBack, android.widget.ImageView ivCover, android.widget.ImageView ivPlay, android.view.SurfaceView videoView, android.view.View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.videoView = videoView;
    this.viewClick = viewClick;
  }
}
