/*
 * Wraps a layout that holds a single PinchImageView; the subclass passes the view in, and the
 * constructor stores it after setting up ViewDataBinding.
 */
package com.module.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.picture.photoview.PinchImageView;

public abstract class DynamicFragmentPreviewBinding extends ViewDataBinding {

  @NonNull
  public final PinchImageView pinchImageView;

  public DynamicFragmentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinchImageView pinchImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinchImageView = pinchImageView;
  }
}
