/*
 * Records in mDirtyFlags, guarded by the instance lock, whether the item changed or a full refresh
 * is due. setItem and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the mask, reads the picture link from the current bean and passes it to
 * BindImageView.loadPath, with the default banner drawable passed twice. The constructor maps both
 * views, clears their tags and invalidates, so the image is loaded on the first pass.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base.binding.BindImageView;
import com.lib.common.bean.BannerBean;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatConversationBannerItemBindingImpl extends ChatConversationBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ChatConversationBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 2 views, with the ConstraintLayout root at index 0 and the ImageView at
    // index 1. That is why the super call passes index 1 first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatConversationBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      );
    this.bannerCard.setTag(null);
    this.clBanner.setTag(null);
    setRootTag(root);
    // Sets the mask to 2 and schedules the first bind, so the image is loaded even if setItem is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // Unknown ids return false. A value of another type for item fails the cast.
      setItem((BannerBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BannerBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is cleared under the lock, so a setItem that races with this pass sets a new bit
      // and causes another rebind.
      mDirtyFlags = 0;
    }
    String javaLangStringNullPi = null;
    int defaultBannerRes = 0;
    BannerBean Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        defaultBannerRes = R.drawable.ic_banner_default;
        // A null item leaves the link null, and loadPath still runs with the default drawable ids.
        // Example: after invalidateAll with no item, 2 & 3 is nonzero, so the null link is passed.
        if (Item != null) {
          // read item.pic_link
          javaLangStringNullPi = Item.getPic_link();
        }
    }
    // Same test as above: an item change (bit 1) and a full refresh (bit 2) each lead to a reload
    // of the image.
    if ((dirtyFlags & 0x3L) != 0) {
      BindImageView.loadPath(this.bannerCard, javaLangStringNullPi, defaultBannerRes, defaultBannerRes, false, 0, 0, false, false, false, null);
    }
  }
}
