/*
 * Keeps the settings screen's views in step with a SettingViewModel and its observable fields.
 * Setting the view model, calling invalidateAll, or a change reported through onFieldChange each
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, then refreshes only the views whose masks they hit. Each field read
 * re-registers its listener under a local id, so the ids used in executeBindings must match the
 * cases in onFieldChange. Row clicks go through small cached Function0 stubs that forward to the
 * view model, and the included toolbar binding is invalidated, checked and executed alongside this
 * one.
 */
package com.module.mine.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.R;

import com.module.mine.BR;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

    /**
     * Layout inclusion table sized for 25 bound views. The root (index 0) holds the included
     * toolbar layout, whose binding lands in slot 19 of the array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that carry ids but no expressions, mapped to slots 20 to 24 so mapBindings places them
     * after the expression-bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
                0, new String[]{"layout_tools_bar"}, new int[]{19}, new int[]{com.lib.common.R.layout.layout_tools_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llIndividuation, 20);
        sViewsWithIds.put(R.id.llStealthMode, 21);
        sViewsWithIds.put(R.id.llTeenMode, 22);
        sViewsWithIds.put(R.id.llClearCache, 23);
        sViewsWithIds.put(R.id.tvSignOut, 24);
    }

    /**
     * Listener stubs, one per clickable target, created on first need and kept across rebinds so
     * executeBindings only swaps the view model inside them instead of allocating new ones.
     */
    public OpenGuildManagerAction openGuildManagerAction;
    public OpenBlockListAction openBlockListAction;
    public OpenPrivacyPolicyAction openPrivacyPolicyAction;
    public OpenMessageSettingsAction openMessageSettingsAction;
    public OpenAccountSecurityAction openAccountSecurityAction;
    public ToggleNotificationAction toggleNotificationAction;
    public OpenUserAgreementAction openUserAgreementAction;
    public OpenGuildEntryAction openGuildEntryAction;
    public OpenFeedbackAction openFeedbackAction;
    public OpenAboutUsAction openAboutUsAction;
    public OpenRealNameAuthAction openRealNameAuthAction;
    public CheckAppVersionAction checkAppVersionAction;
    public HideOnlineClickAction hideOnlineClickAction;
    /**
     * Bits 0x1 to 0x100 follow local field ids 0 to 8 (0x2 is the toolbar), 0x200 marks a new view
     * model and 0x400 a full invalidation. Bits above 0x400 are set only on the local copy inside
     * executeBindings. The -1 start is replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views bound by expressions that have no field in the superclass, taken from their slots in
     * the constructor.
     */
    @NonNull
    public final ImageView secondRadioIcon;
    @NonNull
    public final ImageView firstRadioIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final ImageView guildArrow;

    /**
     * mapBindings walks the inflated tree into a 25-slot array, which is then handed to the main
     * constructor.
     */
    public MineActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Marks bit 0x200 under the lock before requesting a rebind, so the pass that runs sees the
     * new model and re-reads every field. Passing null clears the model, and every read in
     * executeBindings then falls back to its default.
     */
    @Override
    public void setViewModel(@Nullable com.module.mine.viewmodel.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot indices here must match sIncludes and sViewsWithIds. The 9 passed to the superclass is
     * the number of local field ids, 0 to 8, that onFieldChange can receive.
     */
    public MineActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (android.widget.LinearLayout) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[19]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.llRoot.setTag(null);
        this.ivGuildPic.setTag(null);
        // Registers the included toolbar as a child binding so that its changes report to this
        // one.
        setContainedBinding(this.layoutToolbar);
        this.llRealNameAuth.setTag(null);
        this.llAccountSecurity.setTag(null);
        this.llBlockList.setTag(null);
        this.llFeedback.setTag(null);
        this.llAboutUs.setTag(null);
        this.llGuildManager.setTag(null);
        this.llGuildEntry.setTag(null);
        this.llMessageSettings.setTag(null);
        this.llPrivacyPolicy.setTag(null);
        this.llUserAgreement.setTag(null);
        this.llCheckVersion.setTag(null);
        this.secondRadioIcon = (android.widget.ImageView) bindings[12];
        this.secondRadioIcon.setTag(null);
        this.firstRadioIcon = (android.widget.ImageView) bindings[13];
        this.firstRadioIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[16];
        this.titleText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[18];
        this.versionText.setTag(null);
        this.guildArrow = (android.widget.ImageView) bindings[9];
        this.guildArrow.setTag(null);
        this.tvGuildName.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags and also invalidates the toolbar, whose bindings are run from this
     * binding's executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the initial -1 and any pending bits. Because 0x400 is part of
            // every section mask in executeBindings, the next pass rebuilds all views, and the
            // version-text section derives its 0x2000 bit from it.
            mDirtyFlags = 1024L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if either this binding's flags or the toolbar's are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and any other id returns false with no state change. A value of the
     * wrong type for BR.vm fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.module.mine.viewmodel.SettingViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwarded so the included toolbar observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local id given to updateRegistration, with id 1 for the toolbar. Each
     * handler returns true only when it dirtied a bit. Unknown ids return false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmHideOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeLayoutToolbar((com.lib.common.databinding.LayoutToolsBarBinding) object, fieldId);
            case 2:
                return onChangeVmNotMale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmUserInfo((androidx.databinding.ObservableField<com.lib.common.bean.UserInfoMineBean>) object, fieldId);
            case 5:
                return onChangeVmCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmGuildAnim((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeVmNotificationEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeVmUpdateAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR.all) marks the field dirty. Returning true
     * requests a rebind, and any other field id is ignored.
     */
    public final boolean onChangeVmHideOnline(androidx.databinding.ObservableField<java.lang.Boolean> VmHideOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for the toolbar. No section mask in executeBindings includes that bit; the
     * toolbar rebinds itself through executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeLayoutToolbar(com.lib.common.databinding.LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the feedback row's visibility.
     */
    public final boolean onChangeVmNotMale(androidx.databinding.ObservableField<java.lang.Boolean> VmNotMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-runs only the version-text section. The text colour, gated by 0x700, keeps its
     * last value.
     */
    public final boolean onChangeVmVersionName(androidx.databinding.ObservableField<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the guild picture, name, arrow and entry row together.
     */
    public final boolean onChangeVmUserInfo(androidx.databinding.ObservableField<com.lib.common.bean.UserInfoMineBean> VmUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the cache-size text shown in titleText.
     */
    public final boolean onChangeVmCacheSize(androidx.databinding.ObservableField<java.lang.String> VmCacheSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the guild manager row's visibility.
     */
    public final boolean onChangeVmGuildAnim(androidx.databinding.ObservableField<java.lang.Boolean> VmGuildAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 swaps the drawable on secondRadioIcon.
     */
    public final boolean onChangeVmNotificationEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmNotificationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 recomputes both the version text and its colour.
     */
    public final boolean onChangeVmUpdateAvailable(androidx.databinding.ObservableField<java.lang.Boolean> VmUpdateAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes arriving mid-pass set fresh bits
     * and trigger another pass. Each section's mask is 0x600 (new model or full invalidation) plus
     * that field's own bit, for example 0x604 for notMale. Values are first computed into locals,
     * then applied to views in a second run over the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When ex is null, every getter is skipped, booleans stay false and strings stay null.
        com.module.mine.viewmodel.SettingViewModel ex = viewModel;
        android.graphics.drawable.Drawable firstRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonOpenFirstRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonClose = null;
        android.graphics.drawable.Drawable secondRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonOpenSecondRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonClose = null;
        boolean notMale = false;
        int versionTextColor = 0;
        boolean guildAnim = false;
        boolean updateAvailable = false;
        java.lang.String guildName = null;
        java.lang.String guildPic = null;
        boolean wasShowMyGuild = false;
        boolean guildNameEmpty = false;
        boolean guildNameNotEmpty = false;
        java.lang.String cacheSize = null;

        CheckAppVersionAction checkAppVersionActionValue = null;
        HideOnlineClickAction hideOnlineClickActionValue = null;
        OpenGuildManagerAction openGuildManagerActionValue = null;
        OpenBlockListAction openBlockListActionValue = null;
        OpenPrivacyPolicyAction openPrivacyPolicyActionValue = null;
        OpenMessageSettingsAction openMessageSettingsActionValue = null;
        OpenAccountSecurityAction openAccountSecurityActionValue = null;
        ToggleNotificationAction toggleNotificationActionValue = null;
        OpenUserAgreementAction openUserAgreementActionValue = null;
        OpenGuildEntryAction openGuildEntryActionValue = null;
        OpenFeedbackAction openFeedbackActionValue = null;
        OpenAboutUsAction openAboutUsActionValue = null;
        OpenRealNameAuthAction openRealNameAuthActionValue = null;

        // 0x7fd covers every input bit except the toolbar's 0x2, so a pass caused only by the
        // toolbar reads nothing from the view model.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> vmHideOnline = ex != null ? ex.getHideOnline() : null;
                // Re-registering under id 0 moves the listener to whichever ObservableField the
                // model now returns. A null field removes the registration.
                updateRegistration(0, vmHideOnline);
                // A null field or null value unboxes to false, which selects the close icon below.
                boolean hideOnline = ViewDataBinding.safeUnbox(vmHideOnline != null ? vmHideOnline.get() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (hideOnline) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // hideOnline true picks ic_radio_button_open for firstRadioIcon, and false picks
                // ic_radio_button_close.
                firstRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonOpenFirstRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonClose = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstRadioIcon.getContext(), hideOnline ? R.drawable.ic_radio_button_open : R.drawable.ic_radio_button_close);
            }
            if ((dirtyFlags & 0x600L) != 0) {
                // Click listeners are cached and rebound to the current view model
                if (ex != null) {
                    // withViewModel would return null for a null model, but this block is reached
                    // only when ex is non-null, so a stub is always produced here.
                    if (this.checkAppVersionAction == null) {
                        this.checkAppVersionAction = new CheckAppVersionAction();
                    }
                    checkAppVersionActionValue = this.checkAppVersionAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.hideOnlineClickAction == null) {
                        this.hideOnlineClickAction = new HideOnlineClickAction();
                    }
                    hideOnlineClickActionValue = this.hideOnlineClickAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openGuildManagerAction == null) {
                        this.openGuildManagerAction = new OpenGuildManagerAction();
                    }
                    openGuildManagerActionValue = this.openGuildManagerAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openBlockListAction == null) {
                        this.openBlockListAction = new OpenBlockListAction();
                    }
                    openBlockListActionValue = this.openBlockListAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openPrivacyPolicyAction == null) {
                        this.openPrivacyPolicyAction = new OpenPrivacyPolicyAction();
                    }
                    openPrivacyPolicyActionValue = this.openPrivacyPolicyAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openMessageSettingsAction == null) {
                        this.openMessageSettingsAction = new OpenMessageSettingsAction();
                    }
                    openMessageSettingsActionValue = this.openMessageSettingsAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openAccountSecurityAction == null) {
                        this.openAccountSecurityAction = new OpenAccountSecurityAction();
                    }
                    openAccountSecurityActionValue = this.openAccountSecurityAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.toggleNotificationAction == null) {
                        this.toggleNotificationAction = new ToggleNotificationAction();
                    }
                    toggleNotificationActionValue = this.toggleNotificationAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openUserAgreementAction == null) {
                        this.openUserAgreementAction = new OpenUserAgreementAction();
                    }
                    openUserAgreementActionValue = this.openUserAgreementAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openGuildEntryAction == null) {
                        this.openGuildEntryAction = new OpenGuildEntryAction();
                    }
                    openGuildEntryActionValue = this.openGuildEntryAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openFeedbackAction == null) {
                        this.openFeedbackAction = new OpenFeedbackAction();
                    }
                    openFeedbackActionValue = this.openFeedbackAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openAboutUsAction == null) {
                        this.openAboutUsAction = new OpenAboutUsAction();
                    }
                    openAboutUsActionValue = this.openAboutUsAction.withViewModel(ex);
                }
                if (ex != null) {
                    if (this.openRealNameAuthAction == null) {
                        this.openRealNameAuthAction = new OpenRealNameAuthAction();
                    }
                    openRealNameAuthActionValue = this.openRealNameAuthAction.withViewModel(ex);
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // Without a model, notMale stays false, and that false is what the feedback row's
                // visibility binding receives.
                androidx.databinding.ObservableField<java.lang.Boolean> vmNotMale = ex != null ? ex.getNotMale() : null;
                updateRegistration(2, vmNotMale);

                notMale = ViewDataBinding.safeUnbox(vmNotMale != null ? vmNotMale.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // A null model, field or bean leaves guildPic and guildName null and
                // wasShowMyGuild false.
                androidx.databinding.ObservableField<com.lib.common.bean.UserInfoMineBean> vmUserInfo = ex != null ? ex.getUserInfo() : null;
                updateRegistration(4, vmUserInfo);
                com.lib.common.bean.UserInfoMineBean userInfo = null;
                if (vmUserInfo != null) {
                    userInfo = vmUserInfo.get();
                }
                if (userInfo != null) {
                    guildPic = userInfo.getGuildPic();
                    wasShowMyGuild = userInfo.wasShowMyGuild();
                    guildName = userInfo.getGuildName();
                }

                // TextUtils.isEmpty treats null and "" alike. For example, no user info gives
                // guildNameEmpty true and guildNameNotEmpty false, while a name such as "A" gives
                // the reverse.
                guildNameEmpty = TextUtils.isEmpty(guildName);

                guildNameNotEmpty = !guildNameEmpty;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // cacheSize stays null when the model or the field is null.
                androidx.databinding.ObservableField<java.lang.String> vmCacheSize = ex != null ? ex.getCacheSize() : null;
                updateRegistration(5, vmCacheSize);
                if (vmCacheSize != null) {
                    cacheSize = vmCacheSize.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // guildAnim defaults to false when the model or the field is absent.
                androidx.databinding.ObservableField<java.lang.Boolean> vmGuildAnim = ex != null ? ex.getGuildAnim() : null;
                updateRegistration(6, vmGuildAnim);

                guildAnim = ViewDataBinding.safeUnbox(vmGuildAnim != null ? vmGuildAnim.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> vmNotificationEnabled = ex != null ? ex.getNotificationEnabled() : null;
                updateRegistration(7, vmNotificationEnabled);
                // notificationEnabled picks secondRadioIcon's drawable the same way hideOnline
                // does for firstRadioIcon.
                boolean notificationEnabled = ViewDataBinding.safeUnbox(vmNotificationEnabled != null ? vmNotificationEnabled.get() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (notificationEnabled) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                secondRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonOpenSecondRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonClose = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondRadioIcon.getContext(), notificationEnabled ? R.drawable.ic_radio_button_open : R.drawable.ic_radio_button_close);
            }
            // The section runs for 0x8 as well as 0x100 because the version text depends on both
            // the version name and updateAvailable. For example, with only 0x8 dirty,
            // updateAvailable is re-read and the 0x700 checks fail, so the colour is skipped. The
            // 0x708 check still sets 0x4000 or 0x2000.
            if ((dirtyFlags & 0x708L) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> vmUpdateAvailable = ex != null ? ex.getUpdateAvailable() : null;
                updateRegistration(8, vmUpdateAvailable);

                updateAvailable = ViewDataBinding.safeUnbox(vmUpdateAvailable != null ? vmUpdateAvailable.get() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (updateAvailable) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0x2000, meaning no update is available, is the bit that lets the version name be
                // read further down.
                if ((dirtyFlags & 0x708L) != 0) {
                    if (updateAvailable) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    // updateAvailable true picks color_d53333, and false picks color_b0.
                    versionTextColor = updateAvailable ? ViewDataBinding.getColorFromResource(versionText, R.color.color_d53333) : ViewDataBinding.getColorFromResource(versionText, R.color.color_b0);
                }
            }
        }
        // Result for versionText, built in two steps below.
        java.lang.String strInitVersion = null;
        // The version name is only read when no update is available
        if ((dirtyFlags & 0x2000L) != 0) {

            // A null model or field leaves strInitVersion null. Registering under id 3 makes later
            // version-name changes arrive as bit 0x8.
            androidx.databinding.ObservableField<java.lang.String> vmVersionName = ex != null ? ex.getVersionName() : null;
            updateRegistration(3, vmVersionName);
            if (vmVersionName != null) {
                strInitVersion = vmVersionName.get();
            }
        }
        // For example, when updateAvailable is true, the text becomes the mine_have_new_version
        // string. When it is false, the name read above is kept. The else branch nulls the string,
        // but the setText below uses the same 0x708 mask, so that null is never applied.
        if ((dirtyFlags & 0x708L) != 0) {
            if (updateAvailable) {
                strInitVersion = versionText.getResources().getString(R.string.mine_have_new_version);
            }
        } else {
            strInitVersion = null;
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The picture and the name receive guildNameNotEmpty while the arrow receives
            // guildNameEmpty, so the arrow and that pair always get opposite flags. The entry row
            // follows wasShowMyGuild instead.
            com.lib.base.binding.BindView.bindVisibleGone(this.ivGuildPic, guildNameNotEmpty);
            // loadPath gets guildPic, which is null when there is no user info. The other
            // arguments are fixed for every call.
            com.lib.base.binding.BindImageView.loadPath(this.ivGuildPic, guildPic, 0, 0, true, 0, 0, false, false, false, null);
            com.lib.base.binding.BindView.bindVisibleGone(this.llGuildEntry, wasShowMyGuild);
            com.lib.base.binding.BindView.bindVisibleGone(this.guildArrow, guildNameEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, guildName);
            com.lib.base.binding.BindView.bindVisibleGone(this.tvGuildName, guildNameNotEmpty);
        }
        // Listeners are rebound only for a new model or a full invalidation, and with a null model
        // every value passed here is null. secondRadioIcon triggers the notification toggle, and
        // firstRadioIcon triggers onHideOnlineClicked.
        if ((dirtyFlags & 0x600L) != 0) {
            com.lib.base.binding.BindView.onKtxClick(this.llRealNameAuth, openRealNameAuthActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llAccountSecurity, openAccountSecurityActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llBlockList, openBlockListActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llFeedback, openFeedbackActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llAboutUs, openAboutUsActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llGuildManager, openGuildManagerActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llGuildEntry, openGuildEntryActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llMessageSettings, openMessageSettingsActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llPrivacyPolicy, openPrivacyPolicyActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llUserAgreement, openUserAgreementActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.llCheckVersion, checkAppVersionActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.secondRadioIcon, toggleNotificationActionValue, null);
            com.lib.base.binding.BindView.onKtxClick(this.firstRadioIcon, hideOnlineClickActionValue, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The feedback row's visibility binding gets notMale.
            com.lib.base.binding.BindView.bindVisibleGone(this.llFeedback, notMale);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The guild manager row's visibility binding gets guildAnim.
            com.lib.base.binding.BindView.bindVisibleGone(this.llGuildManager, guildAnim);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondRadioIcon, secondRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonOpenSecondRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonClose);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstRadioIcon, firstRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonOpenFirstRadioIconAndroidXAppCompatContentResResDrawableIcRadioButtonClose);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // titleText shows the cache-size string, or null when it is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cacheSize);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            // versionText gets either the stored version name or the new-version string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, strInitVersion);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The colour is applied only when 0x700 hits. On a pass caused only by 0x8, the colour
            // from the previous pass stays.
            this.versionText.setTextColor(versionTextColor);
        }
        // Runs the toolbar's own pending bindings on every pass, even when this binding had no
        // bits of its own set.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
    // Listener Stub Implementations
    public static class OpenRealNameAuthAction implements Function0<Unit> {
        /**
         * Every listener class below has this shape. withViewModel stores the model and returns
         * this, or returns null when the model is null. invoke forwards one click to the stored
         * model and returns null as its Unit result. invoke uses m_Vm without a check, and
         * executeBindings hands a stub to a view only after a non-null model was stored.
         */
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openRealNameAuth();
            return null;
        }

        public OpenRealNameAuthAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llAboutUs to openAboutUs.
     */
    public static class OpenAboutUsAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openAboutUs();
            return null;
        }

        public OpenAboutUsAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llFeedback to openFeedback.
     */
    public static class OpenFeedbackAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openFeedback();
            return null;
        }

        public OpenFeedbackAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llGuildEntry to openGuildEntry.
     */
    public static class OpenGuildEntryAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openGuildEntry();
            return null;
        }

        public OpenGuildEntryAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llUserAgreement to openUserAgreement.
     */
    public static class OpenUserAgreementAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openUserAgreement();
            return null;
        }

        public OpenUserAgreementAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on secondRadioIcon to toggleNotification. The icon itself changes only when
     * the notificationEnabled field reports a change.
     */
    public static class ToggleNotificationAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.toggleNotification();
            return null;
        }

        public ToggleNotificationAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llAccountSecurity to openAccountSecurity.
     */
    public static class OpenAccountSecurityAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openAccountSecurity();
            return null;
        }

        public OpenAccountSecurityAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llMessageSettings to openMessageSettings.
     */
    public static class OpenMessageSettingsAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openMessageSettings();
            return null;
        }

        public OpenMessageSettingsAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llPrivacyPolicy to openPrivacyPolicy.
     */
    public static class OpenPrivacyPolicyAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openPrivacyPolicy();
            return null;
        }

        public OpenPrivacyPolicyAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llBlockList to openBlockList.
     */
    public static class OpenBlockListAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openBlockList();
            return null;
        }

        public OpenBlockListAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llGuildManager to openGuildManager.
     */
    public static class OpenGuildManagerAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.openGuildManager();
            return null;
        }

        public OpenGuildManagerAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on firstRadioIcon to onHideOnlineClicked. The icon redraws only when the
     * hideOnline field reports a change.
     */
    public static class HideOnlineClickAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.onHideOnlineClicked();
            return null;
        }

        public HideOnlineClickAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }

    /**
     * Forwards a click on llCheckVersion to checkAppVersion.
     */
    public static class CheckAppVersionAction implements Function0<Unit> {
        public com.module.mine.viewmodel.SettingViewModel m_Vm;

        @Override
        public Unit invoke() {
            this.m_Vm.checkAppVersion();
            return null;
        }

        public CheckAppVersionAction withViewModel(com.module.mine.viewmodel.SettingViewModel Vm) {
            this.m_Vm = Vm;
            return this.m_Vm == null ? null : this;
        }
    }
}
