/*
 * Gives the in-app browser typed references to its views, stored once by the constructor. The
 * title bar is a nested binding and may be null when the layout lacks it. The refresh container
 * and the frame that receives the web view are declared non-null.
 */
package com.module.start.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lib.common.databinding.LayoutTitleBarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the in-app browser: title bar (an included plain layout), pull-to-refresh and the web
 * view's parent.
 */
public abstract class StartActivityWebViewBinding extends ViewDataBinding {
  @Nullable
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final FrameLayout layoutWeb;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  protected StartActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding layoutTitleBar, FrameLayout layoutWeb, SwipeRefreshLayout srlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.layoutWeb = layoutWeb;
    this.srlContainer = srlContainer;
  }
}
