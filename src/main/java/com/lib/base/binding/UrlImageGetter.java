/*
 * Supplies images for Html text shown in a TextView: each img source gets an empty URLDrawable
 * right away, while Glide loads the source as a Bitmap asynchronously. When the bitmap arrives, it
 * is wrapped, sized to its pixel dimensions and placed in that same URLDrawable. The TextView is
 * then invalidated and given its own text again, so its layout is measured with the new bounds.
 */
package com.lib.base.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.HashSet;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Html图片解析GetterUtil
 */
public final class UrlImageGetter implements Html.ImageGetter {
    private final HashSet<GifDrawable> gifDrawables;

    private final TextView textView;

    public static final String TAG = "UrlImageGetter";

    /**
     * 先返回占位Drawable，图片加载完成后填充并刷新TextView
     */
    @Override // android.text.Html.ImageGetter
    public Drawable getDrawable(String source) {
        Log.d(TAG, "getDrawable source: " + source);
        // Mask value 1 makes the placeholder start with no inner drawable and empty bounds, so it
        // takes no space until the load finishes.
        URLDrawable urlDrawable = new URLDrawable(null, 1, null);
        Glide.with(textView.getContext()).asBitmap().load(source).dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getTextView().getContext().getResources(), resource);
                // Both the inner drawable and the placeholder get the bitmap's size; for example,
                // a 300x200 bitmap gives bounds (0,0,300,200). The inner bounds set where the
                // image draws, and the outer bounds set how much space the placeholder takes in
                // the text.
                bitmapDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                urlDrawable.setDrawable(bitmapDrawable);
                urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                getTextView().invalidate();
                // Setting the same text again makes the TextView redo its layout with the updated
                // bounds; invalidate alone would only repaint.
                getTextView().setText(getTextView().getText());
            }
        });
        // This is returned before the load completes, so the first layout uses the empty
        // placeholder.
        return urlDrawable;
    }

    private final void recycle() {
        for (GifDrawable gifDrawable : this.gifDrawables) {
            gifDrawable.setCallback(null);
            gifDrawable.stop();
        }
        this.gifDrawables.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    public UrlImageGetter(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
        this.gifDrawables = new HashSet<>();
    }

    public final TextView getTextView() {
        return this.textView;
    }

    private final boolean isGif(String path) {
        int dotIndex = path != null ? StringsKt.lastIndexOf(path, '.', StringsKt.getLastIndex(path), false) : 0;
        if (dotIndex <= 0) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String gif = "gif".toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(gif, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String extension = null;
        if (path != null) {
            extension = path.substring(dotIndex + 1).toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        }
        return Intrinsics.areEqual(gif, extension);
    }
}
