/*
 * Exposes the twenty views of the make-sweet-friend dialog and creates the binding by inflating or
 * binding that layout. The views are two ConstraintLayouts, two CircleImageViews, a
 * RoundImageView, two plain ImageViews, two LinearLayouts, two FrameLayouts and nine TextViews.
 * The layout declares no variables, so callers set every text and image on these fields directly.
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

/** Binding of R.layout.dialog_make_sweet_friend; DialogMakeSweetFriendBindingImpl fills it. */
public abstract class DialogMakeSweetFriendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSweet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSweetContent;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library and is an ImageView, so
   * images are set on it as on any ImageView.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivFriend;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivMine;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivPrivilegeCoin;

  @NonNull
  public final android.widget.ImageView ivSweetMiddle;

  @NonNull
  public final android.widget.LinearLayout llFriend;

  @NonNull
  public final android.widget.LinearLayout llMine;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvPrivilegeDes;

  @NonNull
  public final android.widget.TextView tvPrivilegeTitle;

  @NonNull
  public final android.widget.TextView tvSweetLevel;

  @NonNull
  public final android.widget.TextView tvSweetTitle;

  /**
   * whiteHeart and the five fields after it are declared last, and they also come last in the
   * constructor's parameter list.
   */
  @NonNull
  public final android.widget.ImageView whiteHeart;

  @NonNull
  public final android.widget.FrameLayout leftAvatarLayout;

  @NonNull
  public final android.widget.FrameLayout rightAvatarLayout;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvBtn;

  /**
   * Parameters run from clSweet to tvSweetTitle and then from whiteHeart to tvBtn, and each
   * argument lands in the field of the same name. Callers must pass views in exactly this order,
   * because many neighbouring parameters share a type (nine are TextView) and a swap would still
   * compile.
   */
  protected DialogMakeSweetFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSweet, androidx.constraintlayout.widget.ConstraintLayout clSweetContent, de.hdodenhof.circleimageview.CircleImageView ivFriend, de.hdodenhof.circleimageview.CircleImageView ivMine, com.lib.base.widget.RoundImageView ivPrivilegeCoin, android.widget.ImageView ivSweetMiddle, android.widget.LinearLayout llFriend, android.widget.LinearLayout llMine, android.widget.TextView tvConfirm, android.widget.TextView tvPrivilegeDes, android.widget.TextView tvPrivilegeTitle, android.widget.TextView tvSweetLevel, android.widget.TextView tvSweetTitle, android.widget.ImageView whiteHeart, android.widget.FrameLayout leftAvatarLayout, android.widget.FrameLayout rightAvatarLayout, android.widget.TextView tvLevel, android.widget.TextView tvTitle, android.widget.TextView tvDesc, android.widget.TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments start with the last six parameters. The order does not matter, because each
    // line is a plain store into a final field.
    this.whiteHeart = whiteHeart;
    this.leftAvatarLayout = leftAvatarLayout;
    this.rightAvatarLayout = rightAvatarLayout;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvBtn = tvBtn;
    this.clSweet = clSweet;
    this.clSweetContent = clSweetContent;
    this.ivFriend = ivFriend;
    this.ivMine = ivMine;
    this.ivPrivilegeCoin = ivPrivilegeCoin;
    this.ivSweetMiddle = ivSweetMiddle;
    this.llFriend = llFriend;
    this.llMine = llMine;
    this.tvConfirm = tvConfirm;
    this.tvPrivilegeDes = tvPrivilegeDes;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvSweetLevel = tvSweetLevel;
    this.tvSweetTitle = tvSweetTitle;
  }

  @NonNull
  public static DialogMakeSweetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class for R.layout.dialog_make_sweet_friend and returns it
    // as this type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_make_sweet_friend, root, attachToRoot);
  }

  @NonNull
  public static DialogMakeSweetFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ parameters are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_make_sweet_friend, null, false);
  }

  public static DialogMakeSweetFriendBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout.
    return (DialogMakeSweetFriendBinding) ViewDataBinding.bind(null, view, R.layout.dialog_make_sweet_friend);
  }
}
