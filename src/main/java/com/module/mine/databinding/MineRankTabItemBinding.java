/*
 * Abstract data-binding class for a rank tab item. It holds the item's root ConstraintLayout and
 * tab TextView plus two bindable variables, mItem and mSelected. Subclasses must implement setItem
 * and setSelected, and both parameters are marked nullable.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.bean.GiftTab;

public abstract class MineRankTabItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tabText;

    @Bindable
    public GiftTab mItem;
    /**
     * Boxed Boolean, so null is a third possible state besides true and false.
     */
    @Bindable
    public Boolean mSelected;

    public MineRankTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView tabText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabText = tabText;
    }

    public abstract void setItem(@Nullable GiftTab item);

    public abstract void setSelected(@Nullable Boolean selected);
}
