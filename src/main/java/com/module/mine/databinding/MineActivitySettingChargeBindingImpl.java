/*
 * Binds a charge-settings screen to a SettingChargeViewModel: it maps 13 view slots from the
 * inflated layout, one of which holds an included toolbar binding, and keeps five text views and
 * five clickable rows in step with the view model. Changes are recorded as bits in mDirtyFlags by
 * setViewModel, invalidateAll and the observable callbacks routed through onFieldChange.
 * executeBindings takes and clears those bits and refreshes only the groups whose mask they hit.
 * The toolbar is local field 0, and the view model's freeSetting and priceText observables are
 * local fields 1 and 2. Each clickable row gets a cached Function0 stub that forwards to a
 * view-model method.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.BR;
import kotlin.Unit;

public class MineActivitySettingChargeBindingImpl extends MineActivitySettingChargeBinding  {

    /**
     * Tells mapBindings that the layout at slot 0 includes layout_tools_bar, whose binding lands
     * in slot 11; the size 13 matches the slot count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tools_bar"},
            new int[] {11},
            new int[] {com.lib.common.R.layout.layout_tools_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // llChatPrice has an id but no expression, so it is collected by id into slot 12 and
        // handed to the base constructor as its third layout.
        sViewsWithIds.put(com.module.mine.R.id.llChatPrice, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView loveGiftCountText;
    @NonNull
    public final android.widget.TextView videoChatPriceText;
    @NonNull
    public final android.widget.TextView stringValueText;
    @NonNull
    public final android.widget.TextView earningsRatioText;
    @NonNull
    public final android.widget.TextView subsidiesCountText;
    // cached click handlers
    public ActivityActivityActionHandlerOpenEarningsUrl mActivityActivityActionHandlerOpenEarningsUrl;
    public ActivityActivityActionHandlerOpenQxGiftUrl mActivityActivityActionHandlerOpenQxGiftUrl;
    public ActivityActivityActionHandlerOpenVcPriceUrl mActivityActivityActionHandlerOpenVcPriceUrl;
    public ActivityActivityActionHandlerOpenAllowanceUrl mActivityActivityActionHandlerOpenAllowanceUrl;

    public MineActivitySettingChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array; indexes 0 to 12 must
        // agree with the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MineActivitySettingChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: the toolbar (0), freeSetting (1) and
        // priceText (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as part of this binding.
        setContainedBinding(this.layoutToolbar);
        this.earningsLayout.setTag(null);
        this.loveGiftLayout.setTag(null);
        this.subsidiesLayout.setTag(null);
        this.videoChatPriceLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.loveGiftCountText = (android.widget.TextView) bindings[10];
        this.loveGiftCountText.setTag(null);
        this.videoChatPriceText = (android.widget.TextView) bindings[2];
        this.videoChatPriceText.setTag(null);
        this.stringValueText = (android.widget.TextView) bindings[4];
        this.stringValueText.setTag(null);
        this.earningsRatioText = (android.widget.TextView) bindings[6];
        this.earningsRatioText.setTag(null);
        this.subsidiesCountText = (android.widget.TextView) bindings[8];
        this.subsidiesCountText.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls in all three masks used by
                // executeBindings (0x18, 0x1a, 0x1c), so every group is refreshed. The included
                // toolbar is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.mine.viewmodel.SettingChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.mine.viewmodel.SettingChargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask of executeBindings, so a new view model refreshes the handlers,
            // the freeSetting texts and priceText. notifyPropertyChanged tells observers of the
            // bindable property before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding or updateRegistration; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.lib.common.databinding.LayoutToolsBarBinding) object, fieldId);
            case 1 :
                return onChangeFreeField((androidx.databinding.ObservableField<com.lib.common.bean.SettingFree>) object, fieldId);
            case 2 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutToolbar(com.lib.common.databinding.LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty. Bit 0x1 is in none of
        // executeBindings' masks, so on its own it refreshes none of this binding's views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFreeField(androidx.databinding.ObservableField<com.lib.common.bean.SettingFree> Free, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value sets bit 0x2, which selects
        // only the freeSetting group (mask 0x1a).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField(androidx.databinding.ObservableField<java.lang.String> String, int fieldId) {
        // Bit 0x4 selects only the priceText group (mask 0x1c).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.mine.viewmodel.SettingChargeViewModel viewModel = this.viewModel;
        java.lang.String loveGiftCountDes = null;
        java.lang.String priceText = null;
        java.lang.String subsidiesCountDes = null;
        java.lang.String earningsRatioDes = null;
        java.lang.String videoChatPriceDes = null;
        com.lib.common.bean.SettingFree freeSettingGet = null;
        androidx.databinding.ObservableField<com.lib.common.bean.SettingFree> freeSetting = null;
        ActivityActivityActionHandlerOpenVcPriceUrl openVcUrlViewModelOpenVcPriceUrl = null;
        androidx.databinding.ObservableField<java.lang.String> priceText1 = null;
        ActivityActivityActionHandlerOpenAllowanceUrl openAllowanceUrlViewModelOpenAllowanceUrl = null;
        ActivityActivityActionHandlerOpenEarningsUrl openEarningsUrlViewModelOpenEarningsUrl = null;
        ActivityActivityActionHandlerOpenQxGiftUrl openQxGiftUrlViewModelOpenQxGiftUrl = null;

        // 0x18 covers a new view model (0x8) or a full rebind (0x10). For example, after
        // setViewModel the flags are 0x8, and 0x8 & 0x18 = 0x8, so the handlers are pointed at the
        // new view model.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model every handler stays null, and the rows are bound with
                // null.
                if(viewModel != null) {
                    // read viewModel::openEarningsUrl
                    openEarningsUrlViewModelOpenEarningsUrl = (((mActivityActivityActionHandlerOpenEarningsUrl == null) ? (mActivityActivityActionHandlerOpenEarningsUrl = new ActivityActivityActionHandlerOpenEarningsUrl()) : mActivityActivityActionHandlerOpenEarningsUrl).setValue(viewModel));
                    // read viewModel::openQxGiftUrl
                    openQxGiftUrlViewModelOpenQxGiftUrl = (((mActivityActivityActionHandlerOpenQxGiftUrl == null) ? (mActivityActivityActionHandlerOpenQxGiftUrl = new ActivityActivityActionHandlerOpenQxGiftUrl()) : mActivityActivityActionHandlerOpenQxGiftUrl).setValue(viewModel));
                    // read viewModel::openVcPriceUrl
                    openVcUrlViewModelOpenVcPriceUrl = (((mActivityActivityActionHandlerOpenVcPriceUrl == null) ? (mActivityActivityActionHandlerOpenVcPriceUrl = new ActivityActivityActionHandlerOpenVcPriceUrl()) : mActivityActivityActionHandlerOpenVcPriceUrl).setValue(viewModel));
                    // read viewModel::openAllowanceUrl
                    openAllowanceUrlViewModelOpenAllowanceUrl = (((mActivityActivityActionHandlerOpenAllowanceUrl == null) ? (mActivityActivityActionHandlerOpenAllowanceUrl = new ActivityActivityActionHandlerOpenAllowanceUrl()) : mActivityActivityActionHandlerOpenAllowanceUrl).setValue(viewModel));
                }
        }
        // 0x1a adds freeSetting (0x2). For example, if only freeSetting changed, the flags are
        // 0x2: 0x2 & 0x18 = 0 skips the handlers, 0x2 & 0x1a = 0x2 runs this block, and 0x2 & 0x1c
        // = 0 skips priceText.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.freeSetting
                    freeSetting = viewModel.getFreeSetting();
                }
                // Moves slot 1 to observe the current ObservableField; a null value unregisters
                // the slot.
                updateRegistration(1, freeSetting);


                if (freeSetting != null) {
                    // read viewModel.freeSetting.get()
                    freeSettingGet = freeSetting.get();
                }


                // A null anywhere in viewModel, freeSetting or its value leaves all four texts
                // null, and they are still written below.
                if (freeSettingGet != null) {
                    // read viewModel.freeSetting.get().loveGiftCountDes
                    loveGiftCountDes = freeSettingGet.getLoveGiftCountDes();
                    // read viewModel.freeSetting.get().subsidiesCountDes
                    subsidiesCountDes = freeSettingGet.getSubsidiesCountDes();
                    // read viewModel.freeSetting.get().earningsRatioDes
                    earningsRatioDes = freeSettingGet.getEarningsRatioDes();
                    // read viewModel.freeSetting.get().videoChatPriceDes
                    videoChatPriceDes = freeSettingGet.getVideoChatPriceDes();
                }
        }
        // 0x1c adds priceText (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceText
                    priceText1 = viewModel.getPriceText();
                }
                // Slot 2 now observes the current priceText field, or nothing if it is null.
                updateRegistration(2, priceText1);


                if (priceText1 != null) {
                    // read viewModel.priceText.get()
                    priceText = priceText1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.base.binding.BindView.onKtxClick(this.earningsLayout, openEarningsUrlViewModelOpenEarningsUrl, null);
            com.lib.base.binding.BindView.onKtxClick(this.loveGiftLayout, openQxGiftUrlViewModelOpenQxGiftUrl, null);
            com.lib.base.binding.BindView.onKtxClick(this.subsidiesLayout, openAllowanceUrlViewModelOpenAllowanceUrl, null);
            com.lib.base.binding.BindView.onKtxClick(this.videoChatPriceLayout, openVcUrlViewModelOpenVcPriceUrl, null);
            // The price row and the video-chat price row share one handler, so both call
            // openVcPriceUrl.
            com.lib.base.binding.BindView.onKtxClick(this.priceLayout, openVcUrlViewModelOpenVcPriceUrl, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loveGiftCountText, loveGiftCountDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoChatPriceText, videoChatPriceDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningsRatioText, earningsRatioDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subsidiesCountText, subsidiesCountDes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stringValueText, priceText);
        }
        // Runs the included toolbar's bindings on every pass, whatever this binding's flags were.
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stub Implementations
    public static class ActivityActivityActionHandlerOpenEarningsUrl implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.SettingChargeViewModel value;
        @Override
        public Unit invoke() {
            this.value.openEarningsUrl();
            return Unit.INSTANCE;
        }
        /**
         * Returns this only for a non-null view model, so a null view model yields a null handler.
         * The same stub object is reused across rebinds.
         */
        public ActivityActivityActionHandlerOpenEarningsUrl setValue(com.module.mine.viewmodel.SettingChargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as the earnings stub, forwarding to openQxGiftUrl; bound to loveGiftLayout.
     */
    public static class ActivityActivityActionHandlerOpenQxGiftUrl implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.SettingChargeViewModel value;
        @Override
        public Unit invoke() {
            this.value.openQxGiftUrl();
            return Unit.INSTANCE;
        }
        public ActivityActivityActionHandlerOpenQxGiftUrl setValue(com.module.mine.viewmodel.SettingChargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding to openVcPriceUrl; bound to two rows.
     */
    public static class ActivityActivityActionHandlerOpenVcPriceUrl implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.SettingChargeViewModel value;
        @Override
        public Unit invoke() {
            this.value.openVcPriceUrl();
            return Unit.INSTANCE;
        }
        public ActivityActivityActionHandlerOpenVcPriceUrl setValue(com.module.mine.viewmodel.SettingChargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding to openAllowanceUrl; bound to subsidiesLayout.
     */
    public static class ActivityActivityActionHandlerOpenAllowanceUrl implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.SettingChargeViewModel value;
        @Override
        public Unit invoke() {
            this.value.openAllowanceUrl();
            return Unit.INSTANCE;
        }
        public ActivityActivityActionHandlerOpenAllowanceUrl setValue(com.module.mine.viewmodel.SettingChargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag: 0x1 toolbar, 0x2 freeSetting, 0x4 priceText, 0x8 viewModel, 0x10 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
