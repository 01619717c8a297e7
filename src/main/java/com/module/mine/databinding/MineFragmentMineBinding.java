package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mine tab, in the order the Impl passes them.
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animAwardCenter;

    @NonNull
    public final android.view.View clickRecharge;

    @NonNull
    public final android.view.View clickWithdraw;

    @NonNull
    public final android.widget.ImageView ivAward;

    @NonNull
    public final android.widget.ImageView ivFreeGoldCoins;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivState;

    @NonNull
    public final android.widget.ImageView ivTopAllowance;

    @NonNull
    public final android.widget.ImageView ivVip;

    @NonNull
    public final android.widget.ImageView ivVipText;

    @NonNull
    public final android.widget.LinearLayout layoutCharm;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutDiamondTop;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutGoVip;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutGuard;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutLevel;

    @NonNull
    public final android.widget.LinearLayout layoutRechargeBig;

    @NonNull
    public final android.widget.LinearLayout layoutRechargeSmall;

    @NonNull
    public final android.widget.LinearLayout layoutRiches;

    @NonNull
    public final android.view.View layoutScrollAward;

    @NonNull
    public final com.lib.base.widget.shadow.ShadowLayout layoutSignIn;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutState;

    @NonNull
    public final com.lib.base.widget.shadow.ShadowLayout layoutVip;

    @NonNull
    public final android.widget.LinearLayout layoutVipTop;

    @NonNull
    public final android.widget.LinearLayout layoutWithdraw;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAward;

    @NonNull
    public final android.widget.FrameLayout llBrowsedMe;

    @NonNull
    public final android.widget.FrameLayout llFans;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llFeedback;

    @NonNull
    public final android.widget.LinearLayout llFollow;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llGift;

    @NonNull
    public final android.widget.LinearLayout llIntimate;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llInvite;

    @NonNull
    public final android.widget.LinearLayout llMutual;

    @NonNull
    public final android.widget.LinearLayout llNum;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llOther;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSet;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llVerify;

    @NonNull
    public final android.view.View positionDot;

    @NonNull
    public final android.view.View redDotBrowsedMe;

    @NonNull
    public final android.view.View redDotFans;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSignIn;

    @NonNull
    public final com.lib.base.widget.ObservableScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvAwardFemaleTip;

    @NonNull
    public final com.lib.base.widget.VerticalTextview tvAwardMaleScroll;

    @NonNull
    public final android.widget.TextView tvBrowsedMe;

    @NonNull
    public final android.widget.TextView tvCharm;

    @NonNull
    public final android.widget.TextView tvCoinsNumBig;

    @NonNull
    public final android.widget.TextView tvCoinsNumSmall;

    @NonNull
    public final android.widget.TextView tvCoinsTitle;

    @NonNull
    public final android.widget.TextView tvDiamondNum;

    @NonNull
    public final android.widget.TextView tvDiamondRecharge;

    @NonNull
    public final android.widget.TextView tvDiamondTitle;

    @NonNull
    public final android.widget.TextView tvEdit;

    @NonNull
    public final android.widget.TextView tvFans;

    @NonNull
    public final android.widget.TextView tvFollow;

    @NonNull
    public final android.widget.TextView tvGiftTitle;

    @NonNull
    public final android.widget.TextView tvGoVip;

    @NonNull
    public final android.widget.TextView tvGuardTip;

    @NonNull
    public final android.widget.TextView tvIntimate;

    @NonNull
    public final android.widget.TextView tvMutual;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvRiches;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.widget.TextView tvVerifyTip;

    @NonNull
    public final android.widget.TextView tvVipIntro;

    @NonNull
    public final android.widget.TextView tvWithdrawNum;

    @NonNull
    public final android.widget.FrameLayout viewBar;

    @NonNull
    public final android.view.View viewBottomBig;

    @NonNull
    public final android.view.View viewBottomSmall;

    @NonNull
    public final android.view.View viewHeadClick;

    @NonNull
    public final android.view.View viewPosition;

    @NonNull
    public final android.view.View viewTop;

    @NonNull
    public final android.view.View viewTopBg;

    @NonNull
    public final android.view.View viewVipTop;

    protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animAwardCenter,
            android.view.View clickRecharge,
            android.view.View clickWithdraw,
            android.widget.ImageView ivAward,
            android.widget.ImageView ivFreeGoldCoins,
            com.lib.base.widget.RoundImageView ivHead,
            android.widget.ImageView ivMore,
            de.hdodenhof.circleimageview.CircleImageView ivState,
            android.widget.ImageView ivTopAllowance,
            android.widget.ImageView ivVip,
            android.widget.ImageView ivVipText,
            android.widget.LinearLayout layoutCharm,
            androidx.appcompat.widget.LinearLayoutCompat layoutDiamondTop,
            androidx.appcompat.widget.LinearLayoutCompat layoutGoVip,
            androidx.appcompat.widget.LinearLayoutCompat layoutGuard,
            androidx.appcompat.widget.LinearLayoutCompat layoutLevel,
            android.widget.LinearLayout layoutRechargeBig,
            android.widget.LinearLayout layoutRechargeSmall,
            android.widget.LinearLayout layoutRiches,
            android.view.View layoutScrollAward,
            com.lib.base.widget.shadow.ShadowLayout layoutSignIn,
            androidx.appcompat.widget.LinearLayoutCompat layoutState,
            com.lib.base.widget.shadow.ShadowLayout layoutVip,
            android.widget.LinearLayout layoutVipTop,
            android.widget.LinearLayout layoutWithdraw,
            androidx.appcompat.widget.LinearLayoutCompat llAward,
            android.widget.FrameLayout llBrowsedMe,
            android.widget.FrameLayout llFans,
            androidx.appcompat.widget.LinearLayoutCompat llFeedback,
            android.widget.LinearLayout llFollow,
            androidx.appcompat.widget.LinearLayoutCompat llGift,
            android.widget.LinearLayout llIntimate,
            androidx.appcompat.widget.LinearLayoutCompat llInvite,
            android.widget.LinearLayout llMutual,
            android.widget.LinearLayout llNum,
            androidx.appcompat.widget.LinearLayoutCompat llOther,
            androidx.appcompat.widget.LinearLayoutCompat llSet,
            androidx.appcompat.widget.LinearLayoutCompat llVerify,
            android.view.View positionDot,
            android.view.View redDotBrowsedMe,
            android.view.View redDotFans,
            androidx.recyclerview.widget.RecyclerView rvSignIn,
            com.lib.base.widget.ObservableScrollView scrollView,
            android.widget.TextView tvAwardFemaleTip,
            com.lib.base.widget.VerticalTextview tvAwardMaleScroll,
            android.widget.TextView tvBrowsedMe,
            android.widget.TextView tvCharm,
            android.widget.TextView tvCoinsNumBig,
            android.widget.TextView tvCoinsNumSmall,
            android.widget.TextView tvCoinsTitle,
            android.widget.TextView tvDiamondNum,
            android.widget.TextView tvDiamondRecharge,
            android.widget.TextView tvDiamondTitle,
            android.widget.TextView tvEdit,
            android.widget.TextView tvFans,
            android.widget.TextView tvFollow,
            android.widget.TextView tvGiftTitle,
            android.widget.TextView tvGoVip,
            android.widget.TextView tvGuardTip,
            android.widget.TextView tvIntimate,
            android.widget.TextView tvMutual,
            android.widget.TextView tvName,
            android.widget.TextView tvRiches,
            android.widget.TextView tvState,
            android.widget.TextView tvVerifyTip,
            android.widget.TextView tvVipIntro,
            android.widget.TextView tvWithdrawNum,
            android.widget.FrameLayout viewBar,
            android.view.View viewBottomBig,
            android.view.View viewBottomSmall,
            android.view.View viewHeadClick,
            android.view.View viewPosition,
            android.view.View viewTop,
            android.view.View viewTopBg,
            android.view.View viewVipTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animAwardCenter = animAwardCenter;
        this.clickRecharge = clickRecharge;
        this.clickWithdraw = clickWithdraw;
        this.ivAward = ivAward;
        this.ivFreeGoldCoins = ivFreeGoldCoins;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivState = ivState;
        this.ivTopAllowance = ivTopAllowance;
        this.ivVip = ivVip;
        this.ivVipText = ivVipText;
        this.layoutCharm = layoutCharm;
        this.layoutDiamondTop = layoutDiamondTop;
        this.layoutGoVip = layoutGoVip;
        this.layoutGuard = layoutGuard;
        this.layoutLevel = layoutLevel;
        this.layoutRechargeBig = layoutRechargeBig;
        this.layoutRechargeSmall = layoutRechargeSmall;
        this.layoutRiches = layoutRiches;
        this.layoutScrollAward = layoutScrollAward;
        this.layoutSignIn = layoutSignIn;
        this.layoutState = layoutState;
        this.layoutVip = layoutVip;
        this.layoutVipTop = layoutVipTop;
        this.layoutWithdraw = layoutWithdraw;
        this.llAward = llAward;
        this.llBrowsedMe = llBrowsedMe;
        this.llFans = llFans;
        this.llFeedback = llFeedback;
        this.llFollow = llFollow;
        this.llGift = llGift;
        this.llIntimate = llIntimate;
        this.llInvite = llInvite;
        this.llMutual = llMutual;
        this.llNum = llNum;
        this.llOther = llOther;
        this.llSet = llSet;
        this.llVerify = llVerify;
        this.positionDot = positionDot;
        this.redDotBrowsedMe = redDotBrowsedMe;
        this.redDotFans = redDotFans;
        this.rvSignIn = rvSignIn;
        this.scrollView = scrollView;
        this.tvAwardFemaleTip = tvAwardFemaleTip;
        this.tvAwardMaleScroll = tvAwardMaleScroll;
        this.tvBrowsedMe = tvBrowsedMe;
        this.tvCharm = tvCharm;
        this.tvCoinsNumBig = tvCoinsNumBig;
        this.tvCoinsNumSmall = tvCoinsNumSmall;
        this.tvCoinsTitle = tvCoinsTitle;
        this.tvDiamondNum = tvDiamondNum;
        this.tvDiamondRecharge = tvDiamondRecharge;
        this.tvDiamondTitle = tvDiamondTitle;
        this.tvEdit = tvEdit;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvGiftTitle = tvGiftTitle;
        this.tvGoVip = tvGoVip;
        this.tvGuardTip = tvGuardTip;
        this.tvIntimate = tvIntimate;
        this.tvMutual = tvMutual;
        this.tvName = tvName;
        this.tvRiches = tvRiches;
        this.tvState = tvState;
        this.tvVerifyTip = tvVerifyTip;
        this.tvVipIntro = tvVipIntro;
        this.tvWithdrawNum = tvWithdrawNum;
        this.viewBar = viewBar;
        this.viewBottomBig = viewBottomBig;
        this.viewBottomSmall = viewBottomSmall;
        this.viewHeadClick = viewHeadClick;
        this.viewPosition = viewPosition;
        this.viewTop = viewTop;
        this.viewTopBg = viewTopBg;
        this.viewVipTop = viewVipTop;
    }
}
