/*
 * Holds final references to the 16 views of the dialog_open_guard_success layout and provides
 * inflate and bind to create the binding. The concrete subclass passes each view into the
 * constructor in the declared parameter order, and the constructor only stores them. No binding
 * variables are declared, so content is set directly on the exposed views.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/** Binding of R.layout.dialog_open_guard_success; DialogOpenGuardSuccessBindingImpl fills it. */
public abstract class DialogOpenGuardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadOther;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadSelf;

  @NonNull
  public final android.widget.ImageView ivWingsLeftLifelong;

  @NonNull
  public final android.widget.ImageView ivWingsLeftPrimary;

  @NonNull
  public final android.widget.ImageView ivWingsRightLifelong;

  @NonNull
  public final android.widget.ImageView ivWingsRightPrimary;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  @NonNull
  public final android.view.View lineBottom;

  @NonNull
  public final android.view.View lineTop;

  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * layoutRoot comes after tvTitle instead of in name order, and the constructor takes it in that
   * same position; the subclass's argument list must follow this order.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.view.View viewBg;

  /**
   * Each argument after _localFieldCount goes into the field of its own name, so the caller's
   * argument order must match this list exactly, or views land in the wrong fields.
   */
  protected DialogOpenGuardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.base.widget.RoundImageView ivHeadOther, com.lib.base.widget.RoundImageView ivHeadSelf, android.widget.ImageView ivWingsLeftLifelong, android.widget.ImageView ivWingsLeftPrimary, android.widget.ImageView ivWingsRightLifelong, android.widget.ImageView ivWingsRightPrimary, androidx.appcompat.widget.LinearLayoutCompat layoutText, androidx.constraintlayout.widget.ConstraintLayout layoutTop, android.view.View lineBottom, android.view.View lineTop, android.widget.TextView tvDays, android.widget.TextView tvIntro, android.widget.TextView tvRight, android.widget.TextView tvTitle, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.view.View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadOther = ivHeadOther;
    this.ivHeadSelf = ivHeadSelf;
    this.ivWingsLeftLifelong = ivWingsLeftLifelong;
    this.ivWingsLeftPrimary = ivWingsLeftPrimary;
    this.ivWingsRightLifelong = ivWingsRightLifelong;
    this.ivWingsRightPrimary = ivWingsRightPrimary;
    this.layoutText = layoutText;
    this.layoutTop = layoutTop;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvDays = tvDays;
    this.tvIntro = tvIntro;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.layoutRoot = layoutRoot;
    this.viewBg = viewBg;
  }

  /**
   * root provides layout parameters for the top view, and it receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogOpenGuardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_open_guard_success, root, attachToRoot);
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static DialogOpenGuardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_open_guard_success, null, false);
  }

  /**
   * Expects a view inflated from dialog_open_guard_success; no binding component is passed.
   */
  public static DialogOpenGuardSuccessBinding bind(@NonNull View view) {
    return (DialogOpenGuardSuccessBinding) ViewDataBinding.bind(null, view, R.layout.dialog_open_guard_success);
  }
}
