/*
 * Fills a message row from one Recommend. setItem or setVariable stores the item and raises a
 * dirty bit. The rebind then loads the picture into the ImageView and writes the nickname into the
 * TextView. Flag 0 marks the item and flag 1 marks a full invalidation, and both share mDirtyFlags
 * under the instance lock.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.BR;

public class HomeMessageItemBindingImpl extends HomeMessageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The three views come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root LinearLayout, 1 the picture and 2 the nickname
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped, leaving only the root tagged with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 alone is enough for a full refresh, because executeBindings tests
                // the mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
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
        // Returns true only when the id is BR.item. Any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a Recommend throws ClassCastException here.
            setItem((com.lib.common.bean.Recommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lib.common.bean.Recommend item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending invalidation bit. For example, after invalidateAll (0x2), setItem
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.item are told before the views change, since the rebind only
        // runs later.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, so a setItem arriving during the pass
            // raises flag 0 again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both views in this pass use the same item.
        com.lib.common.bean.Recommend item = mItem;
        // Mask 0x3 covers the item flag and the full-invalidation flag. With no bit set, the pass
        // skips both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sends a null URL to ImageLoader.loadImage, along with the fixed value
            // 100 that it is always given.
            app.media2.ImageLoader.loadImage(this.mboundView1, item != null ? item.getPicUrl() : null, 100);
            // A null item clears the text, so a reused row shows no stale nickname.
            this.mboundView2.setText(item != null ? item.getNickName() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
