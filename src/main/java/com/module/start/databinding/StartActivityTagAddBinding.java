/*
 * Gives the tag screen typed, non-null references to its title, skip and next labels and the chip
 * group. The implementation class finds them in the layout and passes them once to the
 * constructor, which stores them in final fields.
 */
package com.module.start.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sign-up tag screen. tagLayout is the flowing container the tag views are added to.
 */
public abstract class StartActivityTagAddBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup tagLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  protected StartActivityTagAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup tagLayout, TextView tvNext, TextView tvSkip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }
}
