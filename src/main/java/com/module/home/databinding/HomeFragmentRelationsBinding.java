/*
 * Defines the typed handle for the home_fragment_relations layout. It holds three final view
 * references that the constructor sets once. Two static entry points hand the work of inflating
 * the layout, or of finding the binding for an existing view, to DataBindingUtil, which returns a
 * concrete subclass.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The relations page: tabs over a pager.
 */
public abstract class HomeFragmentRelationsBinding extends ViewDataBinding {
  @NonNull
  public final HomeLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Subclasses pass in the views they found in the inflated tree. Because the fields are final,
   * these references cannot be replaced after construction.
   */
  protected HomeFragmentRelationsBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeLayoutEmptyBinding layoutEmpty, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentRelationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_fragment_relations, root, attachToRoot);
  }

  public static HomeFragmentRelationsBinding bind(@NonNull View view) {
    return (HomeFragmentRelationsBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
