/*
 * Abstract holder for four views of the game page layout: the close and refresh images, a
 * FrameLayout and a top view. Each final field is set once by the constructor.
 */
package com.module.start.databinding;

import android.view.View;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the full-screen game page: the web view's parent and the refresh and close buttons.
 */
public abstract class StartActivityGameWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final FrameLayout layoutWeb;

  @NonNull
  public final View viewTop;

  /**
   * The two ImageView parameters sit side by side, so swapping them compiles but mixes up close
   * and refresh.
   */
  protected StartActivityGameWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivRefresh, FrameLayout layoutWeb, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.layoutWeb = layoutWeb;
    this.viewTop = viewTop;
  }
}
