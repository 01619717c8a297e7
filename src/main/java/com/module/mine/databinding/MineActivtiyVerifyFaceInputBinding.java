/*
 * Exposes four views of the face-input layout as final fields, set once by the protected
 * constructor. They are a back ImageView, the nameEdit and idCardEdit EditTexts, and a next
 * TextView.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_verify_face_input that the code reaches.
 */
public abstract class MineActivtiyVerifyFaceInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.EditText nameEdit;

    @NonNull
    public final android.widget.EditText idCardEdit;

    @NonNull
    public final android.widget.TextView nextButton;

    /**
     * nameEdit and idCardEdit share the EditText type. A subclass passing them in swapped order
     * still compiles, and each field then holds the other view.
     */
    protected MineActivtiyVerifyFaceInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.EditText nameEdit, android.widget.EditText idCardEdit, android.widget.TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.nameEdit = nameEdit;
        this.idCardEdit = idCardEdit;
        this.nextButton = nextButton;
    }
}
