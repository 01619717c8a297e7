/*
 * Declares the views and bindable values of the update dialog for a subclass to bind. The
 * constructor stores view references in final fields. The abstract setters let a subclass take a
 * version name, content text, force-update, show-progress and cancelable flags, and an observable
 * progress value.
 */
package com.lib.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding for the <code>dialog_update.xml</code> layout file.
 * This class provides type-safe access to all the views declared in your layout file.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * This is the root of the layout, passed separately from _root, which goes only to the
   * superclass.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPositive;

  @NonNull
  public final TextView textNegative;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textSubtitle;

    public abstract void setVersionName(@Nullable String value);

  public abstract void setContent(@Nullable String value);

    /**
     * A Boolean box allows null, so an unset flag stays distinct from false.
     */
    public abstract void setForceUpdate(@Nullable Boolean value);

    public abstract void setShowProgress(@Nullable Boolean value);

    /**
     * Takes the observable field itself rather than an Integer, so later changes to its value can
     * be watched without calling the setter again.
     */
    public abstract void setProgressValue(@Nullable ObservableField<Integer> value);

    public abstract void setCancelable(@Nullable Boolean value);

  /**
   * Views arrive in this parameter order, which is not the order of the fields, so callers must
   * match each argument by position.
   */
  public DialogUpdateBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView textVersion, @NonNull TextView textContent,
      @NonNull TextView textPositive, @NonNull TextView textNegative,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageView imageIcon,
      @NonNull Guideline guidelineCenter, @NonNull ConstraintLayout layoutRoot,
      @NonNull ProgressBar progressDownload, @NonNull Space spaceTop, @NonNull Space spaceBottom,
      @NonNull TextView textSize, @NonNull TextView textSubtitle) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.textVersion = textVersion;
    this.textContent = textContent;
    this.textPositive = textPositive;
    this.textNegative = textNegative;
    this.guidelineCenter = guidelineCenter;
    this.layoutRoot = layoutRoot;
    this.progressDownload = progressDownload;
    this.textSize = textSize;
    this.textSubtitle = textSubtitle;
  }
  @Bindable
  public String versionName;
  @Bindable
  public String updateContent;
  @Bindable
  public Boolean forceUpdate;
  @Bindable
  public Boolean showProgress;
  @Bindable
  public ObservableField<Integer> progressValue;
  @Bindable
  public Boolean cancelable;
}
