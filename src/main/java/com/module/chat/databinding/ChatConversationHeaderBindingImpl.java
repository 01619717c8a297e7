/*
 * Keeps the conversation-list header views in step with a ConversationsViewModel through five
 * observable Boolean fields. A field change or a new view model sets a bit in mDirtyFlags under
 * the instance lock and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bit groups are set, re-registers listeners on them, and pushes
 * visibility, icon and text into the views. An invalidate-all bit is part of every group, so
 * invalidateAll refreshes everything. Flags are changed only while holding the lock on this
 * instance, and views are written only in executeBindings.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatConversationHeaderBindingImpl extends ChatConversationHeaderBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 7 and 8, after the bound
        // views at slots 0 to 6; the array size of 9 in the public constructor must cover the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopFriend, 7);
        sViewsWithIds.put(R.id.rvTop, 8);
    }
    /**
     * The bound view at slot 6 has no id, so it is kept here instead of in a public field of the
     * parent class.
     */
    @NonNull
    private final android.view.View mboundView6;

    public ChatConversationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatConversationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching ids 0 to 4 in onFieldChange and
        // updateRegistration; slot 0 is cast to the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lib.base.widget.RoundImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags by which mapBindings located each bound view; the root gets its own tag
        // from setRootTag so the binding can later be found from the root view.
        this.banner.setTag(null);
        this.clBanner.setTag(null);
        this.clTopFriend.setTag(null);
        this.ivHeaderSystem.setTag(null);
        this.llShowMenu.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMenuDes.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; the 0x40 bit is in every group
                // mask in executeBindings, and this also drops the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was not accepted.
        if (BR.vm == variableId) {
            setVm((com.module.chat.page.viewmodel.ConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.chat.page.viewmodel.ConversationsViewModel Vm) {
        // The 0x20 bit is in every group mask, so a new view model (or null) makes the next pass
        // re-read all five fields and move the listeners onto the new ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings; a true
        // result makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTopMenu((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowTopFriend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowTopExpand((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowTopMenuRed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBannerShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowTopMenu(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopMenu, int fieldId) {
        // ObservableField.set reports BR._all, so a plain set of showTopMenu lands here and sets
        // bit 0x1; other field ids are ignored. The four handlers below do the same for bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTopFriend(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTopExpand(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTopMenuRed(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopMenuRed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBannerShow(androidx.databinding.ObservableField<java.lang.Boolean> VmBannerShow, int fieldId) {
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
        // Taking the flags and zeroing them in one locked step means a change arriving during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integerDrawableIcExpandIcPickUpIvHeaderSystemAndroidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand = 0;
        java.lang.String tvMenuDesAndroidStringExpandTvMenuDesAndroidStringFoldUp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTopMenu = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopMenu = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopExpand = null;
        android.graphics.drawable.Drawable ivHeaderSystemAndroidxAppcompatContentResResourcesGetDrawableIvHeaderSystemContextIntegerDrawableIcExpandIcPickUp = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopFriend = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmShowTopMenuRed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTopMenuRed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBannerShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand = false;
        com.module.chat.page.viewmodel.ConversationsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBannerShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTopFriend = false;

        // 0x7f covers all seven defined bits; values below stay null or false when their group is
        // skipped, but each view is written only under the same mask that computed its value.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is showTopMenu (0x1) plus vm (0x20) plus invalidate-all (0x40); the other
                // masks follow the same pattern, for example 0x62 for showTopFriend.
                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null view model the field stays null, updateRegistration drops
                        // any earlier listener for slot 0, and safeUnbox turns the missing value
                        // into false.
                        if (vm != null) {
                            // read vm.showTopMenu
                            VmShowTopMenu = vm.getShowTopMenu();
                        }
                        updateRegistration(0, VmShowTopMenu);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showTopMenu.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowTopMenu = androidx.databinding.ViewDataBinding.safeUnbox(VmShowTopMenu != null ? VmShowTopMenu.get() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.showTopFriend
                            VmShowTopFriend = vm.getShowTopFriend();
                        }
                        updateRegistration(1, VmShowTopFriend);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showTopFriend.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowTopFriend = androidx.databinding.ViewDataBinding.safeUnbox(VmShowTopFriend != null ? VmShowTopFriend.get() : null);
                }
                // Example: showTopExpand set to true gives dirty 0x4, which matches 0x64, so the
                // icon becomes ic_expand and the text the expand string; false or null selects
                // ic_pick_up and fold_up.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.showTopExpand
                            VmShowTopExpand = vm.getShowTopExpand();
                        }
                        updateRegistration(2, VmShowTopExpand);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showTopExpand.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand = androidx.databinding.ViewDataBinding.safeUnbox(VmShowTopExpand != null ? VmShowTopExpand.get() : null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                            // read safeUnbox(vm.showTopExpand.get()) ? @drawable/ic_expand : @drawable/ic_pick_up
                            integerDrawableIcExpandIcPickUpIvHeaderSystemAndroidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand = ((androidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand) ? (R.drawable.ic_expand) : (R.drawable.ic_pick_up));
                            // The drawable is resolved through AppCompatResources with the image
                            // view's own context.
                            ivHeaderSystemAndroidxAppcompatContentResResourcesGetDrawableIvHeaderSystemContextIntegerDrawableIcExpandIcPickUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHeaderSystem.getContext(), integerDrawableIcExpandIcPickUpIvHeaderSystemAndroidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand);


                            // read safeUnbox(vm.showTopExpand.get()) ? @string/expand : @string/fold_up
                            tvMenuDesAndroidStringExpandTvMenuDesAndroidStringFoldUp = ((androidxDatabindingViewDataBindingSafeUnboxVmShowTopExpand) ? (tvMenuDes.getResources().getString(R.string.expand)) : (tvMenuDes.getResources().getString(R.string.fold_up)));
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.showTopMenuRed
                            VmShowTopMenuRed = vm.getShowTopMenuRed();
                        }
                        updateRegistration(3, VmShowTopMenuRed);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showTopMenuRed.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowTopMenuRed = androidx.databinding.ViewDataBinding.safeUnbox(VmShowTopMenuRed != null ? VmShowTopMenuRed.get() : null);
                }
                // Worked example: after bannerShow changes, dirty is 0x10; of the masks 0x61,
                // 0x62, 0x64, 0x68 and 0x70 only 0x70 matches, so only the banner visibility is
                // read and written.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.bannerShow
                            vmBannerShow = vm.getBannerShow();
                        }
                        updateRegistration(4, vmBannerShow);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bannerShow.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmBannerShow = androidx.databinding.ViewDataBinding.safeUnbox(vmBannerShow != null ? vmBannerShow.get() : null);
                }
        }
        // View updates run after all reads and use the same masks, so views whose fields did not
        // change are not rewritten.
        if ((dirtyFlags & 0x70L) != 0) {

            com.lib.base.binding.BindView.bindVisibleGone(this.banner, androidxDatabindingViewDataBindingSafeUnboxVmBannerShow);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.lib.base.binding.BindView.bindVisibleGone(this.clTopFriend, androidxDatabindingViewDataBindingSafeUnboxVmShowTopFriend);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lib.base.binding.BindImageView.loadPath(this.ivHeaderSystem, ivHeaderSystemAndroidxAppcompatContentResResourcesGetDrawableIvHeaderSystemContextIntegerDrawableIcExpandIcPickUp, 0, 0, false, 0, 0, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuDes, tvMenuDesAndroidStringExpandTvMenuDesAndroidStringFoldUp);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lib.base.binding.BindView.bindVisibleGone(this.llShowMenu, androidxDatabindingViewDataBindingSafeUnboxVmShowTopMenu);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The id-less view at slot 6 follows showTopMenuRed.
            com.lib.base.binding.BindView.bindVisibleGone(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmShowTopMenuRed);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll narrows it to 0x40; bits 0
     * to 6 follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showTopMenu
        flag 1 (0x2L): vm.showTopFriend
        flag 2 (0x4L): vm.showTopExpand
        flag 3 (0x8L): vm.showTopMenuRed
        flag 4 (0x10L): vm.bannerShow
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
