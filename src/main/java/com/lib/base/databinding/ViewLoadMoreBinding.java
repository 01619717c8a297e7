/*
 * Abstract data-binding base for a footer layout whose concrete subclass supplies the root view
 * and the bound child views.
 */
package com.lib.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewLoadMoreBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
     * passes 0.
     */
    public ViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout loadMoreLoadCompleteView, FrameLayout loadMoreLoadEndView,
            FrameLayout loadMoreLoadFailView, LinearLayout loadMoreLoadingView,
            ProgressBar loadingProgress, TextView loadingText, TextView tvPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
