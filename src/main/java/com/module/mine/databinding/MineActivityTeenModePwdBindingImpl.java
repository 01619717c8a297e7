/*
 * Connects the teen-mode password layout to a TeenModePwdViewModel. It observes four of the
 * model's observable fields (tips, mode, sub tips, mode enabled) and writes them into the tips
 * text, the confirm button's text, alpha and enabled state, and the forget layout's visibility. It
 * also wires clicks on the confirm button and the forget layout to view-model methods. Setters and
 * field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose bits were set. The included
 * toolbar binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.BR;
import kotlin.Unit;

import com.module.mine.R;

public class MineActivityTeenModePwdBindingImpl extends MineActivityTeenModePwdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array. The toolbar layout, included inside the root, is
        // placed as a LayoutToolsBarBinding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tools_bar"},
            new int[] {4},
            new int[] {com.lib.common.R.layout.layout_tools_bar});
        // Views found by id go into slots 5 and 6. Slots 1 to 3 are filled from tags in the
        // layout, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vcInput, 5);
        sViewsWithIds.put(R.id.tvForgetPwd, 6);
    }
    // cached click listeners, reused across rebinds
    public SecondaryClickAction secondaryClickAction;
    public PrimaryClickAction primaryClickAction;
    @NonNull
    public final android.widget.LinearLayout forgetLayout;

    public MineActivityTeenModePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: the root, three tagged views, the include, and two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineActivityTeenModePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 (toolbar) through 4 (mode enabled),
        // matching the cases in onFieldChange. Arguments follow the superclass parameter order, so
        // slot 2 becomes confirmButton and slot 1 becomes tipsText.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.lib.base.widget.input.VerificationCodeInput) bindings[5]
            );
        this.container.setTag(null);
        // Registers the included toolbar binding as a child, so it is treated as part of this
        // binding's view tree.
        setContainedBinding(this.toolbarBinding);
        this.forgetLayout = (android.widget.LinearLayout) bindings[3];
        this.forgetLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask that executeBindings tests (0x7e, 0x60, 0x62, 0x64,
                // 0x68 and 0x70), so the next pass reads every field and sets every view.
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child binding also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. An object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.mine.viewmodel.TeenModePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.mine.viewmodel.TeenModePwdViewModel ViewModel) {
        // The field is stored before the flag is set. Bit 0x20 is in every section mask, so a new
        // model (or null) causes every field to be read again and its observers to be moved to the
        // new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.lib.common.databinding.LayoutToolsBarBinding) object, fieldId);
            case 1 :
                return onChangeVmTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutToolbar(com.lib.common.databinding.LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // ObservableField reports a change through BR._all, so only that id sets the toolbar bit.
        // No section mask contains 0x1, so a toolbar-only change just re-runs executeBindingsOn
        // for the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the tips section and the tipsText update (mask 0x62).
     */
    public final boolean onChangeVmTips(androidx.databinding.ObservableField<java.lang.String> VmTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the status read and the forget layout's visibility (mask 0x64).
     */
    public final boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.Integer> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the confirm button's text (mask 0x68).
     */
    public final boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the confirm button's alpha and enabled state (mask 0x70).
     */
    public final boolean onChangeButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets new bits and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses the same instance.
        com.module.mine.viewmodel.TeenModePwdViewModel viewModel = mViewModel;
        SecondaryClickAction viewModelSecondaryClickAction = null;
        PrimaryClickAction viewModelPrimaryClickAction = null;
        boolean buttonEnabledGet = false;
        float buttonEnabledGetAlpha = 0.0f;
        java.lang.Integer statusGet = null;
        java.lang.String buttonTextGet = null;
        int statusGetSafeUnbox = 0;
        boolean statusGetEquals4 = false;
        java.lang.String vmTipsGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> status = null;
        androidx.databinding.ObservableField<java.lang.Boolean> buttonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmTips = null;
        androidx.databinding.ObservableField<java.lang.String> buttonText = null;

        // 0x7e covers every bit except the toolbar bit 0x1. A toolbar-only change skips all the
        // reads below.
        if ((dirtyFlags & 0x7eL) != 0) {

            // The listener objects are cached and pointed at the current model each time. With a
            // null model, both locals stay null, and onKtxClick receives null for both views.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                SecondaryClickAction secondary = this.secondaryClickAction;
                if (secondary == null) {
                    secondary = new SecondaryClickAction();
                    this.secondaryClickAction = secondary;
                }
                viewModelSecondaryClickAction = secondary.setValue(viewModel);
                PrimaryClickAction primary = this.primaryClickAction;
                if (primary == null) {
                    primary = new PrimaryClickAction();
                    this.primaryClickAction = primary;
                }
                viewModelPrimaryClickAction = primary.setValue(viewModel);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tips
                        vmTips = viewModel.getTips();
                    }
                    // Registration runs even when vmTips is null, so swapping models moves the
                    // observer to the new field. Later changes to the field come back through
                    // onFieldChange case 1.
                    updateRegistration(1, vmTips);
                    if (vmTips != null) {
                        // read viewModel.tips.get()
                        vmTipsGet = vmTips.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        status = viewModel.getMode();
                    }
                    updateRegistration(2, status);
                    if (status != null) {
                        // read viewModel.status.get()
                        statusGet = status.get();
                    }
                    // safeUnbox turns a missing model or an empty field into 0. For example,
                    // status 4 sets bit 0x100, while 3 or 0 set bit 0x80.
                    statusGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(statusGet);
                    statusGetEquals4 = (statusGetSafeUnbox) == (4);
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (statusGetEquals4) {
                            // Bits 0x80 and 0x100 exist only in the local copy. They record which
                            // branch of the status-equals-4 test was taken so that the visibility
                            // step below can use it.
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        buttonText = viewModel.getSubTips();
                    }
                    updateRegistration(3, buttonText);
                    if (buttonText != null) {
                        // read viewModel.buttonText.get()
                        buttonTextGet = buttonText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        buttonEnabled = viewModel.getModeEnabled();
                    }
                    updateRegistration(4, buttonEnabled);
                    // A null field or a null value unboxes to false, which leaves the button
                    // disabled at alpha 0.5.
                    buttonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabled != null ? buttonEnabled.get() : null);
                    if ((dirtyFlags & 0x70L) != 0) {
                        dirtyFlags |= buttonEnabledGet ? 0x400L : 0x200L;
                    }

                    // read viewModel.buttonEnabled.get() ? 1.0f : 0.5f
                    buttonEnabledGetAlpha = ((buttonEnabledGet) ? (1.0f) : (0.5f));
            }
        }
        // the forget layout shows for status 3 or 4
        boolean forgetLayoutVisible = ((dirtyFlags & 0x80L) != 0) && statusGetSafeUnbox == 3;
        // Worked cases: status 4 sets the result to true here; status 3 has bit 0x80 and 3 == 3,
        // so it is true; status 0 or a null status is false and hides the layout.
        if ((dirtyFlags & 0x64L) != 0) {
            if (statusGetEquals4) {
                forgetLayoutVisible = true;
            }
        } else {
            forgetLayoutVisible = false;
        }
        // Each view write is guarded by the same mask that computed its value, so locals left at
        // their defaults in skipped sections are never written.
        if ((dirtyFlags & 0x64L) != 0) {
            com.lib.base.binding.BindView.bindVisibleGone(this.forgetLayout, forgetLayoutVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.lib.base.binding.BindView.onKtxClick(this.forgetLayout, viewModelSecondaryClickAction, null);
            com.lib.base.binding.BindView.onKtxClick(this.confirmButton, viewModelPrimaryClickAction, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // View.setAlpha exists only from API level 11, hence the check on the build SDK.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) { this.confirmButton.setAlpha(buttonEnabledGetAlpha); }
            this.confirmButton.setEnabled(buttonEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, buttonTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, vmTipsGet);
        }
        // Runs any pending bindings of the toolbar child on every pass, including passes where
        // none of this binding's own bits were set.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Click handler passed to onKtxClick for the confirm button. invoke calls submitPassword on
     * the stored model. setValue returns null when given null, so a null model yields no handler.
     */
    public static class PrimaryClickAction implements kotlin.jvm.functions.Function0<Unit> {
        public com.module.mine.viewmodel.TeenModePwdViewModel value;

        @Override
        public Unit invoke() {
            this.value.submitPassword(); 
            return Unit.INSTANCE;
        }

        public PrimaryClickAction setValue(com.module.mine.viewmodel.TeenModePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Click handler for the forget layout. invoke calls openPasswordSettings, and setValue has the
     * same null rule as the primary action.
     */
    public static class SecondaryClickAction implements kotlin.jvm.functions.Function0<Unit> {
        public com.module.mine.viewmodel.TeenModePwdViewModel value;

        @Override
        public Unit invoke() {
            this.value.openPasswordSettings(); 
            return Unit.INSTANCE;
        }

        public SecondaryClickAction setValue(com.module.mine.viewmodel.TeenModePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 toolbar, 0x2 tips, 0x4 status, 0x8 button text, 0x10 button enabled, 0x20 view model, 0x40 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
