/*
 * Builds the profile layout's binding from a fifteen-slot array that mapBindings fills in one
 * pass. Slot 3 holds the binding of an included error layout, and slot 2 holds a plain view that
 * ViewEmptyNormalBinding.bind wraps. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the error binding, and its whole-object changes mark this binding
 * dirty. Two dirty bits are used: 0x2 for a full invalidation and 0x1 for an errorLayout change.
 */
package com.module.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.dynamic.BR;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.module.dynamic.R;

public class DynamicActivtiyProfileDynamicBindingImpl extends DynamicActivtiyProfileDynamicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 15 slots: the root, the FrameLayout at slot 1, the included binding at slot 3 and twelve
    // mapped ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The view in slot 1 contains the view_error_normal include, whose binding is stored in slot
    // 3.
    sIncludes.setIncludes(1, 
      new String[] {"view_error_normal"},
      new int[] {3},
      new int[] {com.lib.common.R.layout.view_error_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_empty, 2);
    sViewsWithIds.put(R.id.layout_title_bar, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.tv_top_title, 6);
    sViewsWithIds.put(R.id.layout_msg, 7);
    sViewsWithIds.put(R.id.view_dot_msg, 8);
    sViewsWithIds.put(R.id.line_top, 9);
    sViewsWithIds.put(R.id.srl_container, 10);
    sViewsWithIds.put(R.id.rv_list, 11);
    sViewsWithIds.put(R.id.iv_publish, 12);
    sViewsWithIds.put(R.id.layout_pub_loading, 13);
    sViewsWithIds.put(R.id.iv_pub_loading, 14);
  }

  /**
   * Starts at -1 with every bit set; invalidateAll in the constructor narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final FrameLayout mboundView1;

  public DynamicActivtiyProfileDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public DynamicActivtiyProfileDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // An observed-field count of 1 covers errorLayout. Slot 2 is bound only if its view exists;
    // slot 3 already holds a binding, so it is cast rather than bound.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (com.lib.base.widget.MoveLayout) bindings[12]
        , bindings[2] != null ? ViewEmptyNormalBinding.bind((android.view.View) bindings[2]) : null
        , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        );
    // Registers this as the containing binding of errorLayout, so rebind requests from the
    // included layout go through this binding.
    setContainedBinding(this.errorLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation and is separate from the 0x1 bit set by
        // onChangeLayoutError; the child binding is invalidated as well.
        mDirtyFlags = 2;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked after this binding's lock is released, so the two locks are never held
    // together.
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding receives the same owner, so its LiveData observations follow the same
    // lifecycle.
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // errorLayout is the only observed local field, with id 0. For example, a BR._all change
        // from it takes the flags from 0 to 0x1, or from 0x2 to 0x3 after invalidateAll.
        case 0 :
            return onChangeLayoutError((com.lib.common.databinding.ViewErrorNormalBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false
   * and triggers no rebind.
   */
  public final boolean onChangeLayoutError(com.lib.common.databinding.ViewErrorNormalBinding LayoutError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Both bits are cleared before the included binding runs, so a change that arrives during
      // that run sets a fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(errorLayout);
  }
}
