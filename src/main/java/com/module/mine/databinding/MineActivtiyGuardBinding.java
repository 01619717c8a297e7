/*
 * Collects eight views of a two-tab layout into final fields: back button, help area, two tab
 * titles with their background views, title bar and a ViewPager. The protected constructor
 * initializes ViewDataBinding, then sets each field once.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_guard: the views its screen reads, reached by id.
 */
public abstract class MineActivtiyGuardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.FrameLayout helpLayout;

  @NonNull
  public final android.widget.TextView tabOneTitle;

  @NonNull
  public final android.widget.TextView tabTwoTitle;

  @NonNull
  public final android.widget.FrameLayout titleBarLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.view.View viewTabBg1;

  @NonNull
  public final android.view.View viewTabBg2;

  /**
   * Order matters: tabOneTitle/tabTwoTitle and viewTabBg1/viewTabBg2 are same-typed pairs.
   * Swapping either pair compiles but flips which view each field refers to.
   */
  protected MineActivtiyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.FrameLayout helpLayout,
      android.widget.TextView tabOneTitle,
      android.widget.TextView tabTwoTitle,
      android.widget.FrameLayout titleBarLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      android.view.View viewTabBg1,
      android.view.View viewTabBg2) {
    // Superclass setup comes first, as Java requires, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpLayout = helpLayout;
    this.tabOneTitle = tabOneTitle;
    this.tabTwoTitle = tabTwoTitle;
    this.titleBarLayout = titleBarLayout;
    this.viewPager = viewPager;
    this.viewTabBg1 = viewTabBg1;
    this.viewTabBg2 = viewTabBg2;
  }
}
