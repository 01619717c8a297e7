/*
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root and local
 * field count to ViewDataBinding, and stores the ninth of its fifteen views, rootLayout, as a
 * final field.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineItemBrowsedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * MineItemBrowsedBindingImpl passes its array slots in this parameter order, with slot 0 as
     * rootLayout.
     */
    public MineItemBrowsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RoundImageView ivHead, CircleImageView ivState, ImageView ivVip, LinearLayout layoutCharm, LinearLayout layoutReal, LinearLayout layoutRiches, LinearLayout layoutState, LinearLayout layoutVip, ConstraintLayout rootLayout, TextView tvCharmTop, TextView tvIntro, TextView tvName, TextView tvRichesTop, TextView tvState, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
