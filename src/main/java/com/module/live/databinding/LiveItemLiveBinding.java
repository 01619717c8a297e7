/*
 * Base binding for one live list row, keeping the row's root ConstraintLayout as its field. The
 * constructor receives the row's views as typed parameters, which the concrete binding fills by
 * position from its mapped slots. _localFieldCount is passed on to ViewDataBinding.
 */
package com.module.live.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base.widget.RoundImageView;

public abstract class LiveItemLiveBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public LiveItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, ImageView ivCall, ImageView ivClose, RoundImageView ivCover,
      ImageView ivVoice, LinearLayout layoutCharm, LinearLayout layoutRiches,
      ConstraintLayout rootLayout, LinearLayoutCompat llLocation, LinearLayout llState,
      View stateActive, View stateBusy, View stateLine, LottieAnimationView stateLineVideo,
      View stateOffline, TextView tvCharmTop, TextView tvGoldMinute, TextView tvLocation,
      TextView tvName, TextView tvRichesTop, TextView tvState, SurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete binding clears the inflation tag on this view right after construction.
    this.rootLayout = rootLayout;
  }
}
