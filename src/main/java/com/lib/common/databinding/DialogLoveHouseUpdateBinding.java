/*
 * Exposes the ten views of the love-house update dialog and creates the binding by inflating or
 * binding the layout. The views are two rounded avatars, a house image, a top container, lines,
 * and name, title and right-hand texts. No layout variables exist, so callers fill these views
 * themselves, and the constructor only stores the views it is handed.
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

/** Binding of R.layout.dialog_love_house_update; DialogLoveHouseUpdateBindingImpl fills it. */
public abstract class DialogLoveHouseUpdateBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadOther;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadSelf;

  @NonNull
  public final android.widget.ImageView ivHouse;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  /**
   * lineBottom, lineTop and viewTop are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final android.view.View lineBottom;

  @NonNull
  public final android.view.View lineTop;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewTop;

  /**
   * Each argument is stored in the field of the same name, and _localFieldCount is passed through
   * unchanged. Several neighbouring parameters share a type, so swapped arguments would still
   * compile.
   */
  protected DialogLoveHouseUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.base.widget.RoundImageView ivHeadOther, com.lib.base.widget.RoundImageView ivHeadSelf, android.widget.ImageView ivHouse, androidx.constraintlayout.widget.ConstraintLayout layoutTop, android.view.View lineBottom, android.view.View lineTop, android.widget.TextView tvName, android.widget.TextView tvRight, android.widget.TextView tvTitle, android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadOther = ivHeadOther;
    this.ivHeadSelf = ivHeadSelf;
    this.ivHouse = ivHouse;
    this.layoutTop = layoutTop;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogLoveHouseUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent at once. False only uses the parent to
    // build the root's layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_love_house_update, root, attachToRoot);
  }

  @NonNull
  public static DialogLoveHouseUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_love_house_update, null, false);
  }

  public static DialogLoveHouseUpdateBinding bind(@NonNull View view) {
    // Builds the binding over a root view inflated from this layout.
    return (DialogLoveHouseUpdateBinding) ViewDataBinding.bind(null, view, R.layout.dialog_love_house_update);
  }
}
