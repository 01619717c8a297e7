/*
 * Wires a ConstraintLayout dialog's views to its binding, with no bindable variables. The
 * constructor locates ten views by id into slots 1 to 10, passes them to the superclass by
 * position and keeps the root from slot 0. After that the binding tracks only a single
 * full-refresh bit, which executeBindings clears without touching any view.
 */
package com.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;
import com.lib.common.R;

public class DialogLoveHouseUpdateBindingImpl extends DialogLoveHouseUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root in slot 0 is not in this map; mapBindings finds it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.iv_head_other, 4);
        sViewsWithIds.put(R.id.iv_head_self, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_house, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.line_bottom, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;


    public DialogLoveHouseUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogLoveHouseUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 4, 5, 7, 3, 10, 1, 8, 9, 6, 2 decides which superclass field receives
        // each view, and each cast throws if the layout's view at that id has a different type.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[4]
                , (RoundImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[10]
                , (View) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear, since the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This makes hasPendingBindings report true until the next executeBindings.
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
        // No variables are declared, yet every id, known or not, reports true without anything
        // being stored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
