/*
 * An abstract data-binding base for a dialog that holds eleven view references and three bindable
 * variables: gift, text and visible. A subclass passes the views to the constructor by position
 * and implements the three setters. Those setters store gift, text and visible and schedule a
 * refresh of the views that depend on them.
 */
package com.lib.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.bean.GiftReward;

public abstract class DialogGiftBoxRewardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clGiftInfo;
    @NonNull
    public final ConstraintLayout clEmptyTip;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivHeaderClose;
    @NonNull
    public final LottieAnimationView lottieOpenBox;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final TextView tvConform;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvGiftName;
    /**
     * Read by the subclass's executeBindings for ivGift, tvGiftName and tvGiftCount; if it is
     * null, the name and URL stay null and the count is 0.
     */
    @Bindable
    public GiftReward gift;
    /**
     * The subclass writes this into tvDesc.
     */
    @Bindable
    public String text;
    /**
     * Null is treated as false when unboxed; that value decides whether clGiftInfo or clEmptyTip
     * receives true.
     */
    @Bindable
    public Boolean visible;

    /**
     * The parameters are positional: the subclass casts each bindings slot to the type at the same
     * position here, so inserting or reordering a parameter must be matched there.
     */
    public DialogGiftBoxRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clContent,
                                         ConstraintLayout clGiftInfo,
                                         ConstraintLayout clEmptyTip,
                                         ImageView ivGift,
                                         ImageView ivHeader,
                                         ImageView ivHeaderClose,
                                         ImageView ivTitle,
                                         LottieAnimationView lottieOpenBox,
                                         RecyclerView rvGift,
                                         TextView tvConform,
                                         TextView tvGiftCount,
                                         TextView tvGiftName,
                                         TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clGiftInfo = clGiftInfo;
        this.clEmptyTip = clEmptyTip;
        this.ivGift = ivGift;
        this.ivHeaderClose = ivHeaderClose;
        this.lottieOpenBox = lottieOpenBox;
        this.rvGift = rvGift;
        this.tvConform = tvConform;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvDesc = tvDesc;
    }

    public abstract void setGift(@Nullable GiftReward gift);

    public abstract void setText(@Nullable String text);

    public abstract void setVisible(@Nullable Boolean visible);
}
