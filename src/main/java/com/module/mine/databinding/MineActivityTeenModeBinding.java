/*
 * Abstract holder for a teen-mode screen layout. It exposes the root ConstraintLayout, the
 * included toolbar's binding and a TextView as final fields, all supplied by the implementation's
 * constructor.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.LayoutToolsBarBinding;

public abstract class MineActivityTeenModeBinding extends ViewDataBinding{

    public  MineActivityTeenModeBinding(
        	Object bindingComponent,
        	View root,
        	int localFieldCount
            , ConstraintLayout rootLayout
            , LayoutToolsBarBinding layoutToolsBar
            , TextView tvOpenTeenMode
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // layoutToolsBar holds a nested binding rather than a view; its bindings are run through
        // this binding.
        this.layoutToolsBar = layoutToolsBar;
        this.tvOpenTeenMode = tvOpenTeenMode;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutToolsBarBinding layoutToolsBar;

    @NonNull
    public final TextView tvOpenTeenMode;


}
