/*
 * Resolves the fragment layout's views and passes them to DynamicFragmentDynamicBinding.
 * mapBindings fills a nine-slot array in one pass, with slot 0 for the root ConstraintLayout and
 * slots 1 to 8 for the ids in sViewsWithIds. Each slot is cast to the base constructor's parameter
 * type, and the root is kept in mboundView0. With no variables or observed fields, the only state
 * is one dirty bit.
 */
package com.module.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.dynamic.R;

public class DynamicFragmentDynamicBindingImpl extends DynamicFragmentDynamicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root; for example tabLayout is slot 2 and is cast to
    // SlidingTabLayout.
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.layout_msg, 3);
    sViewsWithIds.put(R.id.view_dot_msg, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.iv_publish, 6);
    sViewsWithIds.put(R.id.layout_pub_loading, 7);
    sViewsWithIds.put(R.id.iv_pub_loading, 8);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public DynamicFragmentDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array length: the root plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DynamicFragmentDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow parameter order, not slot order: ivPubLoading is slot 8 but comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (com.lib.base.widget.MoveLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (com.lyshixd.scrolltablayout.SlidingTabLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding step here; hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}
