/*
 * Binds the gift pop-up layout to a GiftPopViewModel and keeps its text and visibility in step
 * with five observable fields of that view model. Setting the view model, or a change in any of
 * those fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The bits are 0x1 time, 0x2
 * current gift, 0x4 show-double, 0x8 show-box, 0x10 user wealth, 0x20 view model and 0x40 full
 * refresh.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.base.binding.BindView;
import com.lib.base.binding.drawable.Drawables;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatGiftPopFramentBindingImpl extends ChatGiftPopFramentBinding  {

    /**
     * No included layouts, so mapBindings only has to place the views themselves.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 17 of the bindings array so mapBindings can place those views by
     * id; the lower slots are filled from the tagged views that the constructor later untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.chat.R.id.clTitleBar, 9);
        sViewsWithIds.put(com.module.chat.R.id.tabGift, 10);
        sViewsWithIds.put(com.module.chat.R.id.tvRecharge, 11);
        sViewsWithIds.put(com.module.chat.R.id.ivCoin, 12);
        sViewsWithIds.put(com.module.chat.R.id.vpGift, 13);
        sViewsWithIds.put(com.module.chat.R.id.clGiftNums, 14);
        sViewsWithIds.put(com.module.chat.R.id.tvGiftCount, 15);
        sViewsWithIds.put(com.module.chat.R.id.placeHolder, 16);
        sViewsWithIds.put(com.module.chat.R.id.tvGiftDoubleSend, 17);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x40 at
     * once. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Text view in slot 2 that only this class holds; executeBindings writes the current gift's
     * description into it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChatGiftPopFramentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each view index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChatGiftPopFramentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots that updateRegistration and onFieldChange use
        // (0 to 4). Each cast must match the view stored at that slot.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Placeholder) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // These tags were only needed so mapBindings could find the views, so they are reset to
        // null once the views are held in fields.
        this.clGiftDetail.setTag(null);
        this.emojiLayout.setTag(null);
        this.llGiftDouble.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvGiftCount.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvGiftDetail.setTag(null);
        this.tvGiftSend.setTag(null);
        this.tvGiftTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it no view would show view-model data until some
        // input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own forces a full refresh because every mask tested in
                // executeBindings includes 0x40. Any bits already pending are overwritten, which
                // loses nothing since all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout knows; any other id changes nothing and returns
        // false so the caller can tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.module.chat.page.viewmodel.GiftPopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.chat.page.viewmodel.GiftPopViewModel Vm) {
        // Stores the view model before setting bit 0x20. Every mask in executeBindings includes
        // 0x20, so all five observable fields are read again from the new view model and
        // re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots run 0 time, 1 current gift,
        // 2 show-double, 3 show-box and 4 user wealth; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCurGiftBean((androidx.databinding.ObservableField<com.lib.common.bean.GiftBean>) object, fieldId);
            case 2 :
                return onChangeVmShowDouble((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowBox((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUserWealth((androidx.databinding.ObservableField<com.lib.common.bean.UserWealthBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.Integer> VmTime, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField sends on set) mark the
        // field dirty. Returning true lets the base class schedule a rebind; the other four
        // handlers follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurGiftBean(androidx.databinding.ObservableField<com.lib.common.bean.GiftBean> VmCurGiftBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDouble(androidx.databinding.ObservableField<java.lang.Boolean> VmShowDouble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBox(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserWealth(androidx.databinding.ObservableField<com.lib.common.bean.UserWealthBean> VmUserWealth, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during binding
        // then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults (null, false or 0) whenever vm, a field or its value is
        // null, and those defaults are what the views receive.
        java.lang.Integer vmTimeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowBoxGet = false;
        java.lang.String vmCurGiftBeanGetDesc = null;
        java.lang.String vmCurGiftBeanGetDescUrl = null;
        com.module.chat.page.viewmodel.GiftPopViewModel vm = mVm;
        long vmUserWealthGetEnergy = 0;
        java.lang.String vmTimeGetToString = null;
        boolean vmCurGiftBeanGetDescJavaLangStringEmpty = false;
        java.lang.Boolean vmShowDoubleGet = null;
        java.lang.String vmUserWealthGetEnergyJavaLangStringValueOf = null;
        boolean vmCurGiftBeanGetDescUrlJavaLangStringEmpty = false;
        java.lang.Boolean vmShowBoxGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetAndroidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGet = false;
        com.lib.common.bean.UserWealthBean vmUserWealthGet = null;
        androidx.databinding.ObservableField<com.lib.common.bean.GiftBean> vmCurGiftBean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetAndroidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetVmSendGiftShowDoubleJavaLangBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmTime = null;
        com.lib.common.bean.GiftBean vmCurGiftBeanGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSendGiftShowDouble = null;
        androidx.databinding.ObservableField<com.lib.common.bean.UserWealthBean> vmUserWealth = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowBox = null;
        boolean vmCurGiftBeanGetDescJavaLangStringEmptyVmCurGiftBeanGetDescUrlJavaLangStringEmpty = false;
        java.lang.String vmSendGiftShowBoxGetBooleanVmSendGiftShowBoxTvGiftSendAndroidStringChatGiving = null;

        // 0x7f is the union of all seven bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = time 0x1 | vm 0x20 | full refresh 0x40. Each later mask pairs its own field
            // bit with 0x60 in the same way.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                // vmTime is passed even when null, so slot 0 drops its listener on a field that
                // was replaced or removed and starts observing the current one.
                updateRegistration(0, vmTime);


                if (vmTime != null) {
                    // read vm.time.get()
                    vmTimeGet = vmTime.get();
                }


                // Formats the seconds with the chat_second_count string resource, passing
                // vmTimeGet as the format argument.
                vmTimeGetToString = tvGiftTime.getResources().getString(R.string.chat_second_count, vmTimeGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (vm != null) {
                        // read vm.curGiftBean
                        vmCurGiftBean = vm.getCurGiftBean();
                    }
                updateRegistration(1, vmCurGiftBean);


                if (vmCurGiftBean != null) {
                    // read vm.curGiftBean.get()
                    vmCurGiftBeanGet = vmCurGiftBean.get();
                }


                // desc and descUrl stay null when the field or its gift is null. The container
                // flag depends only on desc being non-empty, and the link flag on descUrl being
                // non-empty. For example, desc "Rose" with a null descUrl gives a container flag
                // of true and a link flag of false.
                if (vmCurGiftBeanGet != null) {
                    // read vm.curGiftBean.get().desc
                    vmCurGiftBeanGetDesc = vmCurGiftBeanGet.getDesc();
                    // read vm.curGiftBean.get().descUrl
                    vmCurGiftBeanGetDescUrl = vmCurGiftBeanGet.getDescUrl();
                }


                    // read TextUtils.isEmpty(vm.curGiftBean.get().desc)
                    vmCurGiftBeanGetDescJavaLangStringEmpty = android.text.TextUtils.isEmpty(vmCurGiftBeanGetDesc);
                    // read TextUtils.isEmpty(vm.curGiftBean.get().descUrl)
                    vmCurGiftBeanGetDescUrlJavaLangStringEmpty = android.text.TextUtils.isEmpty(vmCurGiftBeanGetDescUrl);

                    // read TextUtils.isEmpty(vm.curGiftBean.get().desc) ? false : true
                    vmCurGiftBeanGetDescJavaLangStringEmptyVmCurGiftBeanGetDescUrlJavaLangStringEmpty = ((vmCurGiftBeanGetDescJavaLangStringEmpty) ? (false) : (true));
            }
            // safeUnbox turns a null Boolean into false. A missing showDouble therefore gives
            // llGiftDouble false and tvGiftSend true.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.showDouble
                        vmSendGiftShowDouble = vm.getShowDouble();
                    }
                updateRegistration(2, vmSendGiftShowDouble);


                if (vmSendGiftShowDouble != null) {
                    // read vm.showDouble.get()
                    vmShowDoubleGet = vmSendGiftShowDouble.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showDouble.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDoubleGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showDouble.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetAndroidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDoubleGet);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.showDouble.get()))
                        androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetAndroidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetVmSendGiftShowDoubleJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetAndroidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGet);
            }
            // A null showBox unboxes to false, so the send button text falls back to chat_giving;
            // true selects chat_open.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        // read vm.showBox
                        vmShowBox = vm.getShowBox();
                    }
                updateRegistration(3, vmShowBox);


                if (vmShowBox != null) {
                    // read vm.showBox.get()
                    vmShowBoxGet = vmShowBox.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showBox.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowBoxGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBoxGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowBoxGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showBox.get()) ? @string/chat_open : @string/chat_giving
                    vmSendGiftShowBoxGetBooleanVmSendGiftShowBoxTvGiftSendAndroidStringChatGiving = ((androidxDatabindingViewDataBindingSafeUnboxVmShowBoxGet) ? (tvGiftSend.getResources().getString(R.string.chat_open)) : (tvGiftSend.getResources().getString(R.string.chat_giving)));
            }
            // energy stays 0 when the wealth field or its value is null, so tvCoinCount then shows
            // "0".
            if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        // read vm.userWealth
                        vmUserWealth = vm.getUserWealth();
                    }
                updateRegistration(4, vmUserWealth);


                if (vmUserWealth != null) {
                    // read vm.userWealth.get()
                    vmUserWealthGet = vmUserWealth.get();
                }


                if (vmUserWealthGet != null) {
                    // read vm.userWealth.get().energy
                    vmUserWealthGetEnergy = vmUserWealthGet.getEnergy();
                }


                    // read String.valueOf(vm.userWealth.get().energy)
                    vmUserWealthGetEnergyJavaLangStringValueOf = java.lang.String.valueOf(vmUserWealthGetEnergy);
            }
        }
        // View writes come after all values are computed and use the same masks, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x62L) != 0) {

            // The detail container's visibility follows the desc-only flag, while mboundView2 gets
            // the raw desc text, which may be null.
            BindView.bindVisibleGone(this.clGiftDetail, vmCurGiftBeanGetDescJavaLangStringEmptyVmCurGiftBeanGetDescUrlJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurGiftBeanGetDesc);
            BindView.bindVisibleGone(this.tvGiftDetail, !vmCurGiftBeanGetDescUrlJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindView.bindVisibleGone(this.llGiftDouble, androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGet);
            // tvGiftSend gets the negated show-double flag, so it and llGiftDouble are always
            // driven by opposite values of the same field.
            BindView.bindVisibleInvisible(this.tvGiftSend, androidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetAndroidxDatabindingViewDataBindingSafeUnboxVmShowDoubleGetVmSendGiftShowDoubleJavaLangBoolean);
        }
        // Only bit 0x40 triggers this branch. The fixed background on rvGiftCount is therefore
        // applied on a full refresh from the constructor or invalidateAll, and never on a field
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            Drawables.setViewBackground(this.rvGiftCount, 0, 0x1affffff, 0, 0f, 0f, 0f, 23f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null,
                    null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0,
                    null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs on a user-wealth, vm or full-refresh change, writing the string built from
            // energy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, vmUserWealthGetEnergyJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The send button text changes only with show-box, vm or a full refresh, not with
            // show-double.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftSend, vmSendGiftShowBoxGetBooleanVmSendGiftShowBoxTvGiftSendAndroidStringChatGiving);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes the formatted seconds text whenever time, vm or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTime, vmTimeGetToString);
        }
    }
}
