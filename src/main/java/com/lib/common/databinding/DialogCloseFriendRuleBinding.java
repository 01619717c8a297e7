/*
 * Exposes the close-friend rule dialog's content and confirm views and a single content string.
 * getContent returns the last string given to setContent; the subclass stores that string before
 * scheduling the rebind that shows it. inflate and bind create that subclass for this layout.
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

/** Binding of R.layout.dialog_close_friend_rule; DialogCloseFriendRuleBindingImpl fills it. */
public abstract class DialogCloseFriendRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Null until set. A null value clears the content view on the next pass.
   */
  @Nullable
  protected java.lang.String mContent;

  protected DialogCloseFriendRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmText, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogCloseFriendRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // To keep the root's layout parameters without attaching it, pass the parent with attachToRoot
    // false.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_close_friend_rule, root, attachToRoot);
  }

  @NonNull
  public static DialogCloseFriendRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_close_friend_rule, null, false);
  }

  public static DialogCloseFriendRuleBinding bind(@NonNull View view) {
    return (DialogCloseFriendRuleBinding) ViewDataBinding.bind(null, view, R.layout.dialog_close_friend_rule);
  }
}
