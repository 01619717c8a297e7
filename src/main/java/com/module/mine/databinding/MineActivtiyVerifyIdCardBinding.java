/*
 * Exposes ten views of the ID-card layout as final fields, set once by the protected constructor.
 * They are a back ImageView, the nameEdit and idNumberEdit EditTexts, three ImageView and TextView
 * pairs named front, reverse and hand, and a submit TextView.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_verify_id_card that the code reaches.
 */
public abstract class MineActivtiyVerifyIdCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.EditText nameEdit;

    @NonNull
    public final android.widget.EditText idNumberEdit;

    @NonNull
    public final android.widget.ImageView frontImage;

    @NonNull
    public final android.widget.TextView frontButton;

    @NonNull
    public final android.widget.ImageView reverseImage;

    @NonNull
    public final android.widget.TextView reverseButton;

    @NonNull
    public final android.widget.ImageView handImage;

    @NonNull
    public final android.widget.TextView handButton;

    @NonNull
    public final android.widget.TextView submitButton;

    /**
     * Parameters from frontImage to handButton alternate ImageView and TextView, so an argument
     * shifted by two positions still compiles; only shifts that break the alternation are caught.
     * The two adjacent EditTexts can also be swapped without any error.
     */
    protected MineActivtiyVerifyIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.EditText nameEdit, android.widget.EditText idNumberEdit, android.widget.ImageView frontImage, android.widget.TextView frontButton, android.widget.ImageView reverseImage, android.widget.TextView reverseButton, android.widget.ImageView handImage, android.widget.TextView handButton, android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.nameEdit = nameEdit;
        this.idNumberEdit = idNumberEdit;
        this.frontImage = frontImage;
        this.frontButton = frontButton;
        this.reverseImage = reverseImage;
        this.reverseButton = reverseButton;
        this.handImage = handImage;
        this.handButton = handButton;
        this.submitButton = submitButton;
    }
}
