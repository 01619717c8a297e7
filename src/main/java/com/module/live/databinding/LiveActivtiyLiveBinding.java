/*
 * Abstract data binding base for the live activity layout; its constructor forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.module.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LiveActivtiyLiveBinding extends ViewDataBinding {
  public LiveActivtiyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
