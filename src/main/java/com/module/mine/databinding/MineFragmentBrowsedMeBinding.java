package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.ViewErrorNormalBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handles to the views of the browsed-me fragment layout. Each field is assigned once in the
 * constructor.
 */
public abstract class MineFragmentBrowsedMeBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final ImageView avatarMore;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * This is the binding of an included layout, not a View. Update or rebind it through its own
   * methods.
   */
  @NonNull
  public final ViewErrorNormalBinding errorLayout;

  @NonNull
  public final LinearLayout noVipLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView goEditText;

  @NonNull
  public final TextView goVipText;

  @NonNull
  public final TextView noVipNumText;

  @NonNull
  public final CircleImageView avatarTwo;

  /**
   * Parameter order differs from field order: avatarTwo is second here but declared last. Callers
   * must pass views in this parameter order, because the arguments are positional.
   */
  public MineFragmentBrowsedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      ImageView avatarMore, LinearLayout emptyLayout, ViewErrorNormalBinding errorLayout,
      LinearLayout noVipLayout, LinearLayout numLayout, FrameLayout tipLayout,
      RecyclerView listRecyclerView, SwipeRefreshLayout refreshLayout, TextView goEditText,
      TextView goVipText, TextView noVipNumText) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.avatarMore = avatarMore;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.noVipLayout = noVipLayout;
    this.numLayout = numLayout;
    this.tipLayout = tipLayout;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
    this.goEditText = goEditText;
    this.goVipText = goVipText;
    this.noVipNumText = noVipNumText;
  }
}
