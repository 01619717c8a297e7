/*
 * Keeps typed references to fifty-three views of the profile edit layout. They include a title
 * bar, an ObservableScrollView, a round head image, a Lottie animation with two ImageViews and a
 * voice-time TextView, fifteen LinearLayoutCompat rows and many TextViews. A subclass passes every
 * view to the protected constructor, which stores each one once in a final field. After that the
 * references never change, and callers use them without casts or id lookups.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the profile edit page, in the order the Impl passes them. The fields are named as
 * UserEditActivity reads them; some ids of the layout name the same view otherwise (layout_intro is
 * layoutSign, tv_intro tvSign, ll_edu llEducation, ll_album llCover, tv_go_real_name
 * tvRealNameStatus, tv_task_base tvTaskSign, tv_go_video_album llTip ...).
 */
public abstract class MineActivtiyUserEditBinding extends ViewDataBinding {
    /**
     * Declared as LottieAnimationView rather than ImageView, so callers can control playback
     * through the Lottie API on this field without a cast.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animAudioPlay;

    @NonNull
    public final android.widget.ImageView ivAudioMore;

    @NonNull
    public final android.widget.ImageView ivAudioState;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Declared as the com.lib.base.widget RoundImageView type, so any methods that class adds over
     * its base are reachable here without a cast.
     */
    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.LinearLayout layoutSign;

    /**
     * A FrameLayout, the same type as the layoutTitleBar fields of the rank and audit bindings in
     * this package.
     */
    @NonNull
    public final android.widget.FrameLayout layoutTitleBar;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutVoice;

    /**
     * Declared only as View, so code using lineRealName or lineVideoAlbum gets view-level methods
     * such as visibility, and needs a cast for anything more specific.
     */
    @NonNull
    public final android.view.View lineRealName;

    @NonNull
    public final android.view.View lineVideoAlbum;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCover;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAudio;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBirthday;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCar;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llEducation;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llGender;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHead;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHeight;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHouse;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llIncome;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llJob;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llLive;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llName;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRealName;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llVideoAlbum;

    @NonNull
    public final android.widget.TextView mustStarAlbum;

    @NonNull
    public final android.widget.TextView mustStarHead;

    @NonNull
    public final android.widget.TextView mustStarRealName;

    /**
     * Declared as com.lib.base.widget.ObservableScrollView, so whatever that class adds to
     * scrolling is available through this field without a cast.
     */
    @NonNull
    public final com.lib.base.widget.ObservableScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvBirthday;

    @NonNull
    public final android.widget.TextView tvCar;

    @NonNull
    public final android.widget.TextView tvEducation;

    @NonNull
    public final android.widget.TextView tvGender;

    @NonNull
    public final android.widget.TextView tvCoverStatus;

    @NonNull
    public final android.widget.TextView tvGoAudio;

    @NonNull
    public final android.widget.TextView tvRealNameStatus;

    /**
     * A TextView, unlike the fields that share its ll prefix, which are all LinearLayoutCompat.
     * Text can be set on it directly, but it cannot be treated as one of those rows.
     */
    @NonNull
    public final android.widget.TextView llTip;

    @NonNull
    public final android.widget.TextView tvHeight;

    @NonNull
    public final android.widget.TextView tvHouse;

    @NonNull
    public final android.widget.TextView tvIncome;

    @NonNull
    public final android.widget.TextView tvSign;

    @NonNull
    public final android.widget.TextView tvSignState;

    @NonNull
    public final android.widget.TextView tvJob;

    @NonNull
    public final android.widget.TextView tvLive;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The six tvTask TextViews arrive consecutively in the order Album, Audio, Sign, Head,
     * RealName, Cover. The compiler cannot detect two of them being swapped by the caller.
     */
    @NonNull
    public final android.widget.TextView tvTaskAlbum;

    @NonNull
    public final android.widget.TextView tvTaskAudio;

    @NonNull
    public final android.widget.TextView tvTaskSign;

    @NonNull
    public final android.widget.TextView tvTaskHead;

    @NonNull
    public final android.widget.TextView tvTaskRealName;

    @NonNull
    public final android.widget.TextView tvTaskCover;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvVoiceTime;

