/*
 * Keeps typed references to the views of the accost-template layout, so screen code reaches them
 * as fields instead of looking them up by id. A data-binding subclass finds each view and hands
 * them all to the protected constructor, which only stores them. The class declares no bindable
 * variables, so nothing here changes view content; all text, images and progress are set from
 * outside through these fields.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the new accost template page: text, photo and voice parts, publish button.
 */
public abstract class MineActivityAccostTemplateNewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editContent;

    @NonNull
    public final android.widget.ImageView ivAudioState;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivPhoto;

    @NonNull
    public final android.widget.FrameLayout layoutAdd;

    @NonNull
    public final android.widget.FrameLayout layoutImage;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;

    /**
     * The field type must match the view class used in the layout. If it does not, the subclass's
     * cast of the looked-up view throws when the binding is built.
     */
    @NonNull
    public final com.lib.video.widget.MyCircleProgress progress;

    @NonNull
    public final android.widget.TextView tvAudio;

    @NonNull
    public final android.widget.TextView tvBottomTag;

    @NonNull
    public final android.widget.TextView tvContentLimit;

    @NonNull
    public final android.widget.TextView tvImg;

    @NonNull
    public final android.widget.TextView tvPub;

    @NonNull
    public final android.widget.TextView tvRecordAgain;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTopTitle;

    /**
     * The arguments are positional and follow the field order. Several of them share a type (seven
     * TextViews), so passing two in the wrong order still compiles but silently wires a field to
     * the wrong view.
     */
    protected MineActivityAccostTemplateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatEditText editContent,
            android.widget.ImageView ivAudioState,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivDelete,
            com.lib.base.widget.RoundImageView ivPhoto,
            android.widget.FrameLayout layoutAdd,
            android.widget.FrameLayout layoutImage,
            androidx.appcompat.widget.LinearLayoutCompat layoutTop,
            com.lib.video.widget.MyCircleProgress progress,
            android.widget.TextView tvAudio,
            android.widget.TextView tvBottomTag,
            android.widget.TextView tvContentLimit,
            android.widget.TextView tvImg,
            android.widget.TextView tvPub,
            android.widget.TextView tvRecordAgain,
            android.widget.TextView tvTime,
            android.widget.TextView tvTopTitle) {
        // Java requires the ViewDataBinding constructor to run first. It keeps the binding
        // component and root, and sizes its observer slots from _localFieldCount, before any field
        // below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.ivAudioState = ivAudioState;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.layoutAdd = layoutAdd;
        this.layoutImage = layoutImage;
        this.layoutTop = layoutTop;
        this.progress = progress;
        this.tvAudio = tvAudio;
        this.tvBottomTag = tvBottomTag;
        this.tvContentLimit = tvContentLimit;
        this.tvImg = tvImg;
        this.tvPub = tvPub;
        this.tvRecordAgain = tvRecordAgain;
        this.tvTime = tvTime;
        this.tvTopTitle = tvTopTitle;
    }
}
