/*
 * Binds a message settings screen to a MessageSettingViewModel and an Integer mode. Five
 * observable Boolean flags on the view model each pick an open or closed radio drawable for one
 * option image, and the push flag is also passed to two push option rows. The mode value is turned
 * into two booleans that drive the two mode rows, so at most one of them is shown. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and refreshes only the views whose masks match. Each option image
 * gets a reusable click handler object that calls the matching toggle method on the view model.
 */
package com.module.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lib.base.binding.BindView;
import com.lib.common.databinding.LayoutTitleBarBinding;
import com.module.mine.R;
import com.module.mine.viewmodel.MessageSettingViewModel;

import com.module.mine.BR;
import kotlin.Unit;


public class MineActivityMessageSettingBindingImpl extends MineActivityMessageSettingBinding  {

    /**
     * Null because the title bar in slot 10 is not treated as an include; the constructor binds it
     * itself with LayoutTitleBarBinding.bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array. Slots 10 and 11 come after the tagged views 0 to 9, which is why mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 10);
        sViewsWithIds.put(R.id.llChatNotice, 11);
    }
    @NonNull
    public final android.widget.ImageView ivOptionOne;
    @NonNull
    public final android.widget.ImageView ivOptionTwo;
    @NonNull
    public final android.widget.ImageView ivOptionThree;
    @NonNull
    public final android.widget.ImageView ivOptionFour;
    @NonNull
    public final android.widget.ImageView ivOptionFive;
    /**
     * These adapters are created lazily in executeBindings and kept for the life of the binding,
     * so a new view model only swaps the target held inside each one.
     */
    public ClickHandlerVibrate mViewModelClickHandlerVibrate;
    public ClickHandlerBanner mViewModelClickHandlerBanner;
    public ClickHandlerVoice mViewModelClickHandlerVoice;
    public ClickHandlerPush mViewModelClickHandlerPush;
    public ClickHandlerDetailNotify mViewModelClickHandlerDetailNotify;
    // bit mask of bindings that still have to be refreshed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MineActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array from the view tags and the id
        // table before the main constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MineActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches the registrations 0 to 4 made in
        // executeBindings. Slot 10 may be absent, in which case the title bar binding is null.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , bindings[10] != null ? LayoutTitleBarBinding.bind((View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the lookup tag left on each bound view once that view has been placed in its
        // slot.
        this.llRoot.setTag(null);
        this.llModeZero.setTag(null);
        this.llPushOptionFirst.setTag(null);
        this.llPushOptionSecond.setTag(null);
        this.llModeOne.setTag(null);
        this.ivOptionOne = (android.widget.ImageView) bindings[2];
        this.ivOptionOne.setTag(null);
        this.ivOptionTwo = (android.widget.ImageView) bindings[4];
        this.ivOptionTwo.setTag(null);
        this.ivOptionThree = (android.widget.ImageView) bindings[6];
        this.ivOptionThree.setTag(null);
        this.ivOptionFour = (android.widget.ImageView) bindings[8];
        this.ivOptionFour.setTag(null);
        this.ivOptionFive = (android.widget.ImageView) bindings[9];
        this.ivOptionFive.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, the full refresh bit. Every mask tested in executeBindings
                // includes it (0xbf, 0xa0 to 0xb0, 0xc0), so the next pass redraws all views and
                // re-registers all five observables.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter or a field callback, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel or mode returns false and the value is not stored. A value
        // of the wrong type for either id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.mine.viewmodel.MessageSettingViewModel) variable);
        }
        else if (BR.mode == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.mine.viewmodel.MessageSettingViewModel ViewModel) {
        // Bit 0x20 is part of every view model mask, so the next pass reads all five flags from
        // the new instance and gives the click handlers the new target.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable java.lang.Integer Mode) {
        // Bit 0x40 only reaches the mode block (mask 0xc0), so changing the mode never re-reads
        // the view model.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 detail notify, 1 push, 2 voice,
        // 3 banner, 4 vibrate. An unknown slot asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailNotifyEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPushEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVoiceEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBannerEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVibrateEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetailNotifyEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDetailNotifyEnabled, int fieldId) {
        // Only a whole-value change reported as BR._all marks bit 0x1, and returning true lets the
        // base class schedule a rebind. Other field ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPushEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPushEnabled, int fieldId) {
        // Bit 0x2 feeds mask 0xa2, which drives the two push option rows as well as the
        // ivOptionOne image.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVoiceEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoiceEnabled, int fieldId) {
        // Bit 0x4 feeds mask 0xa4, which only refreshes the ivOptionTwo drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBannerEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBannerEnabled, int fieldId) {
        // Bit 0x8 feeds mask 0xa8, which only refreshes the ivOptionFive drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVibrateEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVibrateEnabled, int fieldId) {
        // Bit 0x10 feeds mask 0xb0, which only refreshes the ivOptionThree drawable.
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
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageSettingViewModel viewModel = mViewModel;
        Integer mode = mMode;
        // Each local starts as null or false. A view is only written when its own mask matches, so
        // a value from a skipped block is never applied.
        Drawable detailNotifyDrawable = null;
        boolean viewModelPushEnabledGet = false;
        Drawable pushDrawable = null;
        Drawable voiceDrawable = null;
        ClickHandlerVibrate vibrateClick = null;
        ClickHandlerBanner bannerClick = null;
        ClickHandlerVoice voiceClick = null;
        ClickHandlerPush pushClick = null;
        ClickHandlerDetailNotify detailNotifyClick = null;
        Drawable vibrateDrawable = null;
        Drawable bannerDrawable = null;
        boolean modeEq1 = false;
        boolean modeEq0 = false;

        // 0xbf is 0x80 | 0x20 | 0x1f: a full refresh, a new view model, or any flag change.
        // Example: toggling push sets only 0x2. That enters this block and matches 0xa2 but not
        // 0xa1, 0xa4, 0xa0, 0xa8 or 0xb0, so only the push image and the push rows are refreshed.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                // With no view model the field is null, and registering null in slot 0 drops any
                // listener held there, so a previous view model stops driving this binding.
                ObservableField<Boolean> viewModelDetailNotifyEnabled = viewModel != null ? viewModel.getDetailNotifyEnabled() : null;
                updateRegistration(0, viewModelDetailNotifyEnabled);
                // safeUnbox turns a null field or a null value into false, which selects the
                // closed drawable.
                boolean viewModelDetailNotifyEnabledGet = ViewDataBinding.safeUnbox(viewModelDetailNotifyEnabled != null ? viewModelDetailNotifyEnabled.get() : null);
                if ((dirtyFlags & 0xa1L) != 0) {
                    dirtyFlags |= viewModelDetailNotifyEnabledGet ? 0x8000L : 0x4000L;
                }
                // The drawable is resolved against the context of the image it will be set on,
                // here ivOptionFour for detail notify.
                detailNotifyDrawable = AppCompatResources.getDrawable(ivOptionFour.getContext(),
                        viewModelDetailNotifyEnabledGet ? R.drawable.ic_radio_button_open : R.drawable.ic_radio_button_close);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<Boolean> viewModelPushEnabled = viewModel != null ? viewModel.getPushEnabled() : null;
                updateRegistration(1, viewModelPushEnabled);
                // Declared outside the block because the same value later decides what is passed
                // for both push option rows.
                viewModelPushEnabledGet = ViewDataBinding.safeUnbox(viewModelPushEnabled != null ? viewModelPushEnabled.get() : null);
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= viewModelPushEnabledGet ? 0x800L : 0x400L;
                }
                pushDrawable = AppCompatResources.getDrawable(ivOptionOne.getContext(),
                        viewModelPushEnabledGet ? R.drawable.ic_radio_button_open : R.drawable.ic_radio_button_close);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<Boolean> viewModelVoiceEnabled = viewModel != null ? viewModel.getVoiceEnabled() : null;
                updateRegistration(2, viewModelVoiceEnabled);
                boolean viewModelVoiceEnabledGet = ViewDataBinding.safeUnbox(viewModelVoiceEnabled != null ? viewModelVoiceEnabled.get() : null);
                if ((dirtyFlags & 0xa4L) != 0) {
                    dirtyFlags |= viewModelVoiceEnabledGet ? 0x20000L : 0x10000L;
                }
                voiceDrawable = AppCompatResources.getDrawable(ivOptionTwo.getContext(),
                        viewModelVoiceEnabledGet ? R.drawable.ic_radio_button_open : R.drawable.ic_radio_button_close);
            }
            // Handlers are bound only when the mask matches and a view model exists. With no view
            // model all five stay null, and null is what onKtxClick receives.
            if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
                ClickHandlerVibrate vibrateHandler = mViewModelClickHandlerVibrate;
                if (vibrateHandler == null) {
                    vibrateHandler = new ClickHandlerVibrate();
                    mViewModelClickHandlerVibrate = vibrateHandler;
                }
                // setValue returns the handler itself for a non-null view model, so the same
                // object is reused on every pass.
                vibrateClick = vibrateHandler.setValue(viewModel);
                ClickHandlerBanner bannerHandler = mViewModelClickHandlerBanner;
                if (bannerHandler == null) {
                    bannerHandler = new ClickHandlerBanner();
                    mViewModelClickHandlerBanner = bannerHandler;
                }
                bannerClick = bannerHandler.setValue(viewModel);
                ClickHandlerVoice voiceHandler = mViewModelClickHandlerVoice;
                if (voiceHandler == null) {
                    voiceHandler = new ClickHandlerVoice();
                    mViewModelClickHandlerVoice = voiceHandler;
                }
                voiceClick = voiceHandler.setValue(viewModel);
                ClickHandlerPush pushHandler = mViewModelClickHandlerPush;
                if (pushHandler == null) {
                    pushHandler = new ClickHandlerPush();
                    mViewModelClickHandlerPush = pushHandler;
                }
                pushClick = pushHandler.setValue(viewModel);
                ClickHandlerDetailNotify detailNotifyHandler = mViewModelClickHandlerDetailNotify;
                if (detailNotifyHandler == null) {
                    detailNotifyHandler = new ClickHandlerDetailNotify();
                    mViewModelClickHandlerDetailNotify = detailNotifyHandler;
                }
                detailNotifyClick = detailNotifyHandler.setValue(viewModel);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<Boolean> viewModelBannerEnabled = viewModel != null ? viewModel.getBannerEnabled() : null;
                updateRegistration(3, viewModelBannerEnabled);
                boolean viewModelBannerEnabledGet = ViewDataBinding.safeUnbox(viewModelBannerEnabled != null ? viewModelBannerEnabled.get() : null);
                if ((dirtyFlags & 0xa8L) != 0) {
                    dirtyFlags |= viewModelBannerEnabledGet ? 0x200L : 0x100L;
                }
                bannerDrawable = AppCompatResources.getDrawable(ivOptionFive.getContext(),
                        viewModelBannerEnabledGet ? R.drawable.ic_radio_button_open : R.drawable.ic_radio_button_close);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableField<Boolean> viewModelVibrateEnabled = viewModel != null ? viewModel.getVibrateEnabled() : null;
                updateRegistration(4, viewModelVibrateEnabled);
                boolean viewModelVibrateEnabledGet = ViewDataBinding.safeUnbox(viewModelVibrateEnabled != null ? viewModelVibrateEnabled.get() : null);
                if ((dirtyFlags & 0xb0L) != 0) {
                    dirtyFlags |= viewModelVibrateEnabledGet ? 0x2000L : 0x1000L;
                }
                vibrateDrawable = AppCompatResources.getDrawable(ivOptionThree.getContext(),
                        viewModelVibrateEnabledGet ? R.drawable.ic_radio_button_open : R.drawable.ic_radio_button_close);
            }
        }
        // 0xc0 is 0x40 | 0x80. safeUnbox maps a null mode to 0, so a null mode marks llModeZero as
        // shown. A value such as 2 makes both booleans false.
        if ((dirtyFlags & 0xc0L) != 0) {
            int modeValue = ViewDataBinding.safeUnbox(mode);
            modeEq1 = modeValue == 1;
            modeEq0 = modeValue == 0;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindView.bindVisibleGone(this.llModeZero, modeEq0);
            BindView.bindVisibleGone(this.llModeOne, modeEq1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Both push option rows receive the push flag, which is false when there is no view
            // model.
            BindView.bindVisibleGone(this.llPushOptionFirst, viewModelPushEnabledGet);
            BindView.bindVisibleGone(this.llPushOptionSecond, viewModelPushEnabledGet);
            ImageViewBindingAdapter.setImageDrawable(this.ivOptionOne, pushDrawable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Image-to-action pairing: One push, Two voice, Three vibrate, Four detail notify,
            // Five banner. This must match the image each drawable block writes to.
            BindView.onKtxClick(this.ivOptionOne, pushClick, null);
            BindView.onKtxClick(this.ivOptionTwo, voiceClick, null);
            BindView.onKtxClick(this.ivOptionThree, vibrateClick, null);
            BindView.onKtxClick(this.ivOptionFour, detailNotifyClick, null);
            BindView.onKtxClick(this.ivOptionFive, bannerClick, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOptionTwo, voiceDrawable);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOptionThree, vibrateDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOptionFour, detailNotifyDrawable);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOptionFive, bannerDrawable);
        }
    }
    /**
     * Function0 adapter whose invoke calls toggleVibrate on the view model last passed to
     * setValue. Returning Unit.INSTANCE satisfies Kotlin's Unit return type.
     */
    public static class ClickHandlerVibrate implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.MessageSettingViewModel value;
        public ClickHandlerVibrate setValue(com.module.mine.viewmodel.MessageSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.toggleVibrate();
            return Unit.INSTANCE;
        }
    }
    /**
     * Same adapter shape as ClickHandlerVibrate, but invoke calls toggleBanner; it is wired to
     * ivOptionFive.
     */
    public static class ClickHandlerBanner implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.MessageSettingViewModel value;
        public ClickHandlerBanner setValue(com.module.mine.viewmodel.MessageSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.toggleBanner();
            return Unit.INSTANCE;
        }
    }
    /**
     * Same adapter shape, but invoke calls toggleVoice; it is wired to ivOptionTwo.
     */
    public static class ClickHandlerVoice implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.MessageSettingViewModel value;
        public ClickHandlerVoice setValue(com.module.mine.viewmodel.MessageSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.toggleVoice();
            return Unit.INSTANCE;
        }
    }
    /**
     * Same adapter shape, but invoke calls togglePush; it is wired to ivOptionOne.
     */
    public static class ClickHandlerPush implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.MessageSettingViewModel value;
        public ClickHandlerPush setValue(com.module.mine.viewmodel.MessageSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.togglePush();
            return Unit.INSTANCE;
        }
    }
    /**
     * Same adapter shape, but invoke calls toggleDetailNotify; it is wired to ivOptionFour.
     */
    public static class ClickHandlerDetailNotify implements kotlin.jvm.functions.Function0<Unit>{
        public com.module.mine.viewmodel.MessageSettingViewModel value;
        public ClickHandlerDetailNotify setValue(com.module.mine.viewmodel.MessageSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.toggleDetailNotify();
            return Unit.INSTANCE;
        }
    }
}
