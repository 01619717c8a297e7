/*
 * Declares the binding for a message-settings screen: the back image, the included toolbar binding
 * and the root layout as views, plus a bindable SettingMessageViewModel that subclasses set
 * through setViewModel.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.viewmodel.SettingMessageViewModel;

public abstract class MineActivitySettingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LayoutToolsBarBinding toolbarBinding;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public SettingMessageViewModel viewModel;

  public MineActivitySettingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView backImageView, LayoutToolsBarBinding toolbarBinding,
      LinearLayout pushLayout, LinearLayout soundLayout, LinearLayout vibrationLayout,
      LinearLayout dndLayout) {
    // _localFieldCount tells the base class how many observables subclasses may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImageView = backImageView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable SettingMessageViewModel viewModel);
}
