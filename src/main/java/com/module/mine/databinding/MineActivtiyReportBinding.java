/*
 * Holds the report screen's views that callers use as final fields, filled once by the constructor
 * from the views MineActivtiyReportBindingImpl maps out of the layout.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MineActivtiyReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final LinearLayoutCompat typeLayout;
    /**
     * Arguments arrive in exactly this order from the Impl's super call, so adding or moving a
     * parameter means changing both places. Field names differ from parameter names; for example,
     * layoutType is stored in typeLayout.
     */
    public MineActivtiyReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText reasonEdit, ImageView backImage, LinearLayoutCompat layoutEdit, FrameLayout layoutTitleBar, LinearLayoutCompat layoutType, View lineTop, TextView nextButton, RecyclerView listView, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvNum, TextView titleText, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonEdit = reasonEdit;
        this.backImage = backImage;
        this.typeLayout = layoutType;
        this.nextButton = nextButton;
        this.listView = listView;
        this.titleText = tvNum;
        this.typeText = typeText;
    }

}
