/*
 * Defines the typed handle for the home_layout_empty panel. It exposes the retry TextView and five
 * bindable values: four strings and a Boolean that chooses which group of views is shown. Each
 * value has a getter that returns the stored field and an abstract setter. A subclass stores the
 * value, marks it dirty and applies it to the views on the next binding pass.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The empty/error panel under a list: the empty text, or (showError) the error title, message and retry button.
 */
public abstract class HomeLayoutEmptyBinding extends ViewDataBinding {
  /**
   * The retry view is exposed as a public field, unlike the three TextViews that show the other
   * texts.
   */
  @NonNull
  public final android.widget.TextView tvRetry;

  /**
   * Text shown while showError is false or null.
   */
  @Bindable
  protected java.lang.String mEmptyText;

  /**
   * Shown only while showError is true.
   */
  @Bindable
  protected java.lang.String mErrorMessage;

  @Bindable
  protected java.lang.String mErrorTitle;

  @Bindable
  protected java.lang.String mRetryText;

  /**
   * This is a boxed Boolean, so null is allowed. The subclass unboxes null as false, which shows
   * the empty text.
   */
  @Bindable
  protected java.lang.Boolean mShowError;

  /**
   * Only tvRetry is passed in. The other views this panel binds are kept by the subclass.
   */
  protected HomeLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRetry = tvRetry;
  }

  /**
   * Like the other setters, this only schedules the view update; the text is applied on the next
   * binding pass.
   */
  public abstract void setEmptyText(@Nullable java.lang.String emptyText);

  @Nullable
  public java.lang.String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setErrorMessage(@Nullable java.lang.String errorMessage);

  @Nullable
  public java.lang.String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setErrorTitle(@Nullable java.lang.String errorTitle);

  @Nullable
  public java.lang.String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setRetryText(@Nullable java.lang.String retryText);

  @Nullable
  public java.lang.String getRetryText() {
    return mRetryText;
  }

  /**
   * Switches which views are visible on the next pass. Text values that were set earlier are kept.
   */
  public abstract void setShowError(@Nullable java.lang.Boolean showError);

  @Nullable
  public java.lang.Boolean getShowError() {
    return mShowError;
  }

  @NonNull
  public static HomeLayoutEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_layout_empty, root, attachToRoot);
  }

  public static HomeLayoutEmptyBinding bind(@NonNull View view) {
    return (HomeLayoutEmptyBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
