/*
 * Keeps a confirm button in step with a CancelAccountViewModel: its background and enabled state
 * follow applyEnabled, its text follows applyText, and its click runs cancelAccount. setViewModel
 * and the field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the values whose bits are set, re-registers
 * observers on the fields it read, applies the values to the button, and then runs the included
 * toolbar binding. The toolbar shares this binding's lifecycle owner, invalidation and pending
 * state.
 */
package com.module.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.BR;

import kotlin.Unit;

import com.lib.base.binding.BindView;
import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.R;
import com.module.mine.viewmodel.CancelAccountViewModel;

public class MineActivityAccountCancelBindingImpl extends MineActivityAccountCancelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Array size 3 matches the mapBindings count. Index 0 (the root) holds the
        // layout_tools_bar include, whose binding is stored in slot 2.
        final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_tools_bar"}, new int[]{2},
                new int[]{com.lib.common.R.layout.layout_tools_bar});
        // There is no id table: the confirm button reaches slot 1 through its binding tag, not
        // through an id.
        sViewsWithIds = null;
    }

    /**
     * Reused click wrapper, created lazily in executeBindings and repointed at whichever viewModel
     * is current.
     */
    public CancelAccountAction cancelAction;

    public MineActivityAccountCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MineActivityAccountCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.layoutToolsBar);
        // Clears the tag that was used to find the button during mapping.
        this.btnConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind flag. Every mask tested in executeBindings includes it, so
            // one call refreshes the background, the text and the click action.
            dirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated as well, so it rebinds in the same pass.
        layoutToolsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here.
        if (layoutToolsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CancelAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 marks the viewModel itself. All three update masks include it, so a new model
            // refreshes every button property.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        layoutToolsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for applyEnabled, 1 for
        // applyText and 2 for the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLayoutToolbar((LayoutToolsBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the field dirty. Other property
        // ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Same rule as for applyEnabled; it sets 0x2 so that only the text is re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutToolbar(LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Sets 0x4, which none of the button masks include. The toolbar itself is refreshed
        // through executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the rebind set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CancelAccountViewModel viewModel = this.viewModel;
        boolean viewModelEnabledViewModel = false;
        Drawable btnConfirmAndroidDrawableViewModel = null;
        ObservableField<Boolean> viewModelEnabled = null;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;
        CancelAccountAction viewModelCancelAccountKtMViewModel = null;

        // 0x1b is the union of the text mask 0x1a and the enabled mask 0x19. If none of the bits
        // 0x10, 0x8, 0x2 or 0x1 is set, no view model value is read.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers a full rebind, a new viewModel or a change to applyEnabled. For example,
            // if only applyEnabled fired, the flags are 0x1: 0x19 matches but 0x1a and 0x18 do
            // not, so only the background and enabled state are refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.applyEnabled
                    viewModelEnabled = viewModel.getApplyEnabled();
                }
                // Re-registers slot 0 on the field just read, so later changes reach
                // onChangeViewModelEnabled. With a null viewModel the field is null and the slot's
                // listener is dropped.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.applyEnabled.get()
                    viewModelEnabledViewModel = safeUnbox(viewModelEnabled.get());
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelEnabledViewModel) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.applyEnabled.get() ? @drawable/gradient_ca3dff_6958ff_25 : @drawable/rect_d0_25
                btnConfirmAndroidDrawableViewModel = viewModelEnabledViewModel ? AppCompatResources.getDrawable(this.btnConfirm.getContext(), R.drawable.gradient_ca3dff_6958ff_25) : AppCompatResources.getDrawable(this.btnConfirm.getContext(), R.drawable.rect_d0_25);
            }
            // 0x18 means only a full rebind or a new viewModel rebuilds the click action; field
            // changes never touch it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read (viewModel::cancelAccount)
                    if (this.cancelAction == null) {
                        this.cancelAction = new CancelAccountAction();
                    }
                    // withViewModel returns the same wrapper object each time, so the action
                    // passed below keeps one identity while its target model changes.
                    viewModelCancelAccountKtMViewModel = this.cancelAction.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyText
                    viewModelText = viewModel.getApplyText();
                }
                // Slot 1 observes applyText, so text changes set 0x2 through
                // onChangeViewModelText.
                updateRegistration(1, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.applyText.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
        }
        // In the apply step, each view update repeats its read mask, so a property is set only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.btnConfirm, btnConfirmAndroidDrawableViewModel);
            this.btnConfirm.setEnabled(viewModelEnabledViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.btnConfirm, viewModelTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null viewModel the action stays null, and null is what is passed.
            BindView.onKtxClick(this.btnConfirm, viewModelCancelAccountKtMViewModel, null);
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        executeBindingsOn(layoutToolsBar);
    }

    /**
     * Adapts a viewModel method into a Kotlin no-argument function so it can be passed as a click
     * action; invoke calls cancelAccount on whatever model is held at that moment.
     */
    public static class CancelAccountAction implements kotlin.jvm.functions.Function0<Unit> {
        public CancelAccountViewModel viewModel;

        @Override
        public Unit invoke() {
            this.viewModel.cancelAccount();
            return Unit.INSTANCE;
        }

        public CancelAccountAction withViewModel(CancelAccountViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so callers get no action rather than one that would
            // dereference null in invoke.
            return viewModel == null ? null : this;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applyEnabled
        flag 1 (0x2L): viewModel.applyText
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.applyEnabled.get() ? @drawable/gradient_ca3dff_6958ff_25 : @drawable/rect_d0_25
        flag 6 (0x40L): viewModel.applyEnabled.get() ? @drawable/gradient_ca3dff_6958ff_25 : @drawable/rect_d0_25
    flag mapping end*/
}
