/*
 * Binds a message-settings screen's six on/off image toggles to a SettingMessageViewModel and
 * wraps an included toolbar binding. Setters and field-change callbacks only OR bits into
 * mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later snapshots
 * and clears those bits, recomputes only the drawables and click actions whose bits are set, and
 * writes them into the views. Each Boolean ObservableField read from the view model is observed
 * under its own local field id: 0 and 2 to 6. A null view model or a null field value unboxes to
 * false, so that toggle shows its closed image.
 */
package com.module.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.BR;

import com.lib.base.binding.BindView;
import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.viewmodel.SettingMessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MineActivitySettingMessageBindingImpl extends MineActivitySettingMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 is the size of the slot array that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root view (slot 0) holds one include, layout_tools_bar, and the included layout's
        // binding lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tools_bar"},
            new int[] {7},
            new int[] {com.lib.common.R.layout.layout_tools_bar});
        // These views carry an id but no binding expression, so mapBindings finds them by id and
        // stores them in slots 8 to 11; they are the LinearLayout rows passed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.module.mine.R.id.llVideoSetting, 8);
        sViewsWithIds.put(com.module.mine.R.id.llChatSoundNotice, 9);
        sViewsWithIds.put(com.module.mine.R.id.llChatVibrationNotice, 10);
        sViewsWithIds.put(com.module.mine.R.id.llLocation, 11);
    }
    // views
    @NonNull
    public final ImageView ivVideoSwitch;
    @NonNull
    public final ImageView ivChatSoundSwitch;
    @NonNull
    public final ImageView ivChatVibrationSwitch;
    @NonNull
    public final ImageView ivLocationSwitch;
    @NonNull
    public final ImageView ivTeenModeSwitch;
    /**
     * Click stubs are allocated on the first rebind that has a view model and are then reused;
     * later rebinds only swap the view model they hold.
     */
    public SettingClickC settingClickC;
    public SettingClickB settingClickB;
    public SettingClickE settingClickE;
    public SettingClickA settingClickA;
    public SettingClickD settingClickD;
    // bits 0-6: observed fields and toolbar, bit 7: view model, bit 8: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 12-entry array indexed by the slot numbers
     * set up above.
     */
    public MineActivitySettingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slots 1 to 6 are image views (slot 5 goes to the base constructor), slot
     * 7 is the toolbar binding and slots 8 to 11 are the rows. The 7 is the count of local
     * observable field ids, 0 to 6, that onFieldChange handles.
     */
    public MineActivitySettingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (LayoutToolsBarBinding) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            );
        // Clears the binding tag each inflated view carried, now that the view has been mapped
        // into a field.
        this.rootLayout.setTag(null);
        this.backImageView.setTag(null);
        // Links the included toolbar binding to this one so its rebinds are driven from here;
        // executeBindings ends by running it.
        setContainedBinding(this.toolbarBinding);
        this.ivVideoSwitch = (ImageView) bindings[1];
        this.ivVideoSwitch.setTag(null);
        this.ivChatSoundSwitch = (ImageView) bindings[2];
        this.ivChatSoundSwitch.setTag(null);
        this.ivChatVibrationSwitch = (ImageView) bindings[3];
        this.ivChatVibrationSwitch.setTag(null);
        this.ivLocationSwitch = (ImageView) bindings[4];
        this.ivLocationSwitch.setTag(null);
        this.ivTeenModeSwitch = (ImageView) bindings[6];
        this.ivTeenModeSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-rebind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing it is enough, because 0x100 is part of every mask
        // executeBindings tests, so every drawable and click action is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Stays true while either this binding or the included toolbar still has bits waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id changes nothing and returns false, which tells
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 on its own causes all six toggle images and all five click actions to be recomputed
     * on the next pass; observers of this binding are then told that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable SettingMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(owner);
    }

    /**
     * Maps each local field id to the dirty bit it owns: 0 notice sound 0x1, 1 toolbar 0x2, 2 chat
     * voice 0x4, 3 hide location 0x8, 4 notice vibrate 0x10, 5 notify permission 0x20, 6 chat
     * vibrate 0x40. Returning true tells the base class a rebind is needed; unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeSoundEnabled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((LayoutToolsBarBinding) object, fieldId);
            case 2 :
                return onChangeChatVoiceEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeHideLocationEnabled((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeNoticeVibrateEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeNotifyPermissionGranted((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeChatVibrateEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the toggle dirty. A notification carrying
     * any other property id is ignored and returns false, so no rebind follows.
     */
    public final boolean onChangeNoticeSoundEnabled(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar follows the same rule with bit 0x2, and executeBindings only uses that bit to
     * run the toolbar's own bindings.
     */
    public final boolean onChangeLayoutToolbar(LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChatVoiceEnabled(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHideLocationEnabled(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoticeVibrateEnabled(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotifyPermissionGranted(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChatVibrateEnabled(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the flags and clears them under the lock, so a change that arrives during the
        // rest of the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingMessageViewModel viewModel = this.viewModel;
        SettingClickE noticeVibrateClick;
        SettingClickA chatVoiceClick;
        SettingClickB chatVibrateClick;
        SettingClickC hideLocationClick;
        SettingClickD noticeSoundClick;
        Drawable noticeSoundDrawable;
        Drawable chatVoiceDrawable;
        Drawable hideLocationDrawable;
        Drawable noticeVibrateDrawable;
        Drawable notifyPermissionDrawable;
        Drawable chatVibrateDrawable;

        // 0x1fd covers every bit except the toolbar's 0x2. Example: if only the toolbar changed,
        // flags are 0x2 and 0x2 & 0x1fd is 0, so every local stays null, no view write below
        // matches, and only executeBindingsOn(toolbarBinding) does any work.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Click actions are rebuilt only when the view model changes or on a full rebind
            // (0x180). A field change leaves them alone because the stubs hold the view model, not
            // the field.
            if (((dirtyFlags & 0x180L) != 0) && (viewModel != null)) {
                // setValue stores the current view model in the reused stub and returns that stub,
                // which becomes the action passed to the view.
                noticeVibrateClick = ((settingClickE == null) ? (settingClickE = new SettingClickE()) : settingClickE).setValue(viewModel);
                chatVoiceClick = ((settingClickA == null) ? (settingClickA = new SettingClickA()) : settingClickA).setValue(viewModel);
                chatVibrateClick = ((settingClickB == null) ? (settingClickB = new SettingClickB()) : settingClickB).setValue(viewModel);
                hideLocationClick = ((settingClickC == null) ? (settingClickC = new SettingClickC()) : settingClickC).setValue(viewModel);
                noticeSoundClick = ((settingClickD == null) ? (settingClickD = new SettingClickD()) : settingClickD).setValue(viewModel);
            }
            else {
                // With no view model every click action is null; these values are applied only
                // when 0x180 is set.
                noticeVibrateClick = null;
                chatVoiceClick = null;
                hideLocationClick = null;
                chatVibrateClick = null;
                noticeSoundClick = null;
            }

            // The mask 0x181 combines full rebind, view model and the notice-sound field. Example:
            // the field fires and flags become 0x1; 0x1 & 0x181 is nonzero, so this block runs
            // again, while 0x1 & 0x180 is 0, so the click actions are left untouched.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> field = (viewModel != null) ? viewModel.getNoticeSoundEnabled() : null;
                // Points local field 0 at the view model's current field, so a new view model
                // moves the listener to the new field and a null field leaves slot 0 unobserved.
                updateRegistration(0, field);
                // safeUnbox turns a null field or a null value into false, which selects the
                // closed image.
                boolean enabled = ViewDataBinding.safeUnbox((field != null) ? field.get() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= enabled ? 0x1000L : 0x800L;
                }
                // AppCompatResources resolves the drawable from a view's context:
                // ic_radio_button_open when true, ic_radio_button_close when false.
                noticeSoundDrawable = AppCompatResources.getDrawable(ivVideoSwitch.getContext(),
                        enabled ? com.module.mine.R.drawable.ic_radio_button_open : com.module.mine.R.drawable.ic_radio_button_close);
            }
            else {
                noticeSoundDrawable = null;
            }

            // Chat voice uses bit 0x4 and local field 2, and its image is shown on
            // ivChatVibrationSwitch.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Boolean> field = (viewModel != null) ? viewModel.getChatVoiceEnabled() : null;
                updateRegistration(2, field);
                boolean enabled = ViewDataBinding.safeUnbox((field != null) ? field.get() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= enabled ? 0x40000L : 0x20000L;
                }
                chatVoiceDrawable = AppCompatResources.getDrawable(ivChatVibrationSwitch.getContext(),
                        enabled ? com.module.mine.R.drawable.ic_radio_button_open : com.module.mine.R.drawable.ic_radio_button_close);
            }
            else {
                chatVoiceDrawable = null;
            }

            // Hide location uses bit 0x8 and local field 3, and its image is shown on
            // ivTeenModeSwitch.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Boolean> field = (viewModel != null) ? viewModel.getHideLocationEnabled() : null;
                updateRegistration(3, field);
                boolean enabled = ViewDataBinding.safeUnbox((field != null) ? field.get() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= enabled ? 0x400L : 0x200L;
                }
                hideLocationDrawable = AppCompatResources.getDrawable(ivTeenModeSwitch.getContext(),
                        enabled ? com.module.mine.R.drawable.ic_radio_button_open : com.module.mine.R.drawable.ic_radio_button_close);
            }
            else {
                hideLocationDrawable = null;
            }

            // Notice vibrate uses bit 0x10 and local field 4, and its image is shown on
            // ivChatSoundSwitch.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> field = (viewModel != null) ? viewModel.getNoticeVibrateEnabled() : null;
                updateRegistration(4, field);
                boolean enabled = ViewDataBinding.safeUnbox((field != null) ? field.get() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= enabled ? 0x10000L : 0x8000L;
                }
                noticeVibrateDrawable = AppCompatResources.getDrawable(ivChatSoundSwitch.getContext(),
                        enabled ? com.module.mine.R.drawable.ic_radio_button_open : com.module.mine.R.drawable.ic_radio_button_close);
            }
            else {
                noticeVibrateDrawable = null;
            }

            // Notify permission uses bit 0x20 and local field 5. Its image is shown on
            // backImageView, which gets no click action here.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Boolean> field = (viewModel != null) ? viewModel.getNotifyPermissionGranted() : null;
                updateRegistration(5, field);
                boolean enabled = ViewDataBinding.safeUnbox((field != null) ? field.get() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= enabled ? 0x4000L : 0x2000L;
                }
                notifyPermissionDrawable = AppCompatResources.getDrawable(backImageView.getContext(),
                        enabled ? com.module.mine.R.drawable.ic_radio_button_open : com.module.mine.R.drawable.ic_radio_button_close);
            }
            else {
                notifyPermissionDrawable = null;
            }

            // Chat vibrate uses bit 0x40 and local field 6, and its image is shown on
            // ivLocationSwitch.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Boolean> field = (viewModel != null) ? viewModel.getChatVibrateEnabled() : null;
                updateRegistration(6, field);
                boolean enabled = ViewDataBinding.safeUnbox((field != null) ? field.get() : null);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    dirtyFlags |= enabled ? 0x100000L : 0x80000L;
                }
                chatVibrateDrawable = AppCompatResources.getDrawable(ivLocationSwitch.getContext(),
                        enabled ? com.module.mine.R.drawable.ic_radio_button_open : com.module.mine.R.drawable.ic_radio_button_close);
            }
            else {
                chatVibrateDrawable = null;
            }
        }
        else {
            // Only the toolbar was dirty. These locals are assigned null because Java requires
            // definite assignment, and none of them is written to a view below.
            chatVibrateDrawable = null;
            noticeVibrateDrawable = null;
            notifyPermissionDrawable = null;
            noticeVibrateClick = null;
            chatVoiceClick = null;
            hideLocationClick = null;
            chatVibrateClick = null;
            noticeSoundDrawable = null;
            chatVoiceDrawable = null;
            noticeSoundClick = null;
            hideLocationDrawable = null;
        }
        // Each view is written only when the same mask that computed its value above matches, so
        // no view is ever set from a value left null by a skipped branch.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backImageView, notifyPermissionDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivVideoSwitch, noticeSoundDrawable);
        }
        // Click wiring follows the listener mask 0x180. ivVideoSwitch toggles notice sound,
        // ivChatSoundSwitch notice vibrate, ivChatVibrationSwitch chat voice, ivLocationSwitch
        // chat vibrate and ivTeenModeSwitch hide location.
        if ((dirtyFlags & 0x180L) != 0) {
            BindView.onKtxClick(this.ivVideoSwitch, noticeSoundClick, null);
            BindView.onKtxClick(this.ivChatSoundSwitch, noticeVibrateClick, null);
            BindView.onKtxClick(this.ivChatVibrationSwitch, chatVoiceClick, null);
            BindView.onKtxClick(this.ivLocationSwitch, chatVibrateClick, null);
            BindView.onKtxClick(this.ivTeenModeSwitch, hideLocationClick, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChatSoundSwitch, noticeVibrateDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChatVibrationSwitch, chatVoiceDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLocationSwitch, chatVibrateDrawable);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTeenModeSwitch, hideLocationDrawable);
        }
        // Runs the included toolbar's pending bindings last, whichever bits were set in this pass.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class SettingClickA implements Function0<Unit> {
        /**
         * This click stub calls toggleChatVoice on the view model it holds. setValue returns null
         * for a null model, so the caller gets a null action instead of this stub.
         */
        public SettingMessageViewModel value;
        public SettingClickA setValue(SettingMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.toggleChatVoice();
            return null;
        }
    }
    /**
     * Same pattern as above, calling toggleChatVibrate; the stub is bound to ivLocationSwitch.
     */
    public static class SettingClickB implements Function0<Unit> {
        public SettingMessageViewModel value;
        public SettingClickB setValue(SettingMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.toggleChatVibrate();
            return null;
        }
    }
    /**
     * Same pattern, calling toggleHideLocation; the stub is bound to ivTeenModeSwitch.
     */
    public static class SettingClickC implements Function0<Unit> {
        public SettingMessageViewModel value;
        public SettingClickC setValue(SettingMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.toggleHideLocation();
            return null;
        }
    }
    /**
     * Same pattern, calling toggleNoticeSound; the stub is bound to ivVideoSwitch.
     */
    public static class SettingClickD implements Function0<Unit> {
        public SettingMessageViewModel value;
        public SettingClickD setValue(SettingMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.toggleNoticeSound();
            return null;
        }
    }
    /**
     * Same pattern, calling toggleNoticeVibrate; the stub is bound to ivChatSoundSwitch.
     */
    public static class SettingClickE implements Function0<Unit> {
        public SettingMessageViewModel value;
        public SettingClickE setValue(SettingMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.toggleNoticeVibrate();
            return null;
        }
    }
}
