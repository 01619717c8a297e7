/*
 * Declares the abstract data-binding class for a rank list row, extending ViewDataBinding. A
 * concrete subclass maps the inflated views and passes them to the constructor. The constructor
 * hands the binding component, root and observed-field count to the superclass and keeps the row's
 * ConstraintLayout as rootLayout.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineItemRankTotalBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The views arrive in the order the subclass lists them; of these, this constructor stores
     * rootLayout.
     */
    public MineItemRankTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHead
        , LinearLayout layoutCharm
        , LinearLayout layoutRiches
        , ConstraintLayout rootLayout
        , LinearLayout llFollow
        , LinearLayout llUnfollow
        , TextView tvCharmTop
        , TextView tvName
        , TextView tvPosition
        , TextView tvRichesTop
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
