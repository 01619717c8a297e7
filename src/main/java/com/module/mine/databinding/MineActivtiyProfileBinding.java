/*
 * Declares the profile screen's binding base type. It holds public final, @NonNull-annotated
 * references to the screen's buttons, avatar and guide images, content layouts, photo and video
 * lists, banner pager, animation view and a texture view. The constructor sets each field once
 * from its arguments and contains no logic of its own. Screen code reads views through these
 * fields instead of looking them up by id.
 */
package com.module.mine.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base.widget.ObservableScrollView;
import com.lib.base.widget.shadow.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineActivtiyProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFirst;
    @NonNull
    public final FrameLayout flSecond;
    @NonNull
    public final ImageView ivBtnBack;
    @NonNull
    public final ImageView ivBtnCancel;
    @NonNull
    public final ImageView ivBtnLearnMore;
    /**
     * CircleImageView draws its image cropped to a circle. Four fields use it: ivCircleOne,
     * ivCircleOneGuide, ivCircleOneShow and ivProfileImg.
     */
    @NonNull
    public final CircleImageView ivCircleOne;
    @NonNull
    public final CircleImageView ivCircleOneGuide;
    @NonNull
    public final CircleImageView ivCircleOneShow;
    @NonNull
    public final ImageView ivNoApplicant;
    @NonNull
    public final CircleImageView ivProfileImg;
    @NonNull
    public final ImageView ivProfileLiveTag;
    @NonNull
    public final ImageView ivProfileSoundEq;
    @NonNull
    public final ImageView ivProfileStarLevel;
    @NonNull
    public final ImageView ivProfileStarLevelCover;
    /**
     * layoutContent is the only ConstraintLayout field and layoutMore the only LinearLayoutCompat
     * field, so code that relies on those layout types must use these two.
     */
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final LinearLayoutCompat layoutMore;
    @NonNull
    public final LinearLayout layoutTitleBar;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llFocus;
    @NonNull
    public final LinearLayout llGft;
    @NonNull
    public final FrameLayout submitFirst;
    @NonNull
    public final View viewMiddle;
    @NonNull
    public final LinearLayout layoutBlock;
    @NonNull
    public final LinearLayout layoutReport;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutUploadVideo;
    @NonNull
    public final LinearLayout layoutUploadVideoTwo;
    @NonNull
    public final LinearLayout layoutVideo1;
    @NonNull
    public final LinearLayout layoutVideo2;
    @NonNull
    public final LinearLayout layoutVideo3;
    @NonNull
    public final LinearLayout layoutVideo4;
    @NonNull
    public final LinearLayout llHome;
    /**
     * Four RecyclerViews. This type attaches no adapter or layout manager to them, so screen code
     * must do that before they can show items.
     */
    @NonNull
    public final RecyclerView rvActiveFriend;
    @NonNull
    public final RecyclerView rvNewActiveFriend;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final ShadowLayout shadowGuide;
    @NonNull
    public final ShadowLayout shadowGuideShow;
    /**
     * step1 to step3 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View step1;
    @NonNull
    public final View step2;
    @NonNull
    public final View step3;
    /**
     * svgaFirst is a LottieAnimationView, so any animation set on it goes through Lottie's API;
     * svgaFirstBg is a plain View.
     */
    @NonNull
    public final LottieAnimationView svgaFirst;
    @NonNull
    public final View svgaFirstBg;
    /**
     * tvBtnRight1 to tvBtnRight5 are five separate fields rather than a collection, so code that
     * loops over them must gather them itself.
     */
    @NonNull
    public final TextView tvBtnActive;
    @NonNull
    public final TextView tvBtnChat;
    @NonNull
    public final TextView tvBtnFto;
    @NonNull
    public final TextView tvBtnHome;
    @NonNull
    public final TextView tvBtnRight1;
    @NonNull
    public final TextView tvBtnRight2;
    @NonNull
    public final TextView tvBtnRight3;
    @NonNull
    public final TextView tvBtnRight4;
    @NonNull
    public final TextView tvBtnRight5;
    @NonNull
    public final TextView tvNoApplicant;
    @NonNull
    public final TextView tvProfileBtn;
    /**
     * A TextureView shows content such as video frames through a SurfaceTexture. That texture is
     * only available once the view is attached and its surface is ready.
     */
    @NonNull
    public final TextureView videoFirst;
    /**
     * BannerViewPager pages through items. Like the lists, it is given no data here.
     */
    @NonNull
    public final BannerViewPager vpPhoto;

    /**
     * Eleven parameters are TextViews and many others share a type. A wrong order at the call site
     * still compiles but binds the wrong views, so callers must keep their argument order aligned
     * with this list.
     */
    public MineActivtiyProfileBinding(Object bindingComponent, View root, int localFieldCount, View topView1, View topView2, FrameLayout flFirst, FrameLayout flSecond, ImageView ivBtnBack, ImageView ivBtnCancel, ImageView ivBtnLearnMore, CircleImageView ivCircleOne, CircleImageView ivCircleOneGuide, CircleImageView ivCircleOneShow, ImageView ivNoApplicant, CircleImageView ivProfileImg, ImageView ivProfileLiveTag, ImageView ivProfileSoundEq, ImageView ivProfileStarLevel, ImageView ivProfileStarLevelCover, ConstraintLayout layoutContent, LinearLayoutCompat layoutMore, LinearLayout layoutParent, LinearLayout layoutTitleBar, LinearLayout llChat, LinearLayout llFocus, LinearLayout llGft, FrameLayout submitFirst, ConstraintLayout innerLayout, View viewMiddle, LinearLayout layoutBlock, LinearLayout layoutReport, LinearLayout layoutShare, LinearLayout layoutUploadVideo, LinearLayout layoutUploadVideoTwo, LinearLayout layoutVideo1, LinearLayout layoutVideo2, LinearLayout layoutVideo3, LinearLayout layoutVideo4, LinearLayout llHome, RecyclerView rvActiveFriend, RecyclerView rvNewActiveFriend, RecyclerView rvPhoto, RecyclerView rvVideo, ObservableScrollView scrollView, ShadowLayout shadowGuide, ShadowLayout shadowGuideShow, View step1, View step2, View step3, LottieAnimationView svgaFirst, View svgaFirstBg, TextView tvBtnActive, TextView tvBtnChat, TextView tvBtnFto, TextView tvBtnHome, TextView tvBtnRight1, TextView tvBtnRight2, TextView tvBtnRight3, TextView tvBtnRight4, TextView tvBtnRight5, TextView tvNoApplicant, TextView tvProfileBtn, TextureView videoFirst, View bottomView1, View bottomView2, BannerViewPager vpPhoto) {
        // localFieldCount tells ViewDataBinding how many observable slots to allocate for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.ivBtnBack = ivBtnBack;
        this.ivBtnCancel = ivBtnCancel;
        this.ivBtnLearnMore = ivBtnLearnMore;
        this.ivCircleOne = ivCircleOne;
        this.ivCircleOneGuide = ivCircleOneGuide;
        this.ivCircleOneShow = ivCircleOneShow;
        this.ivNoApplicant = ivNoApplicant;
        this.ivProfileImg = ivProfileImg;
        this.ivProfileLiveTag = ivProfileLiveTag;
        this.ivProfileSoundEq = ivProfileSoundEq;
        this.ivProfileStarLevel = ivProfileStarLevel;
        this.ivProfileStarLevelCover = ivProfileStarLevelCover;
        this.layoutContent = layoutContent;
        this.layoutMore = layoutMore;
        this.layoutTitleBar = layoutTitleBar;
        this.llChat = llChat;
        this.llFocus = llFocus;
        this.llGft = llGft;
        this.submitFirst = submitFirst;
        this.viewMiddle = viewMiddle;
        this.layoutBlock = layoutBlock;
        this.layoutReport = layoutReport;
        this.layoutShare = layoutShare;
        this.layoutUploadVideo = layoutUploadVideo;
        this.layoutUploadVideoTwo = layoutUploadVideoTwo;
        this.layoutVideo1 = layoutVideo1;
        this.layoutVideo2 = layoutVideo2;
        this.layoutVideo3 = layoutVideo3;
        this.layoutVideo4 = layoutVideo4;
        this.llHome = llHome;
        this.rvActiveFriend = rvActiveFriend;
        this.rvNewActiveFriend = rvNewActiveFriend;
        this.rvPhoto = rvPhoto;
        this.rvVideo = rvVideo;
        this.scrollView = scrollView;
        this.shadowGuide = shadowGuide;
        this.shadowGuideShow = shadowGuideShow;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.svgaFirst = svgaFirst;
        this.svgaFirstBg = svgaFirstBg;
        this.tvBtnActive = tvBtnActive;
        this.tvBtnChat = tvBtnChat;
        this.tvBtnFto = tvBtnFto;
        this.tvBtnHome = tvBtnHome;
        this.tvBtnRight1 = tvBtnRight1;
        this.tvBtnRight2 = tvBtnRight2;
        this.tvBtnRight3 = tvBtnRight3;
        this.tvBtnRight4 = tvBtnRight4;
        this.tvBtnRight5 = tvBtnRight5;
        this.tvNoApplicant = tvNoApplicant;
        this.tvProfileBtn = tvProfileBtn;
        this.videoFirst = videoFirst;
        this.vpPhoto = vpPhoto;
    }
}
