/*
 * Keeps a forgot-password layout in step with a ForgetPwdViewModel and drives an included toolbar
 * binding nested inside it. Three things set a bit in mDirtyFlags and ask for a rebind: setting
 * the view model, an observed field changing, or a full invalidation. executeBindings then takes
 * and clears those bits and refreshes only the views whose mask matches. Text typed into the code
 * field flows back through an inverse listener. The two click actions are reused objects that are
 * re-pointed at the current view model on each pass.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.module.mine.BR;
import com.module.mine.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the forgot-password screen to a ForgetPwdViewModel: the code input to code (both ways),
 * the tip to encryptedMobile, the send-code text to sendEnabled and time, and the clicks to
 * sendSmsCode and submitCode.
 */
public class MineActivityForgetPwdBindingImpl extends MineActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the included toolbar, 2 and 3 the views found by id,
        // and 4 and 5 the two text views without ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) includes layout_tools_bar, and that layout's binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_tools_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tools_bar});
        // Views without ids (slots 0, 4 and 5) are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.tvSubmit, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The tip naming the number the code goes to. */
    @NonNull
    private final android.widget.TextView mboundView4;
    /** The send-code control: "get code" while sending is allowed, else the countdown. */
    @NonNull
    private final android.widget.TextView mboundView5;
    private SendSmsCodeAction mSendSmsCodeAction;
    private SubmitCodeAction mSubmitCodeAction;

    // Copies the typed text back into viewModel.code.
    private final androidx.databinding.InverseBindingListener editTextInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String so it can be stored in the observable.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.module.mine.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // With no view model, or a view model whose code field is null, the typed text is
            // dropped.
            if (viewModel != null && viewModel.getCode() != null) {
                // Setting code notifies its listeners, which sets bit 0x2 through onFieldChange
                // and schedules another pass over the EditText.
                viewModel.getCode().set(text);
            }
        }
    };

    public MineActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 toolbar, 1 code, 2 encryptedMobile, 3 sendEnabled, 4 time.
        super(bindingComponent, root, 5
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout marker tag by which the view was found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the toolbar binding, which executeBindings later runs
        // through executeBindingsOn.
        setContainedBinding(this.layoutToolsBar);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 alone is enough, because every update mask in
            // executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        layoutToolsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (layoutToolsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id is ignored and reports false.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.mine.viewmodel.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.mine.viewmodel.ForgetPwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 selects every block in executeBindings that depends on the view model,
            // including the click handlers.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it right away.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding shares it.
        layoutToolsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report BR._all when set, so only that id is handled. Ids outside the
        // five registered local fields are ignored.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            // Example: time (local field 4) changes, giving 1L << 4 = 0x10. Of the masks, only
            // 0x78 matches it, so just the send-code view is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.mine.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
        // 0x62 is a view model swap (0x20), a change to code (0x2) or a full invalidation (0x40).
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> code = viewModel != null ? viewModel.getCode() : null;
            // Moves the change listener for local field 1 to the current code field and drops the
            // old one; a null field only unregisters.
            updateRegistration(1, code);
            // A null model or a null field blanks the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, code != null ? code.get() : null);
        }
        // 0x64 is a view model swap, a change to encryptedMobile (0x4) or a full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> mobile = viewModel != null ? viewModel.getEncryptedMobile() : null;
            updateRegistration(2, mobile);
            String mobileText = mobile != null ? mobile.get() : null;
            // The mobile value is formatted into mine_verify_phone_confirm_info. A null value
            // clears the tip instead of formatting null into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                mobileText == null ? null : mboundView4.getResources().getString(R.string.mine_verify_phone_confirm_info, mobileText));
        }
        // 0x78 is a view model swap, a change to sendEnabled (0x8), a change to time (0x10) or a
        // full invalidation. Both fields feed one view, so a change to either redraws it.
        if ((dirtyFlags & 0x78L) != 0) {
            ObservableField<Boolean> sendEnabled = viewModel != null ? viewModel.getSendEnabled() : null;
            ObservableField<Integer> time = viewModel != null ? viewModel.getTime() : null;
            updateRegistration(3, sendEnabled);
            updateRegistration(4, time);
            // safeUnbox turns a null Boolean into false and a null Integer into 0. A missing field
            // therefore leaves sending disabled and shows 0 seconds.
            boolean canSend = ViewDataBinding.safeUnbox(sendEnabled != null ? sendEnabled.get() : null);
            int seconds = ViewDataBinding.safeUnbox(time != null ? time.get() : null);
            this.mboundView5.setEnabled(canSend);
            // Example: with sendEnabled false and time 42, the view is disabled and shows
            // mine_num_second formatted with 42. With sendEnabled true it shows mine_get_sms_code,
            // whatever time holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, canSend
                ? mboundView5.getResources().getString(R.string.mine_get_sms_code)
                : mboundView5.getResources().getString(R.string.mine_num_second, seconds));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse listener is attached only on a full invalidation, since it never has to
            // be replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextInputListener);
        }
        // Handlers are bound only when a view model exists and either it was swapped or everything
        // was invalidated.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            // The action object is created once and re-pointed at the current model on each pass.
            com.lib.base.binding.BindView.onKtxClick(this.mboundView5, (mSendSmsCodeAction == null ? (mSendSmsCodeAction = new SendSmsCodeAction()) : mSendSmsCodeAction).withViewModel(viewModel), null);
            com.lib.base.binding.BindView.onKtxClick(this.tvSubmit, (mSubmitCodeAction == null ? (mSubmitCodeAction = new SubmitCodeAction()) : mSubmitCodeAction).withViewModel(viewModel), null);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(layoutToolsBar);
    }

    /**
     * 0x1 to 0x10 are local fields 0 to 4, 0x20 a new view model, 0x40 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapts a no-argument Kotlin function to a view-model call, so it can be passed where a
     * Function0<Unit> is expected.
     */
    public static class SendSmsCodeAction implements Function0<Unit> {
        private com.module.mine.viewmodel.ForgetPwdViewModel value;

        /**
         * Returns this so the call can be chained inline where the handler is passed.
         */
        public SendSmsCodeAction withViewModel(com.module.mine.viewmodel.ForgetPwdViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public Unit invoke() {
            // Calls whichever model withViewModel set last.
            this.value.sendSmsCode();
            // Returns null in place of Unit.
            return null;
        }
    }

    /**
     * Same pattern as SendSmsCodeAction, calling submitCode instead.
     */
    public static class SubmitCodeAction implements Function0<Unit> {
        private com.module.mine.viewmodel.ForgetPwdViewModel value;

        public SubmitCodeAction withViewModel(com.module.mine.viewmodel.ForgetPwdViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public Unit invoke() {
            this.value.submitCode();
            return null;
        }
    }
}
