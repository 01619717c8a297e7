/*
 * Exposes the back icon, title and right-hand text of R.layout.layout_tools_bar, each under
 * several field names, plus the root as layoutTitleBarInner. Every name points at one of the three
 * views the subclass passes in, so setting text through tvTitle or titleText changes the same
 * view.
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

/** Binding of R.layout.layout_tools_bar; LayoutToolsBarBindingImpl fills it. */
public abstract class LayoutToolsBarBinding extends ViewDataBinding {
  /**
   * The same ImageView as ivBack and actionBack.
   */
  @NonNull
  public final android.widget.ImageView backIcon;

  /**
   * The same TextView as tvTitle.
   */
  @NonNull
  public final android.widget.TextView titleText;

  /** The callers' other names for backIcon and titleText (the same views), and the right-hand text. */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvRight;

  /** More of the callers' names: the right text, the back button and the bar itself. */
  @NonNull
  public final android.widget.TextView rightFirstText;

  @NonNull
  public final android.widget.ImageView actionBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTitleBarInner;

  /**
   * _root must be a ConstraintLayout, or the cast for layoutTitleBarInner throws
   * ClassCastException during construction.
   */
  protected LayoutToolsBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIcon, android.widget.TextView titleText, android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.ivBack = backIcon;
    this.tvTitle = titleText;
    this.tvRight = tvRight;
    this.rightFirstText = tvRight;
    this.actionBack = backIcon;
    this.layoutTitleBarInner = (androidx.constraintlayout.widget.ConstraintLayout) _root;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the inflate(inflater) form uses
   * no parent at all.
   */
  @NonNull
  public static LayoutToolsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_tools_bar, root, attachToRoot);
  }

  @NonNull
  public static LayoutToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_tools_bar, null, false);
  }

  public static LayoutToolsBarBinding bind(@NonNull View view) {
    return (LayoutToolsBarBinding) ViewDataBinding.bind(null, view, R.layout.layout_tools_bar);
  }
}
