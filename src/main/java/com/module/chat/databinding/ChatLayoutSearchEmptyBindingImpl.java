/*
 * Implements the search empty-state binding. It reads the view model's input, showHistory and
 * haveHistory observable fields, registers listeners on them, and maps them onto the search text,
 * the visibility of the history list and its header, and the visibility of the history delete
 * icon. Bits 0x1, 0x2 and 0x4 mark changes to those three fields, 0x8 marks a new view model and
 * 0x10 a full rebind. Bits 0x20 and 0x40 are set only on the local copy inside executeBindings, to
 * record whether showHistory was false or true.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.page.viewmodel.SearchViewModel;

public class ChatLayoutSearchEmptyBindingImpl extends ChatLayoutSearchEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id; slots 0 to 4 come from binding tags: 0 the root
        // toolbar, 1 the history header, 2 the delete icon, 3 the tag flow, 4 the search text.
        sViewsWithIds.put(com.module.chat.R.id.llEmptyPage, 5);
        sViewsWithIds.put(com.module.chat.R.id.lineTop, 6);
        sViewsWithIds.put(com.module.chat.R.id.ivEmpty, 7);
        sViewsWithIds.put(com.module.chat.R.id.tvSearchPre, 8);
        sViewsWithIds.put(com.module.chat.R.id.tvSearchSuf, 9);
    }

    public ChatLayoutSearchEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the five tagged views and the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatLayoutSearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registration slots used below: 0 input, 1 haveHistory,
        // 2 showHistory.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.ivHistoryDelete.setTag(null);
        this.layoutToolsBar.setTag(null);
        this.tflHistory.setTag(null);
        this.tvSearchContent.setTag(null);
        this.tvSearchHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x19, 0x1e and 0x1c masks, so each bound view is refreshed.
                mDirtyFlags = 0x10L;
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
            setVm((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is also part of all three masks, so a new model causes each field to be read
            // and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    private boolean onChangeVmInput(androidx.databinding.ObservableField<java.lang.String> VmInput, int fieldId) {
        // Only whole-object notifications count, and ObservableField.set reports BR._all, so each
        // set marks 0x1; returning true tells the runtime to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveHistory(androidx.databinding.ObservableField<java.lang.Boolean> VmHaveHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> VmShowHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must stay in step
        // with slots 0, 1 and 2 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHaveHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmHaveHistoryGet = null;
        boolean vmShowHistoryBoolean = false;
        java.lang.Boolean vmShowHistoryGet = null;
        java.lang.String vmInputGet = null;
        boolean vmHaveHistoryBoolean = false;
        com.module.chat.page.viewmodel.SearchViewModel vm = mVm;
        boolean historyDeleteVmShowHistoryVmHaveHistory = false;
        androidx.databinding.ObservableField<java.lang.String> vmInput = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHaveHistory = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowHistory = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.input
                    vmInput = vm.getInput();
                }
                // Passing null here drops any listener left on slot 0 by a previous model.
                updateRegistration(0, vmInput);


                if (vmInput != null) {
                    // read vm.input.get()
                    vmInputGet = vmInput.get();
                }
        }
        // Mask 0x1e also covers haveHistory (0x2), so showHistory is read again when only
        // haveHistory changed, because the delete icon depends on both.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (vm != null) {
                    // read vm.showHistory
                    vmShowHistory = vm.getShowHistory();
                }
                updateRegistration(2, vmShowHistory);


                if (vmShowHistory != null) {
                    // read vm.showHistory.get()
                    vmShowHistoryGet = vmShowHistory.get();
                }
                // A null field or value unboxes to false, which sends the branch to 0x20.
                vmShowHistoryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowHistoryGet);
            if((dirtyFlags & 0x1eL) != 0) {
                if(vmShowHistoryBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // haveHistory is read and registered only when showHistory is true; otherwise it stays
        // false and slot 1 keeps whatever registration it already had.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.haveHistory
                    vmHaveHistory = vm.getHaveHistory();
                }
                updateRegistration(1, vmHaveHistory);


                if (vmHaveHistory != null) {
                    // read vm.haveHistory.get()
                    vmHaveHistoryGet = vmHaveHistory.get();
                }
                vmHaveHistoryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHaveHistoryGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // Example: showHistory true and haveHistory true show the delete icon, while
                // showHistory false leaves the result false and the icon gone whatever haveHistory
                // holds.
                if(vmShowHistoryBoolean) {
                    // read vmShowHistoryBoolean ? vmHaveHistory : false
                    historyDeleteVmShowHistoryVmHaveHistory = vmHaveHistoryBoolean;
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.lib.base.binding.BindView.bindVisibleGone(this.ivHistoryDelete, historyDeleteVmShowHistoryVmHaveHistory);
        }
        // Mask 0x1c leaves out 0x1 and 0x2, so a change to haveHistory or input alone does not
        // touch the list or its header.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lib.base.binding.BindView.bindVisibleGone(this.tflHistory, vmShowHistoryBoolean);
            com.lib.base.binding.BindView.bindVisibleGone(this.tvSearchHistory, vmShowHistoryBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Skipped when only showHistory or haveHistory changed, since 0x19 excludes 0x2 and
            // 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchContent, vmInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
