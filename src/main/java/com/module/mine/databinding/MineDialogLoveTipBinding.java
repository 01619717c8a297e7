package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_dialog_love_tip: the views its screen reads, reached by id.
 */
public abstract class MineDialogLoveTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  protected MineDialogLoveTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }
}
