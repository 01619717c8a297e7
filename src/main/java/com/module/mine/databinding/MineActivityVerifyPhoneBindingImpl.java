/*
 * Binds a phone-verification screen to a VerifyPhoneViewModel. The code field is two-way bound to
 * verifyCode. The second tip text switches between a fixed SMS prompt and a seconds countdown from
 * time, depending on canResend. The action text is formatted from mobileEncr, and both tip texts
 * get click handlers that call the view model. Every change, whether from setViewModel, an
 * observed field or invalidateAll, only ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose masks match, with the included toolbar binding invalidated, checked, given the lifecycle
 * owner and executed alongside.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.module.mine.R;

import com.module.mine.BR;
import kotlin.jvm.functions.Function0;

public class MineActivityVerifyPhoneBindingImpl extends MineActivityVerifyPhoneBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 7 view slots, matching the count passed to mapBindings; slot 0,
        // the root container, holds layout_tools_bar, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_tools_bar"}
            , new int[] {5}
            , new int[] {com.lib.common.R.layout.layout_tools_bar});
        // ll_code has no expressions but is mapped to slot 6 so the base class still receives it
        // as a LinearLayoutCompat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_code, 6);
    }
    // listeners
    public SubmitClick mSubmitClick;
    /**
     * Both listener objects are created lazily in executeBindings and then reused; each rebind
     * only replaces the view model they point at.
     */
    public SendCodeClick mSendCodeClick;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits phoneEdit, once setTextWatcher has attached this listener on
        // the first pass; it copies the edit text into viewModel.verifyCode and does nothing if
        // the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.module.mine.viewmodel.VerifyPhoneViewModel viewModel = mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelVerifyCode here and marks bit 0x2 for the next pass.
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, named in the flag mapping at the end. The field starts as all ones, and
     * the constructor's invalidateAll narrows it to 0x40, a bit that every stored-flag mask in
     * executeBindings includes, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public MineActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array using the include and id tables
        // above; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields: the toolbar, verifyCode, canResend, time and
        // mobileEncr, which are ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.phoneEdit.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.firstTipText.setTag(null);
        this.secondTipText.setTag(null);
        this.tvActionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 alone already matches every view update, so
            // earlier pending bits add nothing.
            mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches its views too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included toolbar still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.mine.viewmodel.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.mine.viewmodel.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x20 is in every view mask (0x60, 0x62, 0x64, 0x6c, 0x70), so a new view model, or
        // null, re-reads all its fields and rebinds the click handlers.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding uses the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under: 0 toolbar, 1 verifyCode, 2
        // canResend, 3 time, 4 mobileEncr; each handler ORs bit 1 shifted by that id. Unknown ids
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.lib.common.databinding.LayoutToolsBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanResend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileEncr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutToolbar(com.lib.common.databinding.LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a notification carrying any other
        // field id is ignored and returns false, and the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCanResend(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanResend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A time change sets 0x8, which lies inside mask 0x6c, so canResend is re-read and the
     * countdown branch runs again.
     */
    public final boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMobileEncr(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileEncr, int fieldId) {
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
        // Takes and clears the flags in one locked step: changes that arrive while the views are
        // being updated set fresh bits and get their own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.Integer viewModelTimeGet = null;
        android.content.res.Resources viewModelTimeGetTvTextViewAndroidResourcesGetResources = null;
        java.lang.String viewModelMobileEncrGet = null;
        java.lang.Boolean viewModelCanResendGet = null;
        android.content.res.Resources viewModelMobileEncrGetTvTextViewAndroidResourcesGetResources = null;
        com.module.mine.viewmodel.VerifyPhoneViewModel viewModel = mViewModel;
        java.lang.String tvTextViewAndroidReso = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileEncr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanResendGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCanResend = null;
        java.lang.String tvTextViewSafeUnboxVie = null;
        com.module.mine.databinding.MineActivityVerifyPhoneBindingImpl.SendCodeClick viewModelSubmitVerifyCodeAndroidViewViewOnClick = null;
        com.module.mine.databinding.MineActivityVerifyPhoneBindingImpl.SubmitClick viewModelSendVerifyCodeAndroidViewViewOnClick = null;
        java.lang.String tvTextViewAndroidRes = null;

        // 0x7e covers bits 1 to 6, so a change that only touches the toolbar (0x1) skips every
        // view-model read.
        if ((dirtyFlags & 0x7eL) != 0) {


            // The handlers depend only on the view model reference (0x20) or the initial pass
            // (0x40); with a null view model both locals stay null and the tip texts get null
            // handlers.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::submitVerifyCode
                    viewModelSubmitVerifyCodeAndroidViewViewOnClick = (((mSendCodeClick == null) ? (mSendCodeClick = new com.module.mine.databinding.MineActivityVerifyPhoneBindingImpl.SendCodeClick()) : mSendCodeClick).setValue(viewModel));
                    // read viewModel::sendVerifyCode
                    viewModelSendVerifyCodeAndroidViewViewOnClick = (((mSubmitClick == null) ? (mSubmitClick = new com.module.mine.databinding.MineActivityVerifyPhoneBindingImpl.SubmitClick()) : mSubmitClick).setValue(viewModel));
                }
            }
            // Re-reads verifyCode; updateRegistration(1, ...) moves the observer to the current
            // field, or drops it when the field is null.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(1, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            // 0x6c is canResend 0x4 plus time 0x8, the view model and the initial bit; a null
            // field or a null value unboxes to false.
            if ((dirtyFlags & 0x6cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canResend
                        viewModelCanResend = viewModel.getCanResend();
                    }
                    updateRegistration(2, viewModelCanResend);


                    if (viewModelCanResend != null) {
                        // read viewModel.canResend.get()
                        viewModelCanResendGet = viewModelCanResend.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canResend.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanResendGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanResendGet);
                // The outcome of canResend is kept as a local-only bit, 0x100 for true and 0x80
                // for false; these bits never reach mDirtyFlags and decide below whether time is
                // read. For example, canResend false with flags 0x8 gives 0x88, so the countdown
                // block runs.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanResendGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The mobileEncr value becomes the format argument of mine_verify_phone_confirm_info
            // for tvActionText; when the field or its value is null, null is passed as that
            // argument.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mobileEncr
                        viewModelMobileEncr = viewModel.getMobileEncr();
                    }
                    updateRegistration(4, viewModelMobileEncr);


                    if (viewModelMobileEncr != null) {
                        // read viewModel.mobileEncr.get()
                        viewModelMobileEncrGet = viewModelMobileEncr.get();
                    }


                    // read @string/mine_verify_phone_confirm_info
                    viewModelMobileEncrGetTvTextViewAndroidResourcesGetResources = tvActionText.getResources();
                    tvTextViewAndroidReso = viewModelMobileEncrGetTvTextViewAndroidResourcesGetResources.getString(R.string.mine_verify_phone_confirm_info, viewModelMobileEncrGet);
            }
        }

            // Reached only when canResend was false (0x80), so time is registered and read only in
            // that case.
            if ((dirtyFlags & 0x80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(3, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }


                    // read @string/mine_num_second
                    viewModelTimeGetTvTextViewAndroidResourcesGetResources = secondTipText.getResources();
                    // For example, time 30 gives mine_num_second formatted with 30; a null field
                    // or value passes null as the argument.
                    tvTextViewAndroidRes = viewModelTimeGetTvTextViewAndroidResourcesGetResources.getString(R.string.mine_num_second, viewModelTimeGet);
            }

        // Picks the second tip text: the fixed mine_get_sms_code string when canResend is true,
        // otherwise the countdown string built above.
        if ((dirtyFlags & 0x6cL) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxViewModelCanResendGet) {
                    // read @string/mine_get_sms_code
                    tvTextViewSafeUnboxVie = secondTipText.getResources().getString(R.string.mine_get_sms_code);
            }
            else {
                    tvTextViewSafeUnboxVie = tvTextViewAndroidRes;
            }
        }
        else {
            // The null is never written, because the text is only applied under this same 0x6c
            // mask.
            tvTextViewSafeUnboxVie = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Written only when verifyCode, the view model or the initial bit changed; edits sent
            // out by phoneInputListener come back through here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The code field is enabled exactly when canResend unboxes to true; a time-only change
            // (0x8) leaves it untouched.
            this.phoneEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanResendGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the 0x40 pass; the other three callbacks are null, so only the
            // inverse listener is notified of edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // firstTipText gets the handler that calls submitVerifyCode and secondTipText the one
            // that calls sendVerifyCode; both are null when there is no view model.
            com.lib.base.binding.BindView.onKtxClick(this.firstTipText, viewModelSubmitVerifyCodeAndroidViewViewOnClick, null);
            com.lib.base.binding.BindView.onKtxClick(this.secondTipText, viewModelSendVerifyCodeAndroidViewViewOnClick, null);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTipText, tvTextViewSafeUnboxVie);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionText, tvTextViewAndroidReso);
        }
        // The toolbar binding is executed after this binding's own views on every pass.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class SubmitClick implements Function0<Unit> {

        public com.module.mine.viewmodel.VerifyPhoneViewModel value;
        /**
         * Returns null for a null view model so the view receives no handler; otherwise it returns
         * itself pointing at the new target.
         */
        public SubmitClick setValue(com.module.mine.viewmodel.VerifyPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // value is non-null whenever this runs, because setValue hands out null instead of
            // this object for a null view model.
            this.value.sendVerifyCode();
            return Unit.INSTANCE;
        }
    }
    public static class SendCodeClick implements Function0<Unit> {

        public com.module.mine.viewmodel.VerifyPhoneViewModel value;
        /**
         * Same contract as SubmitClick.setValue: a null view model yields a null handler.
         */
        public SendCodeClick setValue(com.module.mine.viewmodel.VerifyPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.submitVerifyCode();
            return Unit.INSTANCE;
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.verifyCode
        flag 2 (0x4L): viewModel.canResend
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.mobileEncr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
