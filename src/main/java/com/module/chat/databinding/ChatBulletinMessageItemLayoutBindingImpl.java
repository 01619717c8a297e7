/*
 * Finds the item layout's views, stores the entity given to setItem, and copies its title,
 * content, time and read state into those views during a binding pass. Shared state is the bit
 * mask mDirtyFlags, guarded by the instance lock: setItem ORs in 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the mask. The views are refreshed when either bit was set.
 * Rebinds are requested through the base class, which runs executeBindings later rather than
 * inside the setter.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatBulletinMessageItemLayoutBindingImpl extends ChatBulletinMessageItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineMiddle, 5);
    sViewsWithIds.put(R.id.tvMessageConfirm, 6);
    sViewsWithIds.put(R.id.iv_more, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final View mboundView2;

  public ChatBulletinMessageItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills an 8-element array, one slot per view this
    // binding tracks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatBulletinMessageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvMessageContent.setTag(null);
    this.tvMessageTime.setTag(null);
    this.tvMessageTitle.setTag(null);
    setRootTag(root);
    // Ensures a first pass runs even if setItem is never called; that pass binds the null-item
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced. Because 0x2 on its own still
        // passes the 0x3 test, the views are refreshed anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, so this stays true until executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false. A value that is not a
    // BulletinMessageEntity makes the cast throw ClassCastException.
    if (BR.item == variableId) {
      setItem((com.lib.room.entity.BulletinMessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.lib.room.entity.BulletinMessageEntity Item) {
    // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
    // entity.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the @Bindable item property before the rebind is requested.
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
      // The mask is copied and zeroed under the lock, so a setItem that arrives during this pass
      // sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    long itemTime = 0L;
    com.lib.room.entity.BulletinMessageEntity item = mItem;
    boolean itemStatus = false;
    java.lang.String timeFormatMillisecondItemTime = null;
    java.lang.String itemContent = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the locals keep their defaults: title and content null, time 0, read
        // false.
        if (item != null) {
          itemStatus = item.wasRead();
          // read item.time
          itemTime = item.getTime();
          // read item.title
          itemTitle = item.getTitle();
          // read item.content
          itemContent = item.getContent();
        }
        // the dot is shown only for unread items
        itemStatus = !itemStatus;
        // read TimeFormatUtils.formatMillisecond(item.time)
        timeFormatMillisecondItemTime = com.lib.base.utils.TimeFormatUtils.formatMillisecond(itemTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Worked case: wasRead true gives itemStatus false, and the view is gone. A null item gives
      // itemStatus true, so the view is visible.
      com.lib.base.binding.BindView.bindVisibleGone(this.mboundView2, itemStatus);
      // Content goes through htmlText, while title and time are set as plain text through setText.
      com.lib.base.binding.BindTextView.htmlText(this.tvMessageContent, itemContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, timeFormatMillisecondItemTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1  0x2L: null
    flag mapping end*/
}
