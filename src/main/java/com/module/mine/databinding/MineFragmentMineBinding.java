/*
 * Holds typed, final references to the views of the mine screen, so the screen's code reaches each
 * view through a field instead of looking it up by id. A subclass resolves the views from the
 * inflated root and hands them to the protected constructor. That constructor forwards the
 * component, root and observed-field count to ViewDataBinding, then stores each view in its field.
 * The class declares no bindable variables, so the text, images and visibility of these views are
 * set directly by whoever holds the binding.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mine tab, in the order the Impl passes them. The fields are named as MineFragment
 * reads them; several ids of the layout name the same view otherwise (ll_intimate is llSweet,
 * ll_mutual llFriend, view_head_click viewUserInfo, layout_vip viewSuperVip, click_recharge
 * layoutCoins, click_withdraw layoutDiamond, ll_award layoutTaskCenter, ll_gift llPackage,
 * ll_feedback llService, ll_set llSetting, view_top layoutTop, view_bar viewTitleBar ...).
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {
    /**
     * A Lottie animation view; the binding sets no animation on it, so which animation plays and
     * when it starts or stops are left to the code that holds this field.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAward;

    /**
     * Typed only as View, so callers get View methods such as click listeners and visibility
     * without a cast; anything more specific needs a cast, which fails at runtime if the view is
     * of another class.
     */
    @NonNull
    public final android.view.View layoutCoins;

    /**
     * A plain View like layoutCoins, with the same limits on what can be called without a cast.
     */
    @NonNull
    public final android.view.View layoutDiamond;

    @NonNull
    public final android.widget.ImageView ivAward;

    @NonNull
    public final android.widget.ImageView ivFreeGoldCoins;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivMore;

    /**
     * A CircleImageView from the hdodenhof library, which draws its image cropped to a circle;
     * ivHead above is a different class, so image-loading code must not assume the two share a
     * type.
     */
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
    public final android.view.View layoutTaskAward;

    @NonNull
    public final com.lib.base.widget.shadow.ShadowLayout layoutSignIn;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutState;

    @NonNull
    public final com.lib.base.widget.shadow.ShadowLayout viewSuperVip;

    @NonNull
    public final android.widget.LinearLayout layoutVipTop;

    @NonNull
    public final android.widget.LinearLayout layoutWithdraw;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTaskCenter;

    /**
     * llBrowsed and llFans are FrameLayouts despite the ll prefix, while llFollow is a
     * LinearLayout; the prefix does not tell the class.
     */
    @NonNull
    public final android.widget.FrameLayout llBrowsed;

    @NonNull
    public final android.widget.FrameLayout llFans;

    /**
     * Several containers are LinearLayoutCompat and others are LinearLayout; LinearLayoutCompat
     * does not extend LinearLayout, so code typed for one cannot take the other.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llService;

    @NonNull
    public final android.widget.LinearLayout llFollow;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPackage;

    @NonNull
    public final android.widget.LinearLayout llSweet;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llInvite;

    @NonNull
    public final android.widget.LinearLayout llFriend;

    @NonNull
    public final android.widget.LinearLayout llNum;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llOther;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSetting;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llVerify;

    /**
     * Like the other dots below, a plain View; the binding sets no visibility on any view, so
     * showing or hiding a dot is up to the caller.
     */
    @NonNull
    public final android.view.View positionDot;

    @NonNull
    public final android.view.View redDotBrowsedMe;

    @NonNull
    public final android.view.View redDotFans;

    /**
     * A RecyclerView shows no rows until it has a LayoutManager and an Adapter; the binding sets
     * neither, so the caller must set both before any row appears.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSignIn;

    /**
     * Typed as ObservableScrollView rather than a platform ScrollView; the binding attaches no
     * listener to it.
     */
    @NonNull
    public final com.lib.base.widget.ObservableScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvAwardFemaleTip;

    /**
     * Typed as VerticalTextview, unlike the TextView fields around it; the binding sets no text on
     * it, so that is left to the caller through this class.
     */
    @NonNull
    public final com.lib.base.widget.VerticalTextview tvAwardMaleScroll;

    @NonNull
    public final android.widget.TextView tvBrowsedNum;

    @NonNull
    public final android.widget.TextView tvCharmLevel;

    /**
     * tvCoinsNumBig and tvCoinsNumSmall are separate views; writing a number into one leaves the
     * other unchanged, so code that shows a balance must update each one it displays.
     */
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
    public final android.widget.TextView tvFansNum;

    @NonNull
    public final android.widget.TextView tvFollowNum;

    @NonNull
    public final android.widget.TextView tvPackage;

    @NonNull
    public final android.widget.TextView tvVipAction;

    @NonNull
    public final android.widget.TextView tvGuardTip;

    @NonNull
    public final android.widget.TextView tvSweetNum;

    @NonNull
    public final android.widget.TextView tvFriendNum;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvVipLevel;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.widget.TextView tvVerifyTip;

    @NonNull
    public final android.widget.TextView tvVipExpireTime;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.FrameLayout viewTitleBar;

    /**
     * viewBottomBig and viewBottomSmall pair up the same way as the big and small coin texts, and
     * each one is set separately.
     */
    @NonNull
    public final android.view.View viewBottomBig;

    @NonNull
    public final android.view.View viewBottomSmall;

    @NonNull
    public final android.view.View viewUserInfo;

    @NonNull
    public final android.view.View viewPosition;

    /**
     * layoutTop, viewTopBg and viewVipTop are the last three parameters and all plain Views, so
     * the compiler cannot catch them being passed in swapped order.
     */
    @NonNull
    public final android.view.View layoutTop;

    @NonNull
    public final android.view.View viewTopBg;

    @NonNull
    public final android.view.View viewVipTop;

    /**
     * Protected, so only a subclass can call it. Views are matched by position, and many
     * parameters share a type (runs of TextView and of View), so two swapped arguments still
     * compile and wire each field to the other's view. Adding, removing or moving a view means
     * changing its field, its parameter, its assignment and the subclass's call together, all in
     * one order.
     */
    protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView lottieAward,
            android.view.View layoutCoins,
            android.view.View layoutDiamond,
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
            android.view.View layoutTaskAward,
            com.lib.base.widget.shadow.ShadowLayout layoutSignIn,
            androidx.appcompat.widget.LinearLayoutCompat layoutState,
            com.lib.base.widget.shadow.ShadowLayout viewSuperVip,
            android.widget.LinearLayout layoutVipTop,
            android.widget.LinearLayout layoutWithdraw,
            androidx.appcompat.widget.LinearLayoutCompat layoutTaskCenter,
            android.widget.FrameLayout llBrowsed,
            android.widget.FrameLayout llFans,
            androidx.appcompat.widget.LinearLayoutCompat llService,
            android.widget.LinearLayout llFollow,
            androidx.appcompat.widget.LinearLayoutCompat llPackage,
            android.widget.LinearLayout llSweet,
            androidx.appcompat.widget.LinearLayoutCompat llInvite,
            android.widget.LinearLayout llFriend,
            android.widget.LinearLayout llNum,
            androidx.appcompat.widget.LinearLayoutCompat llOther,
            androidx.appcompat.widget.LinearLayoutCompat llSetting,
            androidx.appcompat.widget.LinearLayoutCompat llVerify,
            android.view.View positionDot,
            android.view.View redDotBrowsedMe,
            android.view.View redDotFans,
            androidx.recyclerview.widget.RecyclerView rvSignIn,
            com.lib.base.widget.ObservableScrollView scrollView,
            android.widget.TextView tvAwardFemaleTip,
            com.lib.base.widget.VerticalTextview tvAwardMaleScroll,
            android.widget.TextView tvBrowsedNum,
            android.widget.TextView tvCharmLevel,
            android.widget.TextView tvCoinsNumBig,
            android.widget.TextView tvCoinsNumSmall,
            android.widget.TextView tvCoinsTitle,
            android.widget.TextView tvDiamondNum,
            android.widget.TextView tvDiamondRecharge,
            android.widget.TextView tvDiamondTitle,
            android.widget.TextView tvEdit,
            android.widget.TextView tvFansNum,
            android.widget.TextView tvFollowNum,
            android.widget.TextView tvPackage,
            android.widget.TextView tvVipAction,
            android.widget.TextView tvGuardTip,
            android.widget.TextView tvSweetNum,
            android.widget.TextView tvFriendNum,
            android.widget.TextView tvName,
            android.widget.TextView tvVipLevel,
            android.widget.TextView tvState,
            android.widget.TextView tvVerifyTip,
            android.widget.TextView tvVipExpireTime,
            android.widget.TextView tvMoney,
            android.widget.FrameLayout viewTitleBar,
            android.view.View viewBottomBig,
            android.view.View viewBottomSmall,
            android.view.View viewUserInfo,
            android.view.View viewPosition,
            android.view.View layoutTop,
            android.view.View viewTopBg,
            android.view.View viewVipTop) {
        // ViewDataBinding keeps the component and the root, and uses the count to size its table
        // of observed local fields; this class observes no fields of its own, so the count comes
        // entirely from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked. @NonNull is only a hint to tools, so a null view is stored as
        // given and throws NullPointerException at its first use, not here.
        this.lottieAward = lottieAward;
        this.layoutCoins = layoutCoins;
        this.layoutDiamond = layoutDiamond;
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
        this.layoutTaskAward = layoutTaskAward;
        this.layoutSignIn = layoutSignIn;
        this.layoutState = layoutState;
        this.viewSuperVip = viewSuperVip;
        this.layoutVipTop = layoutVipTop;
        this.layoutWithdraw = layoutWithdraw;
        this.layoutTaskCenter = layoutTaskCenter;
        this.llBrowsed = llBrowsed;
        this.llFans = llFans;
        this.llService = llService;
        this.llFollow = llFollow;
        this.llPackage = llPackage;
        this.llSweet = llSweet;
        this.llInvite = llInvite;
        this.llFriend = llFriend;
        this.llNum = llNum;
        this.llOther = llOther;
        this.llSetting = llSetting;
        this.llVerify = llVerify;
        this.positionDot = positionDot;
        this.redDotBrowsedMe = redDotBrowsedMe;
        this.redDotFans = redDotFans;
        this.rvSignIn = rvSignIn;
        this.scrollView = scrollView;
        this.tvAwardFemaleTip = tvAwardFemaleTip;
        this.tvAwardMaleScroll = tvAwardMaleScroll;
        this.tvBrowsedNum = tvBrowsedNum;
        this.tvCharmLevel = tvCharmLevel;
        this.tvCoinsNumBig = tvCoinsNumBig;
        this.tvCoinsNumSmall = tvCoinsNumSmall;
        this.tvCoinsTitle = tvCoinsTitle;
        this.tvDiamondNum = tvDiamondNum;
        this.tvDiamondRecharge = tvDiamondRecharge;
        this.tvDiamondTitle = tvDiamondTitle;
        this.tvEdit = tvEdit;
        this.tvFansNum = tvFansNum;
        this.tvFollowNum = tvFollowNum;
        this.tvPackage = tvPackage;
        this.tvVipAction = tvVipAction;
        this.tvGuardTip = tvGuardTip;
        this.tvSweetNum = tvSweetNum;
        this.tvFriendNum = tvFriendNum;
        this.tvName = tvName;
        this.tvVipLevel = tvVipLevel;
        this.tvState = tvState;
        this.tvVerifyTip = tvVerifyTip;
        this.tvVipExpireTime = tvVipExpireTime;
        this.tvMoney = tvMoney;
        this.viewTitleBar = viewTitleBar;
        this.viewBottomBig = viewBottomBig;
        this.viewBottomSmall = viewBottomSmall;
        this.viewUserInfo = viewUserInfo;
        this.viewPosition = viewPosition;
        this.layoutTop = layoutTop;
        this.viewTopBg = viewTopBg;
        // Because the fields are final, each keeps the view object passed here for the binding's
        // whole life; a view later replaced in the hierarchy is not reflected in its field.
        this.viewVipTop = viewVipTop;
    }
}
