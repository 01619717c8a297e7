/*
 * Gives the publish layout typed, final references to its ScrollEditText editor, RecyclerView,
 * video frame with album and delete icons, drag tip, location row, progress view, and cancel and
 * publish text views. DynamicActivityPublishBindingImpl finds fourteen views plus the root and
 * passes them in. The constructor sets up ViewDataBinding, then stores the views this class
 * exposes as fields.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.dynamic.widget.CircleProcessNumView;
import com.module.dynamic.widget.ScrollEditText;

public abstract class DynamicActivityPublishBinding extends ViewDataBinding {

  @NonNull
  public final ScrollEditText editContent;

  @NonNull
  public final ImageView ivVideoAlbum;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final LinearLayout layoutDragTip;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final FrameLayout layoutVideo;

  /**
   * A CircleProcessNumView from the module's widget package, taken from slot 7 of the bindings
   * array.
   */
  @NonNull
  public final CircleProcessNumView processNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPub;

  public DynamicActivityPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollEditText editContent, LinearLayout flTop, ImageView ivVideoAlbum,
      ImageView ivVideoDelete, LinearLayout layoutDragTip, LinearLayout layoutLocation,
      FrameLayout layoutMedia, LinearLayoutCompat layoutTop, FrameLayout layoutVideo,
      CircleProcessNumView processNum, RecyclerView recyclerView, TextView tvCancel,
      TextView tvLocation, TextView tvPub) {
    // ViewDataBinding is initialised first with the root and the observed-field count, which the
    // subclass passes as 0; the view fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.ivVideoAlbum = ivVideoAlbum;
    this.ivVideoDelete = ivVideoDelete;
    this.layoutDragTip = layoutDragTip;
    this.layoutLocation = layoutLocation;
    this.layoutVideo = layoutVideo;
    this.processNum = processNum;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.tvPub = tvPub;
  }
}
