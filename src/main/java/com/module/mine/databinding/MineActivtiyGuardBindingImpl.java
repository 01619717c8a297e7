/*
 * Builds the binding for the two-tab layout. mapBindings collects the root and eight id-tagged
 * views into a nine-slot array, and slots 1 to 8 go to the superclass, cast. The root is not kept
 * in a field; only its tag is cleared. With no variables, setVariable and onFieldChange return
 * false and executeBindings just clears mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings all touch under the object's lock.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

public class MineActivtiyGuardBindingImpl extends MineActivtiyGuardBinding {

  /**
   * Null tells mapBindings that no included layouts need their own bindings.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers 1 to 8 must line up with the casts in the private constructor; 0 stays reserved
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.help_layout, 2);
    sViewsWithIds.put(R.id.tab_one_title, 3);
    sViewsWithIds.put(R.id.tab_two_title, 4);
    sViewsWithIds.put(R.id.title_bar_layout, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.view_tab_bg1, 7);
    sViewsWithIds.put(R.id.view_tab_bg2, 8);
  }

  /**
   * Starts with every bit set, so the binding is pending until the first pass; invalidateAll below
   * replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public MineActivtiyGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root slot plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MineActivtiyGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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
    // This layout has no variables, so every variableId is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass has no view to update, so resetting the flag is all it does.
      mDirtyFlags = 0;
    }
  }
}
