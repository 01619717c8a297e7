/*
 * Finds the two intro texts of R.layout.view_empty_guard by id and holds them together with the
 * root. inflate creates the view and hands it to bind, which throws when either text is missing.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

/** View binding of R.layout.view_empty_guard, the empty state of the guard lists. */
public final class ViewEmptyGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView and getRoot(), exposed publicly to callers.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSweetIntro;

  private ViewEmptyGuardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIntro,
      @NonNull TextView tvSweetIntro) {
    this.rootView = rootView;
    this.root = rootView;
    this.tvIntro = tvIntro;
    this.tvSweetIntro = tvSweetIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; with attachToParent true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_empty_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyGuardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception names the view not found: tv_intro if the
    // first lookup fails, or tv_sweet_intro if only the second does.
    int id = R.id.tv_intro;
    TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
    if (tvIntro != null) {
      id = R.id.tv_sweet_intro;
      TextView tvSweetIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetIntro != null) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ViewEmptyGuardBinding((ConstraintLayout) rootView, tvIntro, tvSweetIntro);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
