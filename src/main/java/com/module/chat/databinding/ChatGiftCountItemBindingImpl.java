/*
 * Concrete binding for a chat_gift_count_item row that shows the item text and restyles the row by
 * the selected flag. setItem sets dirty bit 0x1 and setSelected sets 0x2, invalidateAll sets 0x4,
 * and each then requests a rebind. executeBindings takes and clears the mask under the object's
 * lock, then updates only what changed. Background and text colour follow selected under mask 0x6,
 * while the text follows item under mask 0x5, so a full refresh (0x4) updates both.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatGiftCountItemBindingImpl extends ChatGiftCountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; the root and the text view are both located in slots 0 and
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChatGiftCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root and its TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatGiftCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.emojiLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass applies a null item and the default false selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x5 tests, so every view is refreshed.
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
        // Any id other than item or selected returns false.
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else if (BR.selected == variableId) {
            // The cast unboxes through Boolean, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setSelected((boolean) variable);
        }
        else {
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
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable emojiLayoutBackground = null;
        java.lang.String item = mItem;
        boolean selected = mSelected;
        int mboundView1TextColor = 0;

        // Runs on a selected change or a full refresh; the background and colour depend only on
        // selected.
        if ((dirtyFlags & 0x6L) != 0) {
                if (selected != false) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }

            // Example: selected true picks rect_10white_23dp and white text, false picks
            // rect_transparent and color_787878. Drawables are resolved through AppCompatResources
            // from the layout's context.
            emojiLayoutBackground = AppCompatResources.getDrawable(emojiLayout.getContext(), ((selected) ? R.drawable.rect_10white_23dp : R.drawable.rect_transparent));

            if (selected) {
                mboundView1TextColor = getColorFromResource(mboundView1, R.color.white);
            }
            else {
                mboundView1TextColor = getColorFromResource(mboundView1, R.color.color_787878);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emojiLayout, emojiLayoutBackground);
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        // Example: setSelected(true) alone gives mask 0x2; 0x2 & 0x6 is nonzero but 0x2 & 0x5 is
        // zero, so colours change and the text is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
        flag 5 (0x20L): selected is false
        flag 6 (0x40L): selected is true
    flag mapping end*/
}
