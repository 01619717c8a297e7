/*
 * Concrete binding for the accost-no-reply screen that shows either the tools icon or the cancel
 * and delete texts, depending on the view model's showManager flag. setVm and the observable's
 * change callback set bits in mDirtyFlags, and requestRebind schedules executeBindings. That pass
 * reads showManager, registers it again as the observed field and updates the three views. The
 * dirty bits are read and cleared under a lock on the binding.
 */
package com.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.binding.BindView;
import com.lib.base.widget.swiperefresh.MySwipeRefreshLayout;
import com.module.chat.BR;
import com.module.chat.R;
import com.module.chat.page.viewmodel.AccostNoReplyViewModel;

public class ChatActivityAccostNoReplyBindingImpl extends ChatActivityAccostNoReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id into slots 4 to 8; slots 0 to 3 hold the root
        // and the three views that the bindings update.
        sViewsWithIds.put(R.id.layoutToolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.srlContainer, 7);
        sViewsWithIds.put(R.id.rvMessage, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChatActivityAccostNoReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatActivityAccostNoReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is used for the showManager observable.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (MySwipeRefreshLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.ivTools.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full rebind; executeBindings masks with 0x7, so this bit
                // still triggers the update.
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
        if (BR.vm == variableId) {
            setVm((AccostNoReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccostNoReplyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the vm property are notified before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showManager observable registered in executeBindings.
                return onChangeVmShowManager((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowManager(ObservableField<Boolean> VmShowManager, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty; other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets changes that arrive during this pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ivToolsViewVmShowManagerBoolean = false;
        AccostNoReplyViewModel vm = mVm;
        boolean vmShowManagerGetBoolean = false;
        ObservableField<Boolean> vmShowManager = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showManager
                    vmShowManager = vm.getShowManager();
                }
                // Registering slot 0 again swaps the observed field when the model or its
                // showManager has changed, and registering null stops observing.
                updateRegistration(0, vmShowManager);


                if (vmShowManager != null) {
                    // read vm.showManager.get()
                    vmShowManagerGetBoolean = ViewDataBinding.safeUnbox(vmShowManager.get());
                }


                // read !vm.showManager.get()
                ivToolsViewVmShowManagerBoolean = !vmShowManagerGetBoolean;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showManager true sends false for ivTools and true for tvCancel and
            // tvDelete; a null vm or a null value gives the reverse.
            BindView.bindVisibleGone(this.ivTools, ivToolsViewVmShowManagerBoolean);
            BindView.bindVisibleGone(this.tvCancel, vmShowManagerGetBoolean);
            BindView.bindVisibleGone(this.tvDelete, vmShowManagerGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showManager
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
