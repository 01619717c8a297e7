/*
 * Base binding for a relation tab row that holds the root layout, the title text view and two
 * bindable values: the tab and whether it is selected. The getters read the stored fields. The
 * setters are abstract, so a concrete subclass decides how each value reaches the views.
 */
package com.module.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.bean.RelationTab;

public abstract class HomeRelationTabItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * This field is public, unlike mTab, so callers can read or write it directly without going
   * through setSelected.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  protected RelationTab mTab;

  public HomeRelationTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setTab(@Nullable RelationTab tab);

  @Nullable
  public RelationTab getTab() {
    return mTab;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}
