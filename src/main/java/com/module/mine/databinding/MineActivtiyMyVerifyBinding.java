/*
 * Stores nine views of a layout as final fields: a back icon, two LinearLayout rows, a divider
 * View and five TextViews. Values arrive only through the protected constructor, which sets up
 * ViewDataBinding and then assigns each field once.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_my_verify that the code reaches. The fields are named after the layout ids.
 */
public abstract class MineActivtiyMyVerifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout layoutPhone;

    @NonNull
    public final android.widget.LinearLayout layoutVideo;

    @NonNull
    public final android.view.View linePhone;

    @NonNull
    public final android.widget.TextView tvRealNameAction;

    @NonNull
    public final android.widget.TextView tvVideoAction;

    @NonNull
    public final android.widget.TextView tvPhoneAction;

    @NonNull
    public final android.widget.TextView tvRealNameTip;

    @NonNull
    public final android.widget.TextView tvVideoTip;

    /**
     * The parameter order is the contract with MineActivtiyMyVerifyBindingImpl, which passes slots
     * 1 to 9. tvRealNameAction through tvVideoTip are all TextViews, so a swap compiles but points
     * fields at the wrong text.
     */
    protected MineActivtiyMyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout layoutPhone, android.widget.LinearLayout layoutVideo, android.view.View linePhone, android.widget.TextView tvRealNameAction, android.widget.TextView tvVideoAction, android.widget.TextView tvPhoneAction, android.widget.TextView tvRealNameTip, android.widget.TextView tvVideoTip) {
        // Comes first, as Java demands; the arguments go through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutPhone = layoutPhone;
        this.layoutVideo = layoutVideo;
        this.linePhone = linePhone;
        this.tvRealNameAction = tvRealNameAction;
        this.tvVideoAction = tvVideoAction;
        this.tvPhoneAction = tvPhoneAction;
        this.tvRealNameTip = tvRealNameTip;
        this.tvVideoTip = tvVideoTip;
    }
}
