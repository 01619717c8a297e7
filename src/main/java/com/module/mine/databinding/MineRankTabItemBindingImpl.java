/*
 * Binds two variables, item and selected, onto the tab's single TextView. Each setter stores its
 * value, sets its own dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then updates only what the pending bits cover, so a selection change leaves the
 * text alone and a new item leaves the style alone.
 */
package com.module.mine.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.bean.GiftTab;
import com.module.mine.BR;
import com.module.mine.R;

/**
 * One rank tab: item's name is the tab text, shown bold while selected.
 */
public class MineRankTabItemBindingImpl extends MineRankTabItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_text, 1);
    }

    /**
     * Bits: 0x1 is item, 0x2 is selected, and 0x4 is full invalidation from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MineRankTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and tab_text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MineRankTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // A value of the wrong type throws ClassCastException, and an unknown id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setItem((GiftTab) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable GiftTab item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself learn that the variable changed, while the views wait
        // for the rebind.
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers an item change or full invalidation. For example, after setSelected(true)
        // alone the flags are 0x2: 0x2 & 0x5 is 0, so the text stays, while 0x2 & 0x6 is nonzero,
        // so the style updates.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes null and clears the text.
            TextViewBindingAdapter.setText(this.tabText, mItem != null ? mItem.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals treats null as not selected, so a missing value gives normal
            // weight.
            boolean on = Boolean.TRUE.equals(mSelected);
            this.tabText.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            // These are opaque ARGB colours, and the darker one marks the selected tab.
            this.tabText.setTextColor(on ? 0xFF222222 : 0xFF999999);
        }
    }
}
