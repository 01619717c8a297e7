package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_item_guard: the views its screen reads, reached by id.
 */
public abstract class MineItemGuardBinding extends ViewDataBinding {
  protected MineItemGuardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
