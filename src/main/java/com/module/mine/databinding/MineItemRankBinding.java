/*
 * Abstract base of the rank row binding. It keeps the four row views, each assigned once in the
 * constructor, and the current rankInfo bean, which only subclasses write.
 */
package com.module.mine.databinding;

import android.view.View;

import com.module.mine.bean.RankListBean;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_item_rank: one rank row; the row's views show the bound rankInfo.
 */
public abstract class MineItemRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvValue;

  @Nullable
  protected RankListBean mRankInfo;

  /**
   * The subclass passes the views in this parameter order, so swapping the three TextView
   * arguments would still compile but put text into the wrong view.
   */
  public MineItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead,
      TextView tvName,
      TextView tvRanking,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
  }

  public abstract void setRankInfo(@Nullable RankListBean rankInfo);

  /**
   * Returns the bean last given to setRankInfo, or null before any was set.
   */
  @Nullable
  public RankListBean getRankInfo() {
    return mRankInfo;
  }
}
