/*
 * Keeps typed references to the nineteen views of the match-success layout as public final fields,
 * giving screen code direct access to them without id lookups. The protected constructor assigns
 * every field once from views the implementing subclass has cast, and the fields never change
 * afterwards. All state handling stays in ViewDataBinding.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the match-success screen: both users with their levels and the countdown to the call.
 */
public abstract class MatchActivtiySuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * CircleImageView, from the hdodenhof library, draws its image cropped to a circle; both head
     * views use it.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHeadMe;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHeadOther;

    @NonNull
    public final android.widget.FrameLayout layoutCharmMe;

    @NonNull
    public final android.widget.FrameLayout layoutCharmOther;

    /**
     * LinearLayoutCompat is the AppCompat variant of LinearLayout, used here by layoutFind,
     * layoutMe and layoutTime.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFind;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutMe;

    /**
     * Despite its layout prefix this field is an SVGAImageView, a view that plays SVGA animations,
     * not a container; code that treats it as a ViewGroup would not compile.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView layoutOther;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTime;

    @NonNull
    public final android.widget.FrameLayout layoutVipMe;

    @NonNull
    public final android.widget.FrameLayout layoutVipOther;

    @NonNull
    public final android.widget.TextView tvCharmMe;

    @NonNull
    public final android.widget.TextView tvCharmOther;

    @NonNull
    public final android.widget.TextView tvMatchName;

    @NonNull
    public final android.widget.TextView tvNameMe;

    @NonNull
    public final android.widget.TextView tvNameOther;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvVipMe;

    @NonNull
    public final android.widget.TextView tvVipOther;

    /**
     * The nineteen view parameters follow bindings slots 1 to 19 of the implementing class. Eight
     * of them are plain TextViews, so a reordering would compile and silently swap texts.
     */
    protected MatchActivtiySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, de.hdodenhof.circleimageview.CircleImageView ivHeadMe, de.hdodenhof.circleimageview.CircleImageView ivHeadOther, android.widget.FrameLayout layoutCharmMe, android.widget.FrameLayout layoutCharmOther, androidx.appcompat.widget.LinearLayoutCompat layoutFind, androidx.appcompat.widget.LinearLayoutCompat layoutMe, com.opensource.svgaplayer.SVGAImageView layoutOther, androidx.appcompat.widget.LinearLayoutCompat layoutTime, android.widget.FrameLayout layoutVipMe, android.widget.FrameLayout layoutVipOther, android.widget.TextView tvCharmMe, android.widget.TextView tvCharmOther, android.widget.TextView tvMatchName, android.widget.TextView tvNameMe, android.widget.TextView tvNameOther, android.widget.TextView tvTime, android.widget.TextView tvVipMe, android.widget.TextView tvVipOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHeadMe = ivHeadMe;
        this.ivHeadOther = ivHeadOther;
        this.layoutCharmMe = layoutCharmMe;
        this.layoutCharmOther = layoutCharmOther;
        this.layoutFind = layoutFind;
        this.layoutMe = layoutMe;
        this.layoutOther = layoutOther;
        this.layoutTime = layoutTime;
        this.layoutVipMe = layoutVipMe;
        this.layoutVipOther = layoutVipOther;
        this.tvCharmMe = tvCharmMe;
        this.tvCharmOther = tvCharmOther;
        this.tvMatchName = tvMatchName;
        this.tvNameMe = tvNameMe;
        this.tvNameOther = tvNameOther;
        this.tvTime = tvTime;
        this.tvVipMe = tvVipMe;
        this.tvVipOther = tvVipOther;
    }
}
