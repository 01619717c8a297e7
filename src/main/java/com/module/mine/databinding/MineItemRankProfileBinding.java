package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_item_rank_profile: the views its screen reads, reached by id.
 */
public abstract class MineItemRankProfileBinding extends ViewDataBinding {
  protected MineItemRankProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
