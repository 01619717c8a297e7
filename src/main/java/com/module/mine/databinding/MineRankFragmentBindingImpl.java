/*
 * Concrete binding for the rank fragment layout. It maps the root and one tagged list view into a
 * two-slot array, hands the list to the superclass as rvList, and keeps the root as its own
 * rootLayout field. With no variables, a rebind only clears the single dirty flag.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.module.mine.R;

public class MineRankFragmentBindingImpl extends MineRankFragmentBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The view with id rvGift fills slot 1, which the constructor casts to RecyclerView and
        // passes on as rvList.
        viewsWithIds.put(R.id.rvGift, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A value of -1 marks a fresh binding as pending until executeBindings first runs and sets it
     * to 0; invalidateAll sets it back to 1.
     */
    public long dirtyFlags = -1L;
    public MineRankFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public MineRankFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Slot 0 is the layout root; the cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
