/*
 * Describes a state view that shows either an empty message or an error with a title, a content
 * text and a retry button, driven by five binding variables. The subclass implements each abstract
 * setter: it stores the value in the matching protected field and schedules a rebind, and the
 * getters return those fields. The alias fields and alias setters let callers reach btnRetry and
 * four of the setters under other names, so they act on the same views and state.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/** Binding of R.layout.layout_empty; LayoutEmptyBindingImpl fills it. */
public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRetry;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvErrorContent;

  @NonNull
  public final android.widget.TextView tvErrorTitle;

  /**
   * These fields back the binding variables and may be null. The subclass passes a null mShowError
   * through safeUnbox, so null counts as false.
   */
  @Nullable
  protected java.lang.String mEmptyText;

  @Nullable
  protected java.lang.String mErrorTitle;

  @Nullable
  protected java.lang.String mErrorContent;

  @Nullable
  protected java.lang.String mRetryText;

  @Nullable
  protected java.lang.Boolean mShowError;

  /** The callers' other names for btnRetry, and the empty-state picture. */
  @NonNull
  public final android.widget.TextView btnReload;

  @NonNull
  public final android.widget.TextView btnAction;

  @NonNull
  public final android.widget.TextView buttonCallback;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * The subclass passes the four views in the order btnRetry, tvEmpty, tvErrorContent,
   * tvErrorTitle. btnReload, btnAction and buttonCallback all receive that same btnRetry object,
   * so text, listeners or visibility set through any of them change the one retry button.
   */
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRetry, android.widget.TextView tvEmpty, android.widget.TextView tvErrorContent, android.widget.TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvEmpty = tvEmpty;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorTitle = tvErrorTitle;
    this.btnReload = btnRetry;
    this.btnAction = btnRetry;
    this.buttonCallback = btnRetry;
    // imageView is not passed in; it is searched for under the root by R.id.iv_empty.
    this.imageView = _root.findViewById(R.id.iv_empty);
  }

  // The setters under the names the callers use.
  public void setEmptyTips(@Nullable String text) { setEmptyText(text); }
  public void setEmptyTip(@Nullable String text) { setEmptyText(text); }
  public void setEmptyType(@Nullable String text) { setEmptyText(text); }
  public void setErrorTips(@Nullable String text) { setErrorContent(text); }
  public void setErrorTip(@Nullable String text) { setErrorContent(text); }
  public void setErrorMessage(@Nullable String text) { setErrorContent(text); }
  public void setTipsContent(@Nullable String text) { setErrorContent(text); }
  public void setButtonText(@Nullable String text) { setRetryText(text); }
  public void setTipsButtonText(@Nullable String text) { setRetryText(text); }
  /**
   * Both forward to setShowError. true switches to the error state: empty text hidden, error
   * title, content and retry button shown. false or null switches back.
   */
  public void setShowButton(@Nullable Boolean show) { setShowError(show); }
  public void setNetError(@Nullable Boolean show) { setShowError(show); }

  /**
   * The subclass stores the text, and it reaches tvEmpty on the next binding pass, not within this
   * call.
   */
  public abstract void setEmptyText(@Nullable java.lang.String emptyText);

  /**
   * Returns the last value stored by setEmptyText, which may not be on screen yet while bindings
   * are pending.
   */
  @Nullable
  public java.lang.String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setErrorTitle(@Nullable java.lang.String errorTitle);

  @Nullable
  public java.lang.String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setErrorContent(@Nullable java.lang.String errorContent);

  @Nullable
  public java.lang.String getErrorContent() {
    return mErrorContent;
  }

  public abstract void setRetryText(@Nullable java.lang.String retryText);

  @Nullable
  public java.lang.String getRetryText() {
    return mRetryText;
  }

  /**
   * Takes a Boolean, so null is accepted and then shows the same state as false.
   */
  public abstract void setShowError(@Nullable java.lang.Boolean showError);

  @Nullable
  public java.lang.Boolean getShowError() {
    return mShowError;
  }

  /**
   * Inflates the state view; it is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_empty, root, attachToRoot);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_empty, null, false);
  }

  /**
   * The view must come from layout_empty for the cast to the binding type to hold.
   */
  public static LayoutEmptyBinding bind(@NonNull View view) {
    return (LayoutEmptyBinding) ViewDataBinding.bind(null, view, R.layout.layout_empty);
  }
}
