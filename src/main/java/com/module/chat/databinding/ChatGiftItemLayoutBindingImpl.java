/*
 * Concrete binding for one gift cell that turns a GiftBean and a selected flag into image loads,
 * texts, visibilities and a root background. Each setter stores its value, sets a dirty bit and
 * requests a rebind: 0x1 for the item and 0x2 for selected, while invalidateAll uses 0x4.
 * executeBindings later takes a snapshot of the bits, clears them, recomputes only the groups
 * whose bits are set, and writes those groups to the views. Item-driven views run under mask 0x5
 * and the background under mask 0x6, so a full invalidate refreshes both groups.
 */
package com.module.chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lib.base.binding.BindImageView;
import com.lib.base.binding.BindView;
import com.lib.common.bean.GiftBean;
import com.module.chat.BR;
import com.module.chat.R;

public class ChatGiftItemLayoutBindingImpl extends ChatGiftItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all nine slots are filled from the views' binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChatGiftItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatGiftItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the constructor: ivGiftImage is slot 1, ivGiftDouble
        // 2, ivGiftNew 3, tvGiftName 4, ivGiftCoin 5, tvGiftCoinCount 6, ivGiftPackCoin 7 and
        // tvGiftCount 8.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.ivGiftCoin.setTag(null);
        this.ivGiftDouble.setTag(null);
        this.ivGiftImage.setTag(null);
        this.ivGiftNew.setTag(null);
        this.ivGiftPackCoin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiftCoinCount.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvGiftName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks 0x5 and 0x6 contain, so the next pass
                // rebuilds every view.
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
        if (BR.item == variableId) {
            setItem((GiftBean) variable);
        }
        else if (BR.selected == variableId) {
            // Unboxes the argument, so passing null for selected throws a NullPointerException.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GiftBean Item) {
        // The value is written before its dirty bit is set, so a pass that picks up bit 0x1 reads
        // this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under one lock, so a setter that runs during the pass sets its bit
            // again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftBean item = mItem;
        boolean selected = mSelected;
        boolean itemShowLabel = false;
        boolean itemShowNew = false;
        boolean itemWasLottery = false;
        String itemLabelPic = null;
        String itemGiftName = null;
        String itemPicUrl = null;
        String goldText = null;
        String packCountText = null;
        boolean hasPackCount = false;
        boolean noPackCount = false;
        int imagePlaceholder = 0;
        int imageError = 0;
        boolean giftCoinVisible = false;
        boolean packCoinVisible = false;
        Drawable background = null;

        // Item group. Example: a lottery gift with packCounts 3 gives hasPackCount true and
        // noPackCount false, so the owned-count text and the pack coin icon show while the coin
        // price and its icon are gone. A non-lottery gift with packCounts 0 shows the coin price
        // but neither coin icon.
        if ((dirtyFlags & 0x5L) != 0) {
                imagePlaceholder = com.lib.common.R.color.image_placeholder;
                imageError = com.lib.common.R.color.image_error;
                long itemGold = 0;
                int itemPackCounts = 0;

                // With a null item every value keeps its default; packCounts 0 makes noPackCount
                // true, so the coin price shows gold 0.
                if (item != null) {
                    itemShowLabel = item.showLabel();
                    itemGold = item.getGold();
                    itemShowNew = item.showNew();
                    itemLabelPic = item.getLabelPic();
                    itemGiftName = item.getGiftName();
                    itemPackCounts = item.getPackCounts();
                    itemPicUrl = item.getPicUrl();
                    itemWasLottery = item.wasLottery();
                }

            if(itemWasLottery) {
                    dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L;
            }
                // Both strings are built in every case; only visibility decides which one appears.
                goldText = tvGiftCoinCount.getResources().getString(R.string.chat_gold_num, itemGold);
                hasPackCount = itemPackCounts > 0;
                noPackCount = itemPackCounts <= 0;
                packCountText = tvGiftCount.getResources().getString(R.string.chat_gift_count, itemPackCounts);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // selected items get a white outline, others a transparent background
                background = AppCompatResources.getDrawable(mboundView0.getContext(),
                        selected ? R.drawable.rect_10white_stroke_1dp : R.drawable.rect_transparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // coin icons are shown only for lottery gifts
                packCoinVisible = itemWasLottery ? hasPackCount : false;
                giftCoinVisible = itemWasLottery ? noPackCount : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindView.bindVisibleGone(this.ivGiftCoin, giftCoinVisible);
            BindView.bindVisibleGone(this.ivGiftDouble, itemShowLabel);
            // The label image gets no placeholder or error colour, unlike the main picture below,
            // which uses the shared placeholder and error colours.
            BindImageView.loadPath(this.ivGiftDouble, itemLabelPic, 0, 0, false, 0, 0, false, false, false, null);
            BindImageView.loadPath(this.ivGiftImage, itemPicUrl, imagePlaceholder, imageError, false, 0, 0, false, false, false, null);
            BindView.bindVisibleGone(this.ivGiftNew, itemShowNew);
            BindView.bindVisibleGone(this.ivGiftPackCoin, packCoinVisible);
            TextViewBindingAdapter.setText(this.tvGiftCoinCount, goldText);
            // Exactly one of tvGiftCoinCount and tvGiftCount is visible, chosen by whether
            // packCounts is above zero.
            BindView.bindVisibleGone(this.tvGiftCoinCount, noPackCount);
            TextViewBindingAdapter.setText(this.tvGiftCount, packCountText);
            BindView.bindVisibleGone(this.tvGiftCount, hasPackCount);
            TextViewBindingAdapter.setText(this.tvGiftName, itemGiftName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when selection changed or everything was invalidated, so item updates
            // leave the background alone.
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
    }

    /**
     * Starts with all bits set, so the binding is pending until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
