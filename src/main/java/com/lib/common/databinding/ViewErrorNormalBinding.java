/*
 * Abstract data binding for the error-state layout; the constructor receives six views but keeps
 * only the root ConstraintLayout and the confirm text view, dropping the image, guideline, tips
 * and title views.
 */
package com.lib.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewErrorNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvEmptyConfirm;

  public ViewErrorNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, Guideline lineTop, ConstraintLayout root, TextView tvEmptyConfirm,
      TextView tvEmptyNetTips, TextView tvEmptyNetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvEmptyConfirm = tvEmptyConfirm;
  }
}
