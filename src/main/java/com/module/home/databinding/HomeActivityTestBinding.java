/*
 * Abstract data binding holder for a layout with a root LinearLayout and a FrameLayout gift
 * container. The constructor passes the root and the local field count to ViewDataBinding and
 * keeps both views as final fields.
 */
package com.module.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final LinearLayout rootLayout;

  public HomeActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout giftContainer, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContainer = giftContainer;
    this.rootLayout = rootLayout;
  }
}
