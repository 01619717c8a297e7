/*
 * Binds the chat screen layout to a ChatViewModel and a UserInfoEntity. It wires two click
 * handlers to view-model methods, shows or hides the next-unread entry from an observable Boolean
 * on the view model, and writes the entity's name into a TextView that has no id here. The view
 * model's ObservableField is registered as local field 0, so its changes come back through
 * onFieldChange as dirty bit 0x8 and trigger a rebind with no setter call. executeBindings
 * computes all values first and then applies them to the views, each step guarded by its own dirty
 * mask. The two listener objects are kept across rebinds and only repointed at the current view
 * model.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.chat.BR;
import com.module.chat.R;

public class ChatFragmentBindingImpl extends ChatFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 32 are the views with ids, slot 0 is the root and slot 33 is the name
        // TextView, which makes 34 slots for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCard, 1);
        sViewsWithIds.put(R.id.clNextUnRead, 2);
        sViewsWithIds.put(R.id.clSweet, 3);
        sViewsWithIds.put(R.id.clVideoInviteCard, 4);
        sViewsWithIds.put(R.id.fiView, 5);
        sViewsWithIds.put(R.id.giftContainer, 6);
        sViewsWithIds.put(R.id.giftLayer, 7);
        sViewsWithIds.put(R.id.hpvSweet, 8);
        sViewsWithIds.put(R.id.inputView, 9);
        sViewsWithIds.put(R.id.ivAccountFreeze, 10);
        sViewsWithIds.put(R.id.ivArrawEnd, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivBackground, 13);
        sViewsWithIds.put(R.id.ivCallVide, 14);
        sViewsWithIds.put(R.id.ivFriendGuard, 15);
        sViewsWithIds.put(R.id.ivFriendVip, 16);
        sViewsWithIds.put(R.id.ivMineGuard, 17);
        sViewsWithIds.put(R.id.ivMineVip, 18);
        sViewsWithIds.put(R.id.ivSweetText, 19);
        sViewsWithIds.put(R.id.ivTools, 20);
        sViewsWithIds.put(R.id.layoutToolsBar, 21);
        sViewsWithIds.put(R.id.messageView, 22);
        sViewsWithIds.put(R.id.rewardLayout, 23);
        sViewsWithIds.put(R.id.rivFriendHead, 24);
        sViewsWithIds.put(R.id.rivMineHead, 25);
        sViewsWithIds.put(R.id.rivSweet, 26);
        sViewsWithIds.put(R.id.spaceBottom, 27);
        sViewsWithIds.put(R.id.svgaAnimation, 28);
        sViewsWithIds.put(R.id.tvCallVide, 29);
        sViewsWithIds.put(R.id.tvHaveNextUnRead, 30);
        sViewsWithIds.put(R.id.tvNextUnRead, 31);
        sViewsWithIds.put(R.id.tvSweetLevel, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView33;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mVmClickInviteVideoAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on first need and then kept. Later rebinds repoint them at
     * the current view model instead of allocating new ones.
     */
    private OnClickListenerImpl1 mVmClickNextUnReadAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the view model's haveNextUnRead field. bindings[0], the
        // root, is passed as flChatView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lib.common.widgets.floatview.FloatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lib.common.widgets.progressbar.HeartProgressView) bindings[8]
            , (com.module.chat.view.input.MessageBottomLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.module.chat.view.message.ChatMessageListView) bindings[22]
            , (com.lib.common.widgets.gift.RewardLayout) bindings[23]
            , (com.lib.base.widget.RoundImageView) bindings[24]
            , (com.lib.base.widget.RoundImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.legacy.widget.Space) bindings[27]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Tags are cleared on flChatView (the root) and on the slot-33 TextView before setRootTag
        // stores this binding on the root.
        this.flChatView.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the full-rebind flag. It lies inside every mask below (0x5, 0xd
                // and 0x6), so invalidateAll refreshes listeners, visibility and name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong class throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.module.chat.page.viewmodel.ChatViewModel) variable);
        }
        else if (BR.fromUserInfo == variableId) {
            setFromUserInfo((com.lib.room.entity.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.module.chat.page.viewmodel.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting vm raises only flag 0. The watch on haveNextUnRead moves to the new view
            // model's field during the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setFromUserInfo(@Nullable com.lib.room.entity.UserInfoEntity FromUserInfo) {
        this.mFromUserInfo = FromUserInfo;
        synchronized(this) {
            // Flag 1 is tested only by the 0x6 mask, so a new fromUserInfo refreshes just the name
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fromUserInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, filled by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVmHaveNextUnRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHaveNextUnRead(androidx.databinding.ObservableField<java.lang.Boolean> VmHaveNextUnRead, int fieldId) {
        // Only a whole-object notice marks the Boolean dirty. ObservableField.set reports with
        // BR._all, so each set reaches this branch, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.chat.page.viewmodel.ChatViewModel vm = mVm;
        com.lib.room.entity.UserInfoEntity fromUserInfo = mFromUserInfo;
        java.lang.String fromUserInfoName = null;
        android.view.View.OnClickListener vmClickInviteVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickNextUnReadAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHaveNextUnRead = null;
        boolean safeUnboxVmHaveNextUnReadGet = false;

        // 0x5 means vm (0x1) or a full rebind (0x4). With a null vm both listeners stay null, and
        // the views below are left with no click handler.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // vm::clickInviteVideo
                    vmClickInviteVideoAndroidViewViewOnClickListener = (((mVmClickInviteVideoAndroidViewViewOnClickListener == null) ? (mVmClickInviteVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmClickInviteVideoAndroidViewViewOnClickListener).setValue(vm));
                    // vm::clickNextUnRead
                    vmClickNextUnReadAndroidViewViewOnClickListener = (((mVmClickNextUnReadAndroidViewViewOnClickListener == null) ? (mVmClickNextUnReadAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmClickNextUnReadAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // 0xd means vm, a full rebind or a haveNextUnRead change. Example: the view model sets the
        // field to true, onFieldChange raises 0x8, and 0x8 & 0xd is nonzero, so only this block
        // and its view update rerun.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.haveNextUnRead
                    vmHaveNextUnRead = vm.getHaveNextUnRead();
                }
                // This runs even when vm is null. updateRegistration switches the watch to the
                // current field, or drops it when vmHaveNextUnRead is null, so an old view model
                // no longer triggers rebinds.
                updateRegistration(0, vmHaveNextUnRead);
                if (vmHaveNextUnRead != null) {
                    // safeUnbox maps a null Boolean to false, so a missing view model, field or
                    // value hides the entry.
                    safeUnboxVmHaveNextUnReadGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHaveNextUnRead.get());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null fromUserInfo leaves the name null, and setText then shows empty text.
                if (fromUserInfo != null) {
                    // read fromUserInfo.name
                    fromUserInfoName = fromUserInfo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.clNextUnRead.setOnClickListener(vmClickNextUnReadAndroidViewViewOnClickListener);
            // Both listeners are applied only under the 0x5 mask, so a haveNextUnRead change alone
            // leaves them untouched.
            this.clVideoInviteCard.setOnClickListener(vmClickInviteVideoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the entry to the next unread chat shows only while there is one
            com.lib.base.binding.BindView.bindVisibleGone(this.clNextUnRead, safeUnboxVmHaveNextUnReadGet);
        }
        // Only flags 1 and 2 refresh this text; a new view model does not.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, fromUserInfoName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.module.chat.page.viewmodel.ChatViewModel value;
        /**
         * Returns null for a null view model, so callers get no listener; otherwise it returns
         * itself after repointing.
         */
        public OnClickListenerImpl setValue(com.module.chat.page.viewmodel.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever view model setValue stored last, so one kept instance follows
            // view-model changes.
            this.value.clickInviteVideo();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.module.chat.page.viewmodel.ChatViewModel value;
        /**
         * Works like OnClickListenerImpl.setValue, but the click calls clickNextUnRead instead.
         */
        public OnClickListenerImpl1 setValue(com.module.chat.page.viewmodel.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNextUnRead();
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fromUserInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.haveNextUnRead
    flag mapping end*/
    //end
}
