/*
 * Declares the views exposed by the image-viewer layout's binding: a draggable gallery viewer, a
 * position label and a pager, each set once in the constructor.
 */
package com.module.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.picture.zoom.view.DraggableImageGalleryViewer;
import com.lib.picture.zoom.view.FixViewPager;

public abstract class HomeActivityShowImgBinding extends ViewDataBinding {
  @NonNull
  public final DraggableImageGalleryViewer galleryViewer;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final FixViewPager viewPager;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; subclasses pass in views they have
   * already located.
   */
  public HomeActivityShowImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraggableImageGalleryViewer galleryViewer, TextView tvPosition, FixViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryViewer = galleryViewer;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }
}
