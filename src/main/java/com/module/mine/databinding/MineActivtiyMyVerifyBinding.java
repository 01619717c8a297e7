package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_my_verify that the code reaches. The fields keep the single-letter names its screen reads.
 */
public abstract class MineActivtiyMyVerifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView a;

    @NonNull
    public final android.widget.LinearLayout b;

    @NonNull
    public final android.widget.LinearLayout c;

    @NonNull
    public final android.view.View d;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.widget.TextView f;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.TextView h;

    @NonNull
    public final android.widget.TextView i;

    protected MineActivtiyMyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView a, android.widget.LinearLayout b, android.widget.LinearLayout c, android.view.View d, android.widget.TextView e, android.widget.TextView f, android.widget.TextView g, android.widget.TextView h, android.widget.TextView i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
