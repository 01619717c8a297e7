/*
 * Generated data binding for the account management screen. It maps the inflated views into
 * fields, watches two observable fields on an AccountMangerViewModel, and pushes their values into
 * the mobile, Wx name and real name rows. State lives in one dirty-flag word: setViewModel,
 * invalidateAll and the field-change callbacks set bits and request a rebind. executeBindings
 * later takes and clears those bits under a lock and refreshes only the views whose sources
 * changed. A bound account shows its value and is not clickable, while an unbound row shows the
 * unbound text and stays clickable.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.mine.R;

import com.module.mine.BR;

public class MineActivityAccountMangerBindingImpl extends MineActivityAccountMangerBinding  {

    /**
     * No included layouts are handed to mapBindings; the toolbar at slot 7 is bound separately in
     * the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots after the seven tagged views:
        // 7 for the toolbar and 8 for the cancellation row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 7);
        sViewsWithIds.put(R.id.llAccountCancellation, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvWxName;
    @NonNull
    public final android.widget.TextView tvRealName;

    public MineActivityAccountMangerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the tagged views 0 to 6 plus the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineActivityAccountMangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding can register, matching the
        // slots 0 and 1 used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , bindings[7] != null ? com.lib.common.databinding.LayoutTitleBarBinding.bind((View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.llRoot.setTag(null);
        this.llBindMobile.setTag(null);
        this.llBindWx.setTag(null);
        this.llRealName.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[2];
        this.tvMobile.setTag(null);
        this.tvWxName = (android.widget.TextView) bindings[4];
        this.tvWxName.setTag(null);
        this.tvRealName = (android.widget.TextView) bindings[6];
        this.tvRealName.setTag(null);
        setRootTag(root);
        // The field initializer has already filled mDirtyFlags with ones, so this call resets it
        // to the full-refresh bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside both masks 0xd and 0xe, so the
                // next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false so the caller knows it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.mine.viewmodel.AccountMangerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.mine.viewmodel.AccountMangerViewModel ViewModel) {
        // Bit 0x4 marks a new view model; it lies inside both masks, so both observable fields are
        // re-read and their listeners re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots: 0 is userBindInfo and 1 is
        // verifyIdInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBindInfo((androidx.databinding.ObservableField<com.lib.common.bean.UserBindInfo>) object, fieldId);
            case 1 :
                return onChangeVerifyId((androidx.databinding.ObservableField<com.lib.common.bean.VerifyIdBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserBindInfo(androidx.databinding.ObservableField<com.lib.common.bean.UserBindInfo> UserBindInfo, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set raises it) marks the field
        // dirty, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyId(androidx.databinding.ObservableField<com.lib.common.bean.VerifyIdBean> VerifyId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lib.common.bean.UserBindInfo> viewModelUserBindInfo = null;
        boolean viewModelUserBindInfoWasBindWx = false;
        boolean viewModelUserBindInfoWasBindWx1 = false;
        boolean viewModelUserBindInfoWasBindMobile = false;
        com.module.mine.viewmodel.AccountMangerViewModel viewModel = this.viewModel;
        com.lib.common.bean.VerifyIdBean viewModelVerifyIdInfoGet = null;
        androidx.databinding.ObservableField<com.lib.common.bean.VerifyIdBean> viewModelVerifyIdInfo = null;
        boolean viewModelUserBindInfoWasBindMobile1 = false;
        java.lang.String viewModelUserBindInfoOpenName = null;
        com.lib.common.bean.UserBindInfo viewModelUserBindInfoGet = null;
        java.lang.String viewModelUserBindInfoMobileEncr = null;
        java.lang.String viewModelVerifyIdInfoRealNameDes = null;
        boolean viewModelVerifyIdInfoCanRealEdit = false;
        java.lang.String vIEWVISIBLEViewModelUserBindInfoWasBindWxViewModelUserBindInfoWasBindWx1ViewTvWxNameGetResourcesGetStringRStringMineUnboundViewModelUserBindInfoOpenName = null;
        java.lang.String vIEWVISIBLEViewModelUserBindInfoWasBindMobileViewModelUserBindInfoWasBindMobile1ViewTvMobileGetResourcesGetStringRStringMineUnboundViewModelUserBindInfoMobileEncr = null;

        // Mask 0xd is userBindInfo (0x1), a new view model (0x4) or invalidate-all (0x8), so a
        // change only to verifyIdInfo (0x2) skips this block.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userBindInfo
                        viewModelUserBindInfo = viewModel.getUserBindInfo();
                    }
                    // Re-registering moves the slot-0 listener onto the current ObservableField,
                    // or drops it when the view model or the field is null.
                    updateRegistration(0, viewModelUserBindInfo);


                    if (viewModelUserBindInfo != null) {
                        // read viewModel.userBindInfo.get()
                        viewModelUserBindInfoGet = viewModelUserBindInfo.get();
                    }


                    // With no bind info both flags stay false, so both rows fall back to the
                    // unbound text and stay clickable.
                    if (viewModelUserBindInfoGet != null) {
                        // read viewModel.userBindInfo.get().wasBindWx
                        viewModelUserBindInfoWasBindWx = viewModelUserBindInfoGet.wasBindWx();
                        // read viewModel.userBindInfo.get().wasBindMobile
                        viewModelUserBindInfoWasBindMobile = viewModelUserBindInfoGet.wasBindMobile();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // These local bits record which side of the ternary below is taken: 0x20 means
                    // the Wx name must be read, and 0x10 means the resource string is used.
                    if(viewModelUserBindInfoWasBindWx) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // Likewise 0x80 requests the mobileEncr read and 0x40 selects the unbound
                    // string.
                    if(viewModelUserBindInfoWasBindMobile) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                if((dirtyFlags & 0xdL) != 0) {
                    // read !viewModel.userBindInfo.get().wasBindWx
                    viewModelUserBindInfoWasBindWx1 = !viewModelUserBindInfoWasBindWx;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // read !viewModel.userBindInfo.get().wasBindMobile
                    viewModelUserBindInfoWasBindMobile1 = !viewModelUserBindInfoWasBindMobile;
                }
            }
        }
        // Mask 0xe covers verifyIdInfo (0x2) plus the two shared bits. For example, flags of 0x2
        // run only this block, while flags of 0x8 run both blocks.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifyIdInfo
                    viewModelVerifyIdInfo = viewModel.getVerifyIdInfo();
                }
                // Slot 1 tracks verifyIdInfo the same way slot 0 tracks userBindInfo, following
                // each replacement of the field.
                updateRegistration(1, viewModelVerifyIdInfo);


                if (viewModelVerifyIdInfo != null) {
                    // read viewModel.verifyIdInfo.get()
                    viewModelVerifyIdInfoGet = viewModelVerifyIdInfo.get();
                }


                if (viewModelVerifyIdInfoGet != null) {
                    // read viewModel.verifyIdInfo.get().canRealEdit
                    viewModelVerifyIdInfoCanRealEdit = viewModelVerifyIdInfoGet.canRealEdit();
                    // read viewModel.verifyIdInfo.get().realNameDes
                    viewModelVerifyIdInfoRealNameDes = viewModelVerifyIdInfoGet.getRealNameDes();
                }
        }

        // openName is read only when the Wx account is bound, since it is displayed only in that
        // case.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModelUserBindInfoGet != null) {
                    // read viewModel.userBindInfo.get().openName
                    viewModelUserBindInfoOpenName = viewModelUserBindInfoGet.getOpenName();
                }
        }
        // mobileEncr is likewise read only when a mobile is bound; otherwise the unbound string is
        // shown and the value stays null.
        if ((dirtyFlags & 0x80L) != 0) {



                if (viewModelUserBindInfoGet != null) {
                    // read viewModel.userBindInfo.get().mobileEncr
                    viewModelUserBindInfoMobileEncr = viewModelUserBindInfoGet.getMobileEncr();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // bound values show the account, unbound ones show the "unbound" text
            vIEWVISIBLEViewModelUserBindInfoWasBindWxViewModelUserBindInfoWasBindWx1ViewTvWxNameGetResourcesGetStringRStringMineUnboundViewModelUserBindInfoOpenName = viewModelUserBindInfoWasBindWx ? viewModelUserBindInfoOpenName : this.tvWxName.getResources().getString(R.string.mine_unbound);
            vIEWVISIBLEViewModelUserBindInfoWasBindMobileViewModelUserBindInfoWasBindMobile1ViewTvMobileGetResourcesGetStringRStringMineUnboundViewModelUserBindInfoMobileEncr = viewModelUserBindInfoWasBindMobile ? viewModelUserBindInfoMobileEncr : this.tvMobile.getResources().getString(R.string.mine_unbound);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // These setters run only when the userBindInfo mask matched, leaving the real name row
            // untouched on a verify-only change.
            this.llBindMobile.setClickable(viewModelUserBindInfoWasBindMobile1);
            this.llBindWx.setClickable(viewModelUserBindInfoWasBindWx1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, vIEWVISIBLEViewModelUserBindInfoWasBindMobileViewModelUserBindInfoWasBindMobile1ViewTvMobileGetResourcesGetStringRStringMineUnboundViewModelUserBindInfoMobileEncr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxName, vIEWVISIBLEViewModelUserBindInfoWasBindWxViewModelUserBindInfoWasBindWx1ViewTvWxNameGetResourcesGetStringRStringMineUnboundViewModelUserBindInfoOpenName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With null verify info the real name row becomes unclickable and its text is set to
            // null.
            this.llRealName.setClickable(viewModelVerifyIdInfoCanRealEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, viewModelVerifyIdInfoRealNameDes);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
