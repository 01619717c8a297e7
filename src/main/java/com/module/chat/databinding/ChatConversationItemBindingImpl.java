/*
 * Binds a conversation list row to a ConversationEntity and three Boolean flags about the viewer
 * (wasMineFemale, manager, wasVip), pushing names, message text, counts, level labels, colors,
 * badges and avatars into the row's views. Each setter stores its value, marks its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the view groups whose inputs changed. Bits from 0x20 upward are
 * set only inside executeBindings, to record which side of each condition was taken, so later
 * steps compute just the values they need.
 */
package com.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.base.binding.BindImageView;
import com.lib.base.binding.BindView;
import com.lib.room.entity.ConversationEntity;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatConversationItemBindingImpl extends ChatConversationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids with no binding expression are mapped to slots 18 through 22 of the bindings
        // array; the constructor asks mapBindings for 23 slots, so indexes 0 to 22 exist.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCharm, 18);
        sViewsWithIds.put(R.id.llState, 19);
        sViewsWithIds.put(R.id.ivState, 20);
        sViewsWithIds.put(R.id.tvState, 21);
        sViewsWithIds.put(R.id.lineBottom, 22);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ChatConversationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 23-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ChatConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // route; each cast relies on its slot holding the declared view type, so moving a view in
        // the layout without updating these indexes throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.lib.base.widget.RoundImageView) bindings[3]
            , (com.lib.base.widget.RoundImageView) bindings[6]
            , (com.lib.base.widget.RoundImageView) bindings[4]
            , (com.lib.base.widget.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        this.ivHeader.setTag(null);
        this.ivHeaderAccost.setTag(null);
        this.ivHeaderSeen.setTag(null);
        this.ivHeaderSystem.setTag(null);
        this.ivSelected.setTag(null);
        this.llAll.setTag(null);
        this.llRealName.setTag(null);
        this.llRich.setTag(null);
        this.llSelected.setTag(null);
        this.llVip.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageCount.setTag(null);
        this.tvMessageSeenCount.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvNickName.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind, so every view is filled once even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 lies inside every mask that executeBindings
                // tests (0x11, 0x13, 0x14, 0x1b), so this bit alone makes every view group
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable is not part of
        // this layout; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.lib.room.entity.ConversationEntity) variable);
        }
        else if (BR.wasMineFemale == variableId) {
            setWasMineFemale((java.lang.Boolean) variable);
        }
        else if (BR.manager == variableId) {
            setManager((java.lang.Boolean) variable);
        }
        else if (BR.wasVip == variableId) {
            setWasVip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lib.room.entity.ConversationEntity Item) {
        // All four setters follow the same order: store the value, mark the dirty bit, notify
        // property observers, then schedule a rebind. No view is touched until executeBindings
        // runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setWasMineFemale(@Nullable java.lang.Boolean WasMineFemale) {
        this.mWasMineFemale = WasMineFemale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wasMineFemale);
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable java.lang.Boolean Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setWasVip(@Nullable java.lang.Boolean WasVip) {
        this.mWasVip = WasVip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wasVip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no change callbacks to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this method
            // marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every step below works from one consistent snapshot even if
        // a setter runs meanwhile.
        ConversationEntity item = mItem;
        java.lang.Boolean wasMineFemale = mWasMineFemale;
        java.lang.Boolean manager = mManager;
        java.lang.Boolean wasVip = mWasVip;
        java.lang.String itemUserPic = null;
        java.lang.String itemTime = null;
        java.lang.String itemName = null;
        java.lang.String itemRecentMsg = null;
        java.lang.String itemUnReadCountStr = null;
        java.lang.String itemVipLevelText = null;
        java.lang.String itemCharmLevelText = null;
        boolean itemWasCertification = false;
        boolean itemWasWhoSeenMe = false;
        boolean itemWasUserMsg = false;
        boolean itemSelected = false;
        boolean itemWasMale = false;
        boolean itemWasSystemMsg = false;
        boolean itemWasAccostAllMsg = false;
        boolean itemWasSuperVip = false;
        boolean hasUnRead = false;
        boolean wasMineFemaleValue = false;
        boolean notMineFemale = false;
        int tvNickNameTextColor = 0;
        int tvMessageTextColor = 0;

        // 0x1b covers item, wasMineFemale, wasVip and the full-rebind bit; a change to manager
        // alone (0x4) skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x11 means the item changed or a full rebind is running; only then are entity fields
            // read. A null item leaves text null, flags false, and levels and count at 0, so both
            // level labels become "0".
            if ((dirtyFlags & 0x11L) != 0) {
                int itemVipLevel = 0;
                int itemCharmLevel = 0;
                long itemUnReadCount = 0;
                boolean itemAccostTip = false;
                if (item != null) {
                    itemWasCertification = item.wasCertification();
                    itemWasWhoSeenMe = item.wasWhoSeenMe();
                    itemVipLevel = item.getVipLevel();
                    itemWasUserMsg = item.wasUserMsg();
                    itemTime = item.getTime();
                    itemCharmLevel = item.getCharmLevel();
                    itemWasSuperVip = item.wasSuperVip();
                    itemUnReadCountStr = item.getUnReadCountStr();
                    itemUnReadCount = item.getUnReadCount();
                    itemWasSystemMsg = item.wasSystemMsg();
                    itemAccostTip = item.isAccostTip();
                    itemSelected = item.getSelected();
                    itemWasAccostAllMsg = item.wasAccostAllMsg();
                    itemRecentMsg = item.getRecentMsg();
                    itemName = item.getName();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // Branch bits like these record which case was taken. The certified bit
                    // 0x4000000 and the super-VIP bit 0x1000 are tested again before wasUserMsg is
                    // re-read.
                    if(itemWasCertification) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemWasSuperVip) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemAccostTip) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemSelected) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                itemVipLevelText = java.lang.String.valueOf(itemVipLevel);
                itemCharmLevelText = java.lang.String.valueOf(itemCharmLevel);
                tvNickNameTextColor = getColorFromResource(tvNickName, itemWasSuperVip ? R.color.color_a15dea : R.color.text_4A);
                // Example: an unread count of 3 gives hasUnRead true and sets bits 0x4000 and
                // 0x10000; a count of 0 sets 0x2000 and 0x8000 instead.
                hasUnRead = itemUnReadCount > 0;
                tvMessageTextColor = getColorFromResource(tvMessage, itemAccostTip ? R.color.color_d53333 : R.color.text_BD);

                if((dirtyFlags & 0x11L) != 0) {
                    if(hasUnRead) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // userPic and wasMale are read outside the 0x11 block because the seen-header image
            // and the rich badge must also refresh when only wasMineFemale or wasVip changes.
            if (item != null) {
                itemUserPic = item.getUserPic();
                itemWasMale = item.wasMale();
            }

            if ((dirtyFlags & 0x1bL) != 0) {
                if(itemWasMale) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(itemWasMale) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }

            // safeUnbox turns a null Boolean into false, so an unset wasMineFemale counts as a
            // viewer who is not female and sets bit 0x40.
            wasMineFemaleValue = safeUnbox(wasMineFemale);
            notMineFemale = !wasMineFemaleValue;
            if ((dirtyFlags & 0x1bL) != 0) {
                if(notMineFemale) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // A null manager also unboxes to false, which hides llSelected.
        boolean showSelected = (dirtyFlags & 0x14L) != 0 ? safeUnbox(manager) : false;
        int headerPlaceholder = (dirtyFlags & 0x11L) != 0 ? R.color.image_placeholder : 0;
        // Picks ic_head_male when the male branch bit 0x400000 is set; for a non-male item,
        // headFemale is swapped in further down.
        int headerDefault = (dirtyFlags & 0x400000L) != 0 ? R.drawable.ic_head_male : 0;
        int selectState = (dirtyFlags & 0x100000L) != 0 ? R.drawable.ic_conversation_checked : 0;
        // Example: a viewer who is not female with wasVip false sets 0x40, so blurSeenHeader =
        // !false = true; with wasVip true it is false. A female viewer takes bit 0x20 instead, and
        // the value stays false.
        boolean blurSeenHeader = (dirtyFlags & 0x40L) != 0 ? !safeUnbox(wasVip) : false;
        // Example: 3 unread with wasWhoSeenMe true gives showSeenCount true and showMessageCount
        // false; with wasWhoSeenMe false the two swap. With 0 unread both stay false, so at most
        // one count view is visible.
        boolean showSeenCount = (dirtyFlags & 0x11L) != 0 ? (hasUnRead ? itemWasWhoSeenMe : false) : false;
        if ((dirtyFlags & 0x4001000L) != 0 && item != null) {
            itemWasUserMsg = item.wasUserMsg();
        }
        boolean showMessageCount = (dirtyFlags & 0x10000L) != 0 ? !itemWasWhoSeenMe : false;
        int headFemale = (dirtyFlags & 0x200000L) != 0 ? R.drawable.ic_head_female : 0;

        // a male conversation seen by a female user
        boolean maleForFemaleViewer = false;
        // 0x13 holds exactly the inputs of maleForFemaleViewer (item, wasMineFemale, full rebind).
        // Bit 0x100 records a true result for the header and rich badge below.
        if ((dirtyFlags & 0x13L) != 0) {
            maleForFemaleViewer = itemWasMale && wasMineFemaleValue;
            if ((dirtyFlags & 0x13L) != 0) {
                if (maleForFemaleViewer) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        int uncheckedState = (dirtyFlags & 0x80000L) != 0 ? R.drawable.ic_conversation_unchecked : 0;

        // For a female viewer the blur is forced off, and a non-male item gets the female default
        // icon. When none of these inputs changed, both are reset, but neither is used in that
        // case.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!notMineFemale) {
                blurSeenHeader = false;
            }
            if (!itemWasMale) {
                headerDefault = headFemale;
            }
        } else {
            blurSeenHeader = false;
            headerDefault = 0;
        }

        boolean showVip = false;
        boolean showRealName = false;
        // The VIP and real-name badges show only for user messages: showVip needs wasSuperVip and
        // wasUserMsg, and showRealName needs wasCertification and wasUserMsg. An unselected item
        // falls back to the unchecked icon, so selectState is one of the two icons here.
        if ((dirtyFlags & 0x11L) != 0) {
            showVip = itemWasSuperVip ? itemWasUserMsg : false;
            if (!hasUnRead) {
                showMessageCount = false;
            }
            if (!itemSelected) {
                selectState = uncheckedState;
            }
            showRealName = itemWasCertification ? itemWasUserMsg : false;
        } else {
            showMessageCount = false;
            selectState = 0;
        }
        // When maleForFemaleViewer holds, wasUserMsg is read straight from the item; this covers a
        // pass where only wasMineFemale changed and the item fields above were not read.
        boolean showHeader = (dirtyFlags & 0x100L) != 0 && item != null ? item.wasUserMsg() : itemWasUserMsg;
        // Example: a male item, a female viewer and a user message give showRich true; any other
        // combination hides llRich.
        boolean showRich = (dirtyFlags & 0x13L) != 0 ? (maleForFemaleViewer ? showHeader : false) : false;

        // Every item-driven view is written in this block, so a pass triggered only by viewer
        // flags leaves names, counts, colors and the main header untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            BindView.bindVisibleInvisible(this.ivHeader, showHeader);
            // The header image receives the placeholder color and the default icon for the item's
            // gender chosen above.
            BindImageView.loadPath(this.ivHeader, itemUserPic, headerPlaceholder, headerDefault, true, 0, 0, false, false, false, null);
            BindView.bindVisibleInvisible(this.ivHeaderAccost, itemWasAccostAllMsg);
            BindView.bindVisibleInvisible(this.ivHeaderSeen, itemWasWhoSeenMe);
            BindView.bindVisibleInvisible(this.ivHeaderSystem, itemWasSystemMsg);
            BindImageView.loadPath(this.ivSelected, selectState, 0, 0, false, 0, 0, false, false, false, null);
            BindView.bindVisibleGone(this.llRealName, showRealName);
            BindView.bindVisibleGone(this.llVip, showVip);
            TextViewBindingAdapter.setText(this.mboundView11, itemVipLevelText);
            BindView.bindVisibleGone(this.mboundView7, itemWasSuperVip);
            TextViewBindingAdapter.setText(this.mboundView9, itemCharmLevelText);
            TextViewBindingAdapter.setText(this.tvMessage, itemRecentMsg);
            this.tvMessage.setTextColor(tvMessageTextColor);
            TextViewBindingAdapter.setText(this.tvMessageCount, itemUnReadCountStr);
            BindView.bindVisibleGone(this.tvMessageCount, showMessageCount);
            TextViewBindingAdapter.setText(this.tvMessageSeenCount, itemUnReadCountStr);
            BindView.bindVisibleGone(this.tvMessageSeenCount, showSeenCount);
            TextViewBindingAdapter.setText(this.tvMessageTime, itemTime);
            TextViewBindingAdapter.setText(this.tvNickName, itemName);
            this.tvNickName.setTextColor(tvNickNameTextColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The seen-header image is reloaded on viewer changes too, with headerDefault in both
            // resource positions and blurSeenHeader passed along, so it follows a change in VIP
            // status or gender without a new item.
            BindImageView.loadPath(this.ivHeaderSeen, itemUserPic, headerDefault, headerDefault, true, 0, 0, false, false, blurSeenHeader, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // llRich depends on the item and the viewer's gender only, so it follows the 0x13
            // mask.
            BindView.bindVisibleGone(this.llRich, showRich);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only the manager flag, or a full rebind, changes whether the selection column is
            // shown.
            BindView.bindVisibleGone(this.llSelected, showSelected);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): wasMineFemale
//   flag 2 (0x4L): manager
//   flag 3 (0x8L): wasVip
//   flag 4 (0x10L): null
//  flag mapping end
