/*
 * Finds the layout's seven views once through mapBindings, passes slots 1 to 6 to the base class
 * and keeps no reference to the root in slot 0. A single flag word, which each method reads or
 * writes under the object's lock, starts at -1. It becomes 1 when the constructor's invalidateAll
 * runs and 0 once executeBindings runs, and hasPendingBindings returns whether it is nonzero. No
 * variables or observed fields exist, so setVariable and onFieldChange return false.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

public class MineDialogLoveGiftBindingImpl extends MineDialogLoveGiftBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Resource ids use underscore names while fields use camel case. Each id's number is its slot,
    // so the six ids plus the root give the count of 7.
    sViewsWithIds.put(R.id.tv_tip1, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.layout_sub, 3);
    sViewsWithIds.put(R.id.et_num, 4);
    sViewsWithIds.put(R.id.layout_add, 5);
    sViewsWithIds.put(R.id.layout_right, 6);
  }

  private long mDirtyFlags = -1L;

  public MineDialogLoveGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MineDialogLoveGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
