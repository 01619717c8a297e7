/*
 * Binds the add-common-word layout by looking up four required child views by id and keeping them,
 * with the root LinearLayout, in final fields. inflate builds the view tree and hands it to bind.
 * bind wraps the included toolbar in its own LayoutToolsBarBinding and throws if any view is
 * absent, so a returned object always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.chat.R;

public final class ChatAddCommonWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWords;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutToolsBarBinding layoutToolbar;

  @NonNull
  public final TextView tvCount;

  private ChatAddCommonWordBinding(@NonNull LinearLayout rootView, @NonNull EditText etWords,
      @NonNull ImageView ivClear, @NonNull LayoutToolsBarBinding layoutToolbar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etWords = etWords;
    this.ivClear = ivClear;
    this.layoutToolbar = layoutToolbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAddCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAddCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view here lets the parent supply layout
    // params while this method decides on attaching; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.chat_add_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAddCommonWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of the labelled block leaves id pointing at
    // the missing view, which the message after the block names.
    missingId: {
      id = R.id.etWords;
      EditText etWords = ViewBindings.findChildViewById(rootView, id);
      if (etWords == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then passed to its own bind, which checks the
      // toolbar's children the same way.
      LayoutToolsBarBinding binding_layoutToolbar = LayoutToolsBarBinding.bind(layoutToolbar);

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatAddCommonWordBinding((LinearLayout) rootView, etWords, ivClear,
          binding_layoutToolbar, tvCount);
    }
    // getResourceName turns the numeric id into a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