    /**
     * Protected, so only a subclass builds it. The first three arguments go to ViewDataBinding,
     * and each view after them is stored in the field of the same name. Long runs of one type make
     * positional mistakes compile silently. There are fifteen LinearLayoutCompat parameters from
     * llCover to llVideoAlbum, then three mustStar TextViews, scrollView, and twenty-four more
     * TextViews. A caller that shifts an argument by one inside a run binds the wrong view with no
     * error.
     */
    protected MineActivtiyUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animAudioPlay,
            android.widget.ImageView ivAudioMore,
            android.widget.ImageView ivAudioState,
            android.widget.ImageView ivBack,
            com.lib.base.widget.RoundImageView ivHead,
            android.widget.LinearLayout layoutSign,
            android.widget.FrameLayout layoutTitleBar,
            androidx.appcompat.widget.LinearLayoutCompat layoutVoice,
            android.view.View lineRealName,
            android.view.View lineVideoAlbum,
            androidx.appcompat.widget.LinearLayoutCompat llCover,
            androidx.appcompat.widget.LinearLayoutCompat llAudio,
            androidx.appcompat.widget.LinearLayoutCompat llBirthday,
            androidx.appcompat.widget.LinearLayoutCompat llCar,
            androidx.appcompat.widget.LinearLayoutCompat llEducation,
            androidx.appcompat.widget.LinearLayoutCompat llGender,
            androidx.appcompat.widget.LinearLayoutCompat llHead,
            androidx.appcompat.widget.LinearLayoutCompat llHeight,
            androidx.appcompat.widget.LinearLayoutCompat llHouse,
            androidx.appcompat.widget.LinearLayoutCompat llIncome,
            androidx.appcompat.widget.LinearLayoutCompat llJob,
            androidx.appcompat.widget.LinearLayoutCompat llLive,
            androidx.appcompat.widget.LinearLayoutCompat llName,
            androidx.appcompat.widget.LinearLayoutCompat llRealName,
            androidx.appcompat.widget.LinearLayoutCompat llVideoAlbum,
            android.widget.TextView mustStarAlbum,
            android.widget.TextView mustStarHead,
            android.widget.TextView mustStarRealName,
            com.lib.base.widget.ObservableScrollView scrollView,
            android.widget.TextView tvBirthday,
            android.widget.TextView tvCar,
            android.widget.TextView tvEducation,
            android.widget.TextView tvGender,
            android.widget.TextView tvCoverStatus,
            android.widget.TextView tvGoAudio,
            android.widget.TextView tvRealNameStatus,
            android.widget.TextView llTip,
            android.widget.TextView tvHeight,
            android.widget.TextView tvHouse,
            android.widget.TextView tvIncome,
            android.widget.TextView tvSign,
            android.widget.TextView tvSignState,
            android.widget.TextView tvJob,
            android.widget.TextView tvLive,
            android.widget.TextView tvName,
            android.widget.TextView tvTaskAlbum,
            android.widget.TextView tvTaskAudio,
            android.widget.TextView tvTaskSign,
            android.widget.TextView tvTaskHead,
            android.widget.TextView tvTaskRealName,
            android.widget.TextView tvTaskCover,
            android.widget.TextView tvUserName,
            android.widget.TextView tvVoiceTime) {
        // Java requires the superclass constructor to run first. The field stores that follow read
        // nothing but their own parameter, so their relative order has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.animAudioPlay = animAudioPlay;
        this.ivAudioMore = ivAudioMore;
        this.ivAudioState = ivAudioState;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.layoutSign = layoutSign;
        this.layoutTitleBar = layoutTitleBar;
        this.layoutVoice = layoutVoice;
        this.lineRealName = lineRealName;
        this.lineVideoAlbum = lineVideoAlbum;
        this.llCover = llCover;
        this.llAudio = llAudio;
        this.llBirthday = llBirthday;
        this.llCar = llCar;
        this.llEducation = llEducation;
        this.llGender = llGender;
        this.llHead = llHead;
        this.llHeight = llHeight;
        this.llHouse = llHouse;
        this.llIncome = llIncome;
        this.llJob = llJob;
        this.llLive = llLive;
        this.llName = llName;
        this.llRealName = llRealName;
        this.llVideoAlbum = llVideoAlbum;
        this.mustStarAlbum = mustStarAlbum;
        this.mustStarHead = mustStarHead;
        this.mustStarRealName = mustStarRealName;
        this.scrollView = scrollView;
        this.tvBirthday = tvBirthday;
        this.tvCar = tvCar;
        this.tvEducation = tvEducation;
        this.tvGender = tvGender;
        this.tvCoverStatus = tvCoverStatus;
        this.tvGoAudio = tvGoAudio;
        this.tvRealNameStatus = tvRealNameStatus;
        this.llTip = llTip;
        this.tvHeight = tvHeight;
        this.tvHouse = tvHouse;
        this.tvIncome = tvIncome;
        this.tvSign = tvSign;
        this.tvSignState = tvSignState;
        this.tvJob = tvJob;
        this.tvLive = tvLive;
        this.tvName = tvName;
        this.tvTaskAlbum = tvTaskAlbum;
        this.tvTaskAudio = tvTaskAudio;
        this.tvTaskSign = tvTaskSign;
        this.tvTaskHead = tvTaskHead;
        this.tvTaskRealName = tvTaskRealName;
        this.tvTaskCover = tvTaskCover;
        this.tvUserName = tvUserName;
        this.tvVoiceTime = tvVoiceTime;
    }
}
