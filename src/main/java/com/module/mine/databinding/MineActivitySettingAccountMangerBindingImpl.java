/*
 * Binds an account-management screen to a SettingAccountMangerViewModel and includes a shared
 * toolbar layout. It shows whether mobile, WeChat and real-name verification are set. Setting the
 * view model, a change to its observable verifyInfo, a toolbar change or invalidateAll each set a
 * bit in dirtyFlags. executeBindings takes and clears those bits, reads the UserVerifyBean, and
 * pushes text, clickability, avatar visibility and image into the views. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the toolbar binding.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lib.base.binding.BindImageView;
import com.lib.base.binding.BindView;
import com.lib.base.widget.RoundImageView;
import com.lib.common.bean.UserVerifyBean;
import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.R;
import com.module.mine.viewmodel.SettingAccountMangerViewModel;

import com.module.mine.BR;

public class MineActivitySettingAccountMangerBindingImpl extends MineActivitySettingAccountMangerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // There are ten binding slots. Slot 0 is the root, whose included toolbar goes in slot 8,
        // and llAccountCancellation takes slot 9. mapBindings fills the other slots from the
        // layout's bound views.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0
                , new String[]{"layout_tools_bar"}
                , new int[]{8}
                , new int[]{com.lib.common.R.layout.layout_tools_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llAccountCancellation, 9);
    }

    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final TextView tvWechatName;

    /**
     * The bits are 0x1 toolbar changed, 0x2 verifyInfo changed, 0x4 view model set and 0x8 full
     * invalidate. executeBindings sets 0x10/0x20 and 0x40/0x80 to record whether mobile and WeChat
     * are unbound or bound. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll replaces the value with 8.
     */
    public long dirtyFlags = -1;

    public MineActivitySettingAccountMangerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        // The included toolbar is invalidated too, so a full rebind refreshes both layouts.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((SettingAccountMangerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingAccountMangerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks 0x4 so the next executeBindings reads verifyInfo again from the new view
            // model, which may be null.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is verifyInfo. This matches the count of 2
        // passed to super and the updateRegistration slot used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((LayoutToolsBarBinding) object, fieldId);
            case 1:
                return onChangeUserVerify((ObservableField<UserVerifyBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutToolbar(LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserVerify(ObservableField<UserVerifyBean> verifyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step. A change that arrives during the pass
        // sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataWasBindMobile = false;
        java.lang.String dataRealNameDes = null;
        boolean dataWasBindWx = false;
        boolean dataNoBindMobile = false;
        com.lib.common.bean.UserVerifyBean dataBean = null;
        boolean dataNoBindWx = false;
        boolean dataIsCompleteRealName = false;
        boolean dataNoRealName = false;
        java.lang.String dataMobileText = null;
        java.lang.String dataWechatNameText = null;
        java.lang.String dataMobile = null;
        java.lang.String dataOpenName = null;
        java.lang.String dataOpenHead = null;
        com.module.mine.viewmodel.SettingAccountMangerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.lib.common.bean.UserVerifyBean> verifyInfo = null;

        // 0xe covers 0x2, 0x4 and 0x8 but not 0x1, so a toolbar-only change skips reading
        // verifyInfo and updating these views. With a null view model or an empty field, dataBean
        // stays null and every flag stays false. All three rows then become clickable, and the
        // mobile and WeChat texts show the unbound string.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyInfo
                    verifyInfo = viewModel.getVerifyInfo();
                }
            // Observes verifyInfo in slot 1, so a later change to it reaches onChangeUserVerify
            // and marks 0x2.
            updateRegistration(1, verifyInfo);

                if (verifyInfo != null) {
                    // read viewModel.verifyInfo.get()
                    dataBean = verifyInfo.get();
                }

                if (dataBean != null) {
                    dataWasBindMobile = dataBean.wasBindMobile();
                    dataRealNameDes = dataBean.getRealNameDes();
                    dataWasBindWx = dataBean.wasBindWx();
                    dataIsCompleteRealName = dataBean.isCompleteRealName();
                    dataOpenHead = dataBean.getOpenHead();
                }
            // Records which branch the mobile text takes: 0x20 means bound, so the number must be
            // read, and 0x10 means unbound.
            if ((dirtyFlags & 0xeL) != 0) {
                if (dataWasBindMobile) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (dataWasBindWx) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            dataNoRealName = !dataIsCompleteRealName;
            dataNoBindMobile = !dataWasBindMobile;
            dataNoBindWx = !dataWasBindWx;
        }

        // The WeChat name is fetched only when 0x80 was set above, that is when the bean reports
        // WeChat bound; otherwise dataOpenName stays null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (dataBean != null) {
                    // read viewModel.verifyInfo.getOpenName()
                    dataOpenName = dataBean.getOpenName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataBean != null) {
                    // read viewModel.verifyInfo.getMobile()
                    dataMobile = dataBean.getMobile();
                }
        }
        // Example: wasBindMobile false sets 0x10 and skips getMobile, so the text becomes the
        // mine_unbound string. If it is true, 0x20 is set and the text is the number from
        // getMobile.
        if ((dirtyFlags & 0xeL) != 0) {
            if (dataWasBindMobile) {
                dataMobileText = dataMobile;
            }
            else {
                dataMobileText = tvMobile.getResources().getString(R.string.mine_unbound);
            }
            if (dataWasBindWx) {
                dataWechatNameText = dataOpenName;
            }
            else {
                dataWechatNameText = tvWechatName.getResources().getString(R.string.mine_unbound);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each row is clickable only while its item is not yet bound or completed, using the
            // negated flags computed above.
            this.llMobile.setClickable(dataNoBindMobile);
            this.llWechat.setClickable(dataNoBindWx);
            this.llRealName.setClickable(dataNoRealName);
            TextViewBindingAdapter.setText(this.tvMobile, dataMobileText);
            TextViewBindingAdapter.setText(this.tvRealName, dataRealNameDes);
            // The avatar is visible only when WeChat is bound. The head path is loaded in either
            // case, with color_f5 for both color arguments.
            BindView.bindVisibleGone(this.ivAvatar, dataWasBindWx);
            BindImageView.loadPath(this.ivAvatar, dataOpenHead, getColorFromResource(ivAvatar, R.color.color_f5), getColorFromResource(ivAvatar, R.color.color_f5), true, 0, 0, false, false, false, null);
            TextViewBindingAdapter.setText(this.tvWechatName, dataWechatNameText);
        }
        // This runs outside the 0xe check, so the toolbar's own pending bindings are executed on
        // every pass.
        executeBindingsOn(layoutToolbar);
    }

    public MineActivitySettingAccountMangerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the toolbar and verifyInfo slots. The casts take the
        // root, the toolbar and the rows from the slots set in the static tables.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
        );
        this.llRoot.setTag(null);
        // Attaches the included toolbar as a child binding of this one.
        setContainedBinding(this.layoutToolbar);
        this.llMobile.setTag(null);
        this.llWechat.setTag(null);
        this.llRealName.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[2];
        this.tvMobile.setTag(null);
        this.tvRealName = (android.widget.TextView) bindings[4];
        this.tvRealName.setTag(null);
        this.ivAvatar = (com.lib.base.widget.RoundImageView) bindings[6];
        this.ivAvatar.setTag(null);
        this.tvWechatName = (android.widget.TextView) bindings[7];
        this.tvWechatName.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flag 8, which lies inside 0xe, so every view is filled on
        // the first pass.
        invalidateAll();
    }

}
