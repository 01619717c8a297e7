/*
 * Declares the data-binding base for the chat_layout_search_empty layout: ten views exposed as
 * final fields, among them a TagFlowLayout, and one SearchViewModel variable that the generated
 * subclass reads to set their text and visibility. The static inflate and bind overloads all
 * resolve to that layout and fall back to the default binding component when none is passed.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;
import com.module.chat.page.viewmodel.SearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ChatLayoutSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final ConstraintLayout layoutToolsBar;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final ConstraintLayout llEmptyPage;

  @NonNull
  public final TagFlowLayout tflHistory;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvSearchPre;

  @NonNull
  public final TextView tvSearchSuf;

  /**
   * Set it through setVm so the subclass marks it dirty; the subclass then observes the model's
   * input, showHistory and haveHistory fields.
   */
  @Bindable
  public SearchViewModel mVm;

  /**
   * Arguments arrive in the order the subclass casts its mapped view slots, and _localFieldCount
   * is the number of observables the subclass can register, three in this case.
   */
  public ChatLayoutSearchEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ImageView ivHistoryDelete,
      ConstraintLayout layoutToolsBar, Guideline lineTop, ConstraintLayout llEmptyPage,
      TagFlowLayout tflHistory, TextView tvSearchContent, TextView tvSearchHistory,
      TextView tvSearchPre, TextView tvSearchSuf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.ivHistoryDelete = ivHistoryDelete;
    this.layoutToolsBar = layoutToolsBar;
    this.lineTop = lineTop;
    this.llEmptyPage = llEmptyPage;
    this.tflHistory = tflHistory;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchPre = tvSearchPre;
    this.tvSearchSuf = tvSearchSuf;
  }

  /**
   * Implemented by the subclass, which stores the model, sets its dirty bit, notifies listeners
   * and schedules a rebind.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data-binding runtime, which builds the binding class for
    // that layout.
    return ViewDataBinding.<ChatLayoutSearchEmptyBinding>inflateInternal(inflater, R.layout.chat_layout_search_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLayoutSearchEmptyBinding>inflateInternal(inflater, R.layout.chat_layout_search_empty, null, false, component);
  }

  public static ChatLayoutSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a chat_layout_search_empty layout.
    return (ChatLayoutSearchEmptyBinding)bind(component, view, R.layout.chat_layout_search_empty);
  }
}
