package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_dialog_love_gift: the views its screen reads, reached by id.
 */
public abstract class MineDialogLoveGiftBinding extends ViewDataBinding {
  protected MineDialogLoveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
