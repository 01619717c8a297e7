/*
 * Binds a GiftReward, a description string and a Boolean into the reward dialog's views using
 * dirty bits in dirtyFlags. Each setter stores its value, ORs in its bit, notifies observers and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the matching
 * views. The gift drives the image, the name and the count text; visible decides which of
 * clGiftInfo and clEmptyTip receives true; text fills tvDesc.
 */
package com.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.BR;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base.binding.BindImageView;
import com.lib.base.binding.BindView;
import com.lib.common.R;
import com.lib.common.bean.GiftReward;

public class DialogGiftBoxRewardBindingImpl extends DialogGiftBoxRewardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 are found by id, while slots 0 to 6 come from binding tags: root 0, tvDesc
        // 1, clEmptyTip 2, ivGift 3, tvGiftCount 4, tvGiftName 5, clGiftInfo 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 7);
        sViewsWithIds.put(R.id.ivHeader, 8);
        sViewsWithIds.put(R.id.ivHeaderClose, 9);
        sViewsWithIds.put(R.id.ivTitle, 10);
        sViewsWithIds.put(R.id.rvGift, 11);
        sViewsWithIds.put(R.id.tvConform, 12);
        sViewsWithIds.put(R.id.lottieOpenBox, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;


    public DialogGiftBoxRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, so a view mapped to a higher index would need a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogGiftBoxRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LottieAnimationView) bindings[13]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]);

        // Only the tag-mapped views are cleared here, because the id-mapped ones in slots 7 to 13
        // carry no binding tag.
        this.clGiftInfo.setTag(null);
        this.clEmptyTip.setTag(null);
        this.ivGift.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvDesc.setTag(null);

        setRootTag(root);
        // Sets 0x8, which is in every mask executeBindings tests, so the first pass loads the
        // image, sets the texts and sets both visibility targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, and a value of the wrong class for gift, text or visible
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((GiftReward) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setGift(@Nullable GiftReward gift) {
        this.gift = gift;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals fix the values used in this pass; a setter that runs meanwhile sets a new bit
        // and is applied in the next pass.
        final GiftReward gift = this.gift;
        final String text = this.text;
        final Boolean visible = this.visible;
        String giftCountText = null;
        String giftName = null;
        String giftUrl = null;
        int giftCount = 0;
        boolean visibleSafeUnbox = false;
        boolean notVisible = false;
        final int drawableImageError = R.color.image_error;
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null gift, the name and URL stay null and the count stays 0, which still
            // flows into the count text below.
            if (gift != null) {
                // read gift.giftName
                giftName = gift.getGiftName();
                // read gift.giftUrl
                giftUrl = gift.getGiftUrl();
                // read gift.giftCount
                giftCount = gift.getGiftCount();
            }

            // The count is formatted through the x_str string resource, reached via tvGiftCount's
            // resources, so a null gift still produces text formatted from 0.
            giftCountText = tvGiftCount.getResources().getString(R.string.x_str, Integer.valueOf(giftCount));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox maps null to false, so a null visible gives visibleSafeUnbox false and
            // notVisible true.
            visibleSafeUnbox = ViewDataBinding.safeUnbox(visible);
            // This equals !visibleSafeUnbox, so the two values are always opposite and clGiftInfo
            // and clEmptyTip never receive the same flag.
            notVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!visibleSafeUnbox));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindView.bindVisibleGone(this.clGiftInfo, notVisible);
            BindView.bindVisibleGone(this.clEmptyTip, visibleSafeUnbox);
        }
        // Example: setGift alone leaves the flags at 0x1, which matches 0x9 but not 0xc or 0xa, so
        // only the image and the two gift texts are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            BindImageView.loadPath(this.ivGift, giftUrl, drawableImageError, drawableImageError, true, 0, 0, false, false, false, null);
            TextViewBindingAdapter.setText(this.tvGiftCount, giftCountText);
            TextViewBindingAdapter.setText(this.tvGiftName, giftName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): text
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
    flag mapping end*/
}
