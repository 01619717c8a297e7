/*
 * Holds typed references to the views of the chat_simple_player_view layout: a SurfaceView for
 * video, a play image, a linear progress bar with its action image, progress and total time texts,
 * and a Group over the progress controls. inflate puts the layout's views straight into a
 * caller-supplied parent, then bind looks up each child by ID under that parent, so the parent
 * itself becomes the root. bind checks the IDs in a fixed order and fails on the first one absent,
 * so removing or renaming one of these IDs shows up here as an exception instead of as a null
 * field later.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.module.chat.R;

import java.util.Objects;

public final class ChatSimplePlayerViewBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was passed to bind; this layout gets no
   * separate root element of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  @NonNull
  public final ImageView videoProgressAction;

  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides all the views it
   * references together; it is not a container.
   */
  @NonNull
  public final Group videoProgressLayout;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final TextView videoTotalTime;

  @NonNull
  public final SurfaceView videoView;

  private ChatSimplePlayerViewBinding(@NonNull View rootView, @NonNull ImageView videoPlay,
      @NonNull LinearProgressIndicator videoProgress, @NonNull ImageView videoProgressAction,
      @NonNull Group videoProgressLayout, @NonNull TextView videoProgressTime,
      @NonNull TextView videoTotalTime, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
    this.videoProgress = videoProgress;
    this.videoProgressAction = videoProgressAction;
    this.videoProgressLayout = videoProgressLayout;
    this.videoProgressTime = videoProgressTime;
    this.videoTotalTime = videoTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are inflated directly into it; this layout
    // cannot be created standalone.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent right away, so the caller must not
    // add them again.
    inflater.inflate(R.layout.chat_simple_player_view, parent);
    return ChatSimplePlayerViewBinding.bind(parent);
  }

  @NonNull
  public static ChatSimplePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves this block id names the missing
    // view; the first absent ID wins and later IDs are not checked.
    missingId: {
      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_progress;
      LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_progress_action;
      ImageView videoProgressAction = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressAction == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      Group videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_progress_time;
      TextView videoProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressTime == null) {
        break missingId;
      }

      id = R.id.video_total_time;
      TextView videoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ChatSimplePlayerViewBinding(rootView, videoPlay, videoProgress,
          videoProgressAction, videoProgressLayout, videoProgressTime, videoTotalTime, videoView);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
