/*
 * Abstract holder for the fifteen views of the sign-up profile layout. The constructor fixes each
 * final field once, from views the generated subclass found by id. The class declares no binding
 * variables, so screen code reads and writes these views directly.
 */
package com.module.start.databinding;

import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sign-up profile screen: avatar, nickname, gender and birthday.
 */
public abstract class StartActivityAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dismissMask;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMaxLength;

  @NonNull
  public final TextView tvNickHave;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout, and
   * StartActivityAdditionalInfoBindingImpl passes array slots to match, with btnNext taken from
   * slot 15 first. Several parameters share a type, six TextViews and three LinearLayouts, so a
   * swapped argument still compiles and binds the wrong view.
   */
  protected StartActivityAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, View dismissMask, EditText etNick, ImageView ivAvatar, ImageView ivFemale, ImageView ivMale, LinearLayout layoutFemale, LinearLayout layoutMale, LinearLayout llRandom, ScrollView scrollView, TextView tvBirthday, TextView tvFemale, TextView tvMale, TextView tvMaxLength, TextView tvNickHave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dismissMask = dismissMask;
    this.etNick = etNick;
    this.ivAvatar = ivAvatar;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.llRandom = llRandom;
    this.scrollView = scrollView;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvMaxLength = tvMaxLength;
    this.tvNickHave = tvNickHave;
  }
}
