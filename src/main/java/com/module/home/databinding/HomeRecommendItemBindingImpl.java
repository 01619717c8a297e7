/*
 * Fills a recommended user row from a FollowBean and a showCallButton flag. The item sets the
 * picture, name, and an age-plus-city line, and the flag shows or hides the call button. Each
 * setter raises its own bit in mDirtyFlags and schedules a rebind. executeBindings clears the bits
 * under the instance lock and updates only the groups whose bit, or the invalidation bit, is set.
 * Bits are 0x1 for item, 0x2 for showCallButton and 0x4 for full invalidation.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.BR;
import com.module.home.R;

public class HomeRecommendItemBindingImpl extends HomeRecommendItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 4 and 5, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.ivCallPhone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 to 3 from binding tags (root, picture, name, age and city) and
        // 4 to 5 from the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the banner field and slot 5 the ivCallPhone field. Neither has its tag
        // cleared.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is in both masks 0x5 and 0x6, so invalidation refreshes the item
                // views and the button visibility together.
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
            setItem((com.lib.common.bean.FollowBean) variable);
        }
        else if (BR.showCallButton == variableId) {
            // A value that is not a Boolean throws ClassCastException, while null is accepted and
            // later read as false.
            setShowCallButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lib.common.bean.FollowBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setShowCallButton(@Nullable java.lang.Boolean showCallButton) {
        this.mShowCallButton = showCallButton;
        synchronized(this) {
            // For example, a lone setShowCallButton gives 0x2. That fails mask 0x5 and passes mask
            // 0x6, so only the button is updated and the picture is not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCallButton);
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
            mDirtyFlags = 0;
        }
        com.lib.common.bean.FollowBean item = mItem;
        // Both values are read once so the pass works from one consistent pair.
        java.lang.Boolean showCallButton = mShowCallButton;
        // Mask 0x5 is the item bit plus the invalidation bit. The picture and both text views
        // change only when one of them is set.
        if ((dirtyFlags & 0x5L) != 0) {
            app.media2.ImageLoader.loadImage(this.mboundView1, item != null ? item.getUserPic() : null, 100);
            this.mboundView2.setText(item != null ? item.getName() : null);
            // Builds the age, a space, then the city, or an empty string when the city is null.
            // For example, age 25 with city Paris gives "25 Paris", and with no city it gives "25
            // " with a trailing space. A null item clears the line.
            this.mboundView3.setText(item != null ? item.getAge() + " " + (item.getCity() != null ? item.getCity() : "") : null);
        }
        // Mask 0x6 is the showCallButton bit plus the invalidation bit, so visibility is handled
        // separately from the item.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox reads null as false, so an unset flag gives GONE and the button takes no
            // space in the row.
            this.ivCallPhone.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showCallButton) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showCallButton
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
