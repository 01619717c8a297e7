/*
 * Holds references to the views of a template row and three bindable values: the template bean, a
 * checked flag and a number. The setters are abstract and left to the subclass, and each getter
 * returns its stored field, so it yields null until a value has been written. The checked flag and
 * the number are boxed Boolean and Integer, so callers that unbox them must handle null first.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One chat-up template row: text, photo and voice parts, audit state, and the template, checked flag and count it shows.
 */
public abstract class MineItemChatUpTemplateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.ImageView ivAudio;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivPhoto;

    @NonNull
    public final android.widget.ImageView ivChecked;

    @NonNull
    public final android.widget.ImageView ivModify;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.view.View lineBottom;

    @NonNull
    public final android.view.View lineTop;

    /**
     * Despite its name, this is a LinearLayout, not a Lottie view; the Lottie animation is
     * lottieAudioPlaying below.
     */
    @NonNull
    public final android.widget.LinearLayout lottieAudio;

    @NonNull
    public final android.widget.LinearLayout llChatUp;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAudioPlaying;

    @NonNull
    public final android.view.View spaceStatus;

    @NonNull
    public final android.view.View spaceTop;

    @NonNull
    public final android.widget.TextView tvVoiceLength;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvSetting;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTemplateName;

    @NonNull
    public final android.widget.TextView tvTemplateNum;

    /**
     * Read back by getTemplate; it stays null until a value is written through the subclass's
     * setTemplate.
     */
    @Bindable
    protected com.lib.common.bean.ChatUpTemplateBean mTemplate;

    /**
     * A boxed Boolean, so null is distinct from false; writing if (getChecked()) throws
     * NullPointerException while it is unset.
     */
    @Bindable
    protected Boolean mChecked;

    /**
     * An Integer, so int n = getTemplateNum() throws NullPointerException while no number has been
     * set or after null is set.
     */
    @Bindable
    protected Integer mTemplateNum;

    /**
     * Views are matched by position, and many parameters are TextView or View, so a subclass
     * passing two of them in swapped order still compiles.
     */
    protected MineItemChatUpTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            android.widget.ImageView ivAudio,
            com.lib.base.widget.RoundImageView ivPhoto,
            android.widget.ImageView ivChecked,
            android.widget.ImageView ivModify,
            android.widget.ImageView ivStatus,
            android.view.View lineBottom,
            android.view.View lineTop,
            android.widget.LinearLayout lottieAudio,
            android.widget.LinearLayout llChatUp,
            com.airbnb.lottie.LottieAnimationView lottieAudioPlaying,
            android.view.View spaceStatus,
            android.view.View spaceTop,
            android.widget.TextView tvVoiceLength,
            android.widget.TextView tvContent,
            android.widget.TextView tvSetting,
            android.widget.TextView tvStatus,
            android.widget.TextView tvTemplateName,
            android.widget.TextView tvTemplateNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivAudio = ivAudio;
        this.ivPhoto = ivPhoto;
        this.ivChecked = ivChecked;
        this.ivModify = ivModify;
        this.ivStatus = ivStatus;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.lottieAudio = lottieAudio;
        this.llChatUp = llChatUp;
        this.lottieAudioPlaying = lottieAudioPlaying;
        this.spaceStatus = spaceStatus;
        this.spaceTop = spaceTop;
        this.tvVoiceLength = tvVoiceLength;
        this.tvContent = tvContent;
        this.tvSetting = tvSetting;
        this.tvStatus = tvStatus;
        this.tvTemplateName = tvTemplateName;
        this.tvTemplateNum = tvTemplateNum;
    }

    public abstract void setTemplate(@Nullable com.lib.common.bean.ChatUpTemplateBean template);

    @Nullable
    public com.lib.common.bean.ChatUpTemplateBean getTemplate() {
        return mTemplate;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setTemplateNum(@Nullable Integer templateNum);

    @Nullable
    public Integer getTemplateNum() {
        return mTemplateNum;
    }
}
