/*
 * Abstract holder for the eight views of the login layout. Each final field is set once by the
 * constructor from views the subclass found by id. No binding variables are declared, so screen
 * code drives these views directly.
 */
package com.module.start.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the phone + SMS code login screen; the fields are named after the layout ids.
 */
public abstract class StartActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The order is two EditTexts, two ImageViews, then four TextViews. The subclass must pass slots
   * in exactly this order, since same-typed swaps such as etCode and etPhone compile but bind the
   * wrong view.
   */
  protected StartActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPhone, ImageView ivAgree, ImageView ivWechat, TextView tvLoginTitle, TextView tvLogin, TextView tvProtocol, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivWechat = ivWechat;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvSendCode = tvSendCode;
  }
}
