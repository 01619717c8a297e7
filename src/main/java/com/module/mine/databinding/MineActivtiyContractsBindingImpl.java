/*
 * Concrete binding for a layout with seven id'd views and nothing to bind. The constructor finds
 * the views and hands them to the parent class, and each rebind only clears the dirty flag.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

public class MineActivtiyContractsBindingImpl extends MineActivtiyContractsBinding {

  /**
   * No included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot; slot 0 is the root, so the ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_fans, 2);
    sViewsWithIds.put(R.id.tv_follow, 3);
    sViewsWithIds.put(R.id.tv_friends, 4);
    sViewsWithIds.put(R.id.tv_intimate, 5);
    sViewsWithIds.put(R.id.view_dot_msg, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  /**
   * All bits set at construction, so the binding counts as dirty until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public MineActivtiyContractsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineActivtiyContractsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Ties the root to this binding so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough to mark the pending pass, as there is nothing finer to track.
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
    // No variables exist, so every id reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the only work, which makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
