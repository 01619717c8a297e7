/*
 * Builds the browsed-me fragment binding by walking the inflated view tree into a 16-slot array
 * and casting each slot into the parent's typed fields. The error layout included under the
 * FrameLayout in slot 1 becomes a child binding in slot 2. Invalidation, pending checks, the
 * lifecycle owner and rebinds are all forwarded to that child, so the two rebind together. Dirty
 * state lives in mDirtyFlags and is guarded by this binding's monitor.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.ViewErrorNormalBinding;
import com.module.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.module.mine.BR;

public class MineFragmentBrowsedMeBindingImpl extends MineFragmentBrowsedMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root ConstraintLayout, 1 the FrameLayout that holds the include,
        // 2 the included binding, and 3 to 15 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 includes view_error_normal, and mapBindings puts the resulting
        // binding into slot 2. That is why slot 2 is cast to ViewErrorNormalBinding rather than to
        // a View.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_normal"},
            new int[] {2},
            new int[] {com.lib.common.R.layout.view_error_normal});
        // Maps each view id to its slot. The constructor casts by these slots, so changing one
        // requires changing the other. For example, iv_head_no_vip_1 to 3 fill slots 9 to 11,
        // which become ivHeadNoVip1 to ivHeadNoVip3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tip, 3);
        sViewsWithIds.put(R.id.srl_container, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.tv_go_edit, 7);
        sViewsWithIds.put(R.id.layout_no_vip, 8);
        sViewsWithIds.put(R.id.iv_head_no_vip_1, 9);
        sViewsWithIds.put(R.id.iv_head_no_vip_2, 10);
        sViewsWithIds.put(R.id.iv_head_no_vip_3, 11);
        sViewsWithIds.put(R.id.iv_head_no_vip_more, 12);
        sViewsWithIds.put(R.id.layout_num, 13);
        sViewsWithIds.put(R.id.tv_num_no_vip, 14);
        sViewsWithIds.put(R.id.tv_go_vip, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public MineFragmentBrowsedMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal the highest slot used, 15, plus one, or the casts below would
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MineFragmentBrowsedMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, goVipText
        // comes from slot 15 before noVipNumText from slot 14.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[9]
            , (CircleImageView) bindings[10]
            , (CircleImageView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (ViewErrorNormalBinding) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        // Makes this binding the parent of the included binding, so the child's rebinds and
        // changes run through this binding.
        setContainedBinding(this.layoutError);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings used to locate the root, and the same is done for slot 1
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((FrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, because invalidateAll reaches into layoutError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the whole-binding flag. Assigning instead of OR-ing drops flag 0,
                // which is harmless because both flags lead to the same rebind.
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too; without this call, a forced refresh would skip the
        // error layout.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here as well.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variable id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so lifecycle-aware values in the error layout follow
        // this fragment's lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutError; any other id falls through and returns false.
                return onChangeLayoutError((ViewErrorNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutError(ViewErrorNormalBinding LayoutError, int fieldId) {
        // Only a change of all properties marks flag 0 and reports true; a change to one named
        // field returns false and asks for no rebind.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the
            // child's rebind sets a new flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // The child's pending bindings run within this rebind rather than on their own schedule.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
