/*
 * Declares the binding for the chat_activity_search layout: a search EditText with back and search
 * icons, the toolbar ConstraintLayout, a search LinearLayout, a results RecyclerView and a search
 * TextView. Its static inflate and bind overloads all resolve to ViewDataBinding helpers with that
 * layout id. The overloads without a component use DataBindingUtil's default one.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.chat.R;

public abstract class ChatActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Here the toolbar is a plain ConstraintLayout view, not an included binding.
   */
  @NonNull
  public final ConstraintLayout layoutToolsBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the seven views as handed over by the concrete subclass; _localFieldCount is the number
   * of observable slots that subclass tracks.
   */
  public ChatActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivSearch, ConstraintLayout layoutToolsBar,
      LinearLayout llSearch, RecyclerView rvSearchResult, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutToolsBar = layoutToolsBar;
    this.llSearch = llSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ChatActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_activity_search into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ChatActivitySearchBinding>inflateInternal(inflater, R.layout.chat_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<ChatActivitySearchBinding>inflateInternal(inflater, R.layout.chat_activity_search, null, false, component);
  }

  public static ChatActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from chat_activity_search; the cast assumes the returned
    // binding is for this layout.
    return (ChatActivitySearchBinding)bind(component, view, R.layout.chat_activity_search);
  }
}
