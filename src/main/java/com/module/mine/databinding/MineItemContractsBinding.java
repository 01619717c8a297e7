/*
 * Abstract ViewDataBinding base taking the binding component, root, local field count and twenty
 * views. It forwards the first three to ViewDataBinding and stores rootLayout, the thirteenth
 * view, as a final field.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineItemContractsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass the views in exactly this order; MineItemContractsBindingImpl casts
     * each array slot to the type at its position.
     */
    public MineItemContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout flFollow, ImageView ivCall, RoundImageView ivHead, ImageView ivMsg, CircleImageView ivState, ImageView ivVip, LinearLayout layoutCharm, LinearLayout layoutReal, LinearLayout layoutRiches, LinearLayout layoutState, FrameLayout layoutUnfollow, LinearLayout layoutVip, ConstraintLayout rootLayout, LinearLayout llFollow, LinearLayout llUnfollow, TextView tvCharmTop, TextView tvIntro, TextView tvName, TextView tvRichesTop, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
