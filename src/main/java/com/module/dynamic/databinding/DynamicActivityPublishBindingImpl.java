/*
 * Resolves the publish layout's views and passes them to DynamicActivityPublishBinding.
 * mapBindings walks the inflated tree once into a fifteen-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 14 come from sViewsWithIds. The constructor casts every slot to
 * the parameter type the base expects and keeps the root in mboundView0. No variables or observed
 * fields exist, so binding only sets and clears one dirty bit.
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

public class DynamicActivityPublishBindingImpl extends DynamicActivityPublishBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered from 1 in this table; slot 0 belongs to the root, which needs no id entry.
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_pub, 3);
    sViewsWithIds.put(R.id.fl_top, 4);
    sViewsWithIds.put(R.id.edit_content, 5);
    sViewsWithIds.put(R.id.layout_drag_tip, 6);
    sViewsWithIds.put(R.id.processNum, 7);
    sViewsWithIds.put(R.id.layout_media, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.layout_video, 10);
    sViewsWithIds.put(R.id.iv_video_album, 11);
    sViewsWithIds.put(R.id.iv_video_delete, 12);
    sViewsWithIds.put(R.id.layout_location, 13);
    sViewsWithIds.put(R.id.tv_location, 14);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public DynamicActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array length: the root plus fourteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public DynamicActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: editContent is slot
    // 5 but comes first, followed by flTop from slot 4.
    super(bindingComponent, root, 0
        , (com.module.dynamic.widget.ScrollEditText) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.FrameLayout) bindings[10]
        , (com.module.dynamic.widget.CircleProcessNumView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
      mDirtyFlags = 0;
    }
  }
}
