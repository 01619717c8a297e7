/*
 * Drives the gift parent item's title from two values: item sets the text, and selected sets the
 * enabled state, color, boldness and size. Each setter stores its value, ORs a dirty bit under the
 * object lock, notifies listeners and requests a rebind. executeBindings later takes and clears
 * all bits at once and updates only the view properties whose bits were set. Bit 0x1 is item, 0x2
 * is selected, and 0x4 is the full-refresh bit from invalidateAll, which both checks include.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.base.binding.BindTextView;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatGiftParentItemBindingImpl extends ChatGiftParentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ChatGiftParentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no include or id map, mapBindings finds both views by their layout tags: slot 0 is the
    // root llAll and slot 1 is tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ChatGiftParentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.llAll.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 overlaps both the 0x6 style mask and the 0x5 text mask, so a full invalidation
        // refreshes everything.
        mDirtyFlags = 0x4L;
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
      setItem((String) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      // Unknown ids leave both values untouched and report false; a known id given a value of the
      // wrong type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is requested, so observers see the new mItem before
    // the view text changes.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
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
      // Copying and zeroing under the lock means a setter that runs during this pass sets a fresh
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    int tvTitleAndroidColor = 0;
    boolean selected = false;
    java.lang.Boolean selected1 = mSelected;
    int tvTitleTextSizeSelectedInt16Int14 = 0;

    // Example: setSelected alone leaves 0x2. Since 0x2 & 0x6 is nonzero while 0x2 & 0x5 is zero,
    // only the styling below runs.
    if ((dirtyFlags & 0x6L) != 0) {
      // read selected
      selected =  ViewDataBinding.safeUnbox(selected1);
      if((dirtyFlags & 0x6L) != 0) {
        if(selected) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


      // read selected ? @color/color_7bb3eb : @color/color_50_white
      tvTitleAndroidColor = selected ? getColorFromResource(tvTitle, R.color.color_7bb3eb) : getColorFromResource(tvTitle, R.color.color_50_white);
      // read selected ? 16 : 14
      tvTitleTextSizeSelectedInt16Int14 = selected ? 16 : 14;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvTitle.setEnabled(selected);
      this.tvTitle.setTextColor(tvTitleAndroidColor);
      BindTextView.setBold(this.tvTitle, selected);
      BindTextView.setTextSize(this.tvTitle, tvTitleTextSizeSelectedInt16Int14);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs only for 0x1 or 0x4, so a call to setSelected alone never resets the text.
      TextViewBindingAdapter.setText(this.tvTitle, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): selected
      flag 2 (0x4L): null
      flags 3-6 (0x8L, 0x10L, 0x20L, 0x40L): branches of selected ? ... : ...
    flag mapping end*/
}
