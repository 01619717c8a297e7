/*
 * Abstract holder for a layout's delete and play images, two LinearLayoutCompat groups, a
 * MyCircleProgress and two TextViews. The subclass passes the inflated views into the constructor,
 * which stores them in these final fields.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lib.video.widget.MyCircleProgress;

public abstract class MineActivityEditAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat layoutSave;

  @NonNull
  public final LinearLayoutCompat layoutAgain;

  @NonNull
  public final MyCircleProgress progress;

  @NonNull
  public final TextView tvRecordAgain;

  @NonNull
  public final TextView tvTime;

  public MineActivityEditAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivPlay, LinearLayoutCompat layoutAdd,
      LinearLayoutCompat layoutImage, FrameLayout titleBar, View topLine,
      MyCircleProgress progress, TextView tvAudio, TextView tvRecordAgain, TextView tvTime,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    // layoutSave receives the argument named layoutAdd, and layoutAgain receives the one named
    // layoutImage. Callers must therefore pass views in parameter order, not by field name.
    this.layoutSave = layoutAdd;
    this.layoutAgain = layoutImage;
    this.tvTime = tvTime;
    this.progress = progress;
    this.tvRecordAgain = tvRecordAgain;
  }
}
