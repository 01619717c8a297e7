/*
 * Holds final references to the 24 views of the dialog_open_guard layout, plus the ways to obtain
 * a binding for it. A caller gets an instance through one of the two inflate methods or through
 * bind. The concrete subclass then hands each view to the protected constructor, which stores it
 * in the field of the same name. The class declares no binding variables, so texts, images and
 * list contents are set in code on the views these fields expose.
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

/** Binding of R.layout.dialog_open_guard; DialogOpenGuardBindingImpl fills it. */
public abstract class DialogOpenGuardBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a field cannot be
   * pointed at another view later; a different view tree needs a new binding.
   */
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadOther;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadSelf;

  @NonNull
  public final android.widget.ImageView ivSweet;

  @NonNull
  public final android.widget.ImageView ivWingsLeftLifelong;

  @NonNull
  public final android.widget.ImageView ivWingsLeftPrimary;

  @NonNull
  public final android.widget.ImageView ivWingsRightLifelong;

  @NonNull
  public final android.widget.ImageView ivWingsRightPrimary;

  @NonNull
  public final android.widget.LinearLayout layout1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutHelp;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutLifelong;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutOpen;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  @NonNull
  public final android.view.View lineBottom;

  @NonNull
  public final android.view.View lineTop;

  /**
   * The list view is exposed bare: nothing here sets its adapter or layout manager, so the caller
   * must supply both before it shows anything.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvCurrent;

  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvLifelongDays;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvSweet;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewBg;

  /**
   * Views arrive positionally, so the parameter order after _localFieldCount is the contract with
   * the subclass. Inserting, removing or reordering a parameter without changing that call would
   * store views in the wrong fields, or fail at a cast. The first three arguments go straight to
   * ViewDataBinding, which uses the count for the observable fields it tracks.
   */
  protected DialogOpenGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, com.lib.base.widget.RoundImageView ivHeadOther, com.lib.base.widget.RoundImageView ivHeadSelf, android.widget.ImageView ivSweet, android.widget.ImageView ivWingsLeftLifelong, android.widget.ImageView ivWingsLeftPrimary, android.widget.ImageView ivWingsRightLifelong, android.widget.ImageView ivWingsRightPrimary, android.widget.LinearLayout layout1, androidx.appcompat.widget.LinearLayoutCompat layoutHelp, androidx.appcompat.widget.LinearLayoutCompat layoutLifelong, androidx.appcompat.widget.LinearLayoutCompat layoutOpen, androidx.constraintlayout.widget.ConstraintLayout layoutTop, android.view.View lineBottom, android.view.View lineTop, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvCurrent, android.widget.TextView tvDays, android.widget.TextView tvIntro, android.widget.TextView tvLifelongDays, android.widget.TextView tvRight, android.widget.TextView tvSweet, android.widget.TextView tvTitle, android.view.View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivHeadOther = ivHeadOther;
    this.ivHeadSelf = ivHeadSelf;
    this.ivSweet = ivSweet;
    this.ivWingsLeftLifelong = ivWingsLeftLifelong;
    this.ivWingsLeftPrimary = ivWingsLeftPrimary;
    this.ivWingsRightLifelong = ivWingsRightLifelong;
    this.ivWingsRightPrimary = ivWingsRightPrimary;
    this.layout1 = layout1;
    this.layoutHelp = layoutHelp;
    this.layoutLifelong = layoutLifelong;
    this.layoutOpen = layoutOpen;
    this.layoutTop = layoutTop;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.rvList = rvList;
    this.tvCurrent = tvCurrent;
    this.tvDays = tvDays;
    this.tvIntro = tvIntro;
    this.tvLifelongDays = tvLifelongDays;
    this.tvRight = tvRight;
    this.tvSweet = tvSweet;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Inflating through DataBindingUtil returns the binding subclass instead of a bare view. root
   * supplies layout parameters for the top view, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogOpenGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_open_guard, root, attachToRoot);
  }

  /**
   * No parent is given, so the top view is neither attached nor given layout parameters from a
   * container; the caller places binding.getRoot() itself.
   */
  @NonNull
  public static DialogOpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_open_guard, null, false);
  }

  /**
   * Wraps a view already inflated from dialog_open_guard, with no binding component; the cast
   * assumes the view came from that layout.
   */
  public static DialogOpenGuardBinding bind(@NonNull View view) {
    return (DialogOpenGuardBinding) ViewDataBinding.bind(null, view, R.layout.dialog_open_guard);
  }
}
