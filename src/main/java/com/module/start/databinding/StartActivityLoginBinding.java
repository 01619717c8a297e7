package com.module.start.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the phone + SMS code login screen. The fields keep the short names the screen uses:
 * b code input, c phone input, d agreement check, e WeChat login, f title (status bar margin),
 * g login button, h agreement text, i send-code button.
 */
public abstract class StartActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText b;

  @NonNull
  public final EditText c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  protected StartActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText b, EditText c, ImageView d, ImageView e, TextView f, TextView g, TextView h, TextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
