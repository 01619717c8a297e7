/*
 * Binds the home fragment layout into six slots: the root constraint layout at slot 0 and five
 * views found by id at slots 1 to 5. The constructor casts the views into the superclass, keeps
 * the root in a field of its own, clears its tag, attaches the binding and schedules one rebind.
 * With no variables or observed fields, the other methods only manage one dirty bit.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.home.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        // The tab strip is looked up through id tablayout, all lower case, while the superclass
        // field it fills is tabLayout.
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.llRandomMatching, 3);
        sViewsWithIds.put(R.id.tvMatching, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    /**
     * Slot 0; HomeFragmentHomeBinding has no field for the root, so this subclass holds it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest id slot (5 for view_pager) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slot 3 (llRandomMatching) comes
        // first and slot 0 is not passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lyshixd.scrolltablayout.SlidingTabLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Read from the same array after super returns, then its marker tag is cleared before the
        // binding is attached to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 marks the sole tracked state dirty. Since the constructor calls
                // this method, the flag is 0x1 right after construction.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without reading it; there are no expressions to evaluate, so nothing
        // else happens in a binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
