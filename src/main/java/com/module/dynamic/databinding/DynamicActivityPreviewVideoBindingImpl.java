/*
 * Resolves the video preview layout's views and passes them to DynamicActivityPreviewVideoBinding.
 * mapBindings scans the tree once into an eight-slot array, with slot 0 for the root FrameLayout
 * and slots 1 to 7 for the ids in sViewsWithIds. The constructor then casts each slot in parameter
 * order rather than slot order. No variables or observed fields exist, so the dirty flag only
 * tracks whether a rebind has been requested.
 */
package com.module.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.dynamic.R;

public class DynamicActivityPreviewVideoBindingImpl extends DynamicActivityPreviewVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the order of the ids here; for example video_view is slot 1 and is cast
    // to SurfaceView for videoView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
    sViewsWithIds.put(R.id.view_click, 3);
    sViewsWithIds.put(R.id.layout_title_bar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.iv_delete, 7);
  }

  public long mDirtyFlags = -1L;

  public DynamicActivityPreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DynamicActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.SurfaceView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 1, so a single pending bit remains until executeBindings
        // sets the flag to zero.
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
