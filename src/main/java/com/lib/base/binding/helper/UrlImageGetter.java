/*
 * Serves as an Html.ImageGetter that loads every source as a plain bitmap through Glide, with no
 * GIF handling. Each call returns an empty URLDrawable straight away. When the bitmap arrives, a
 * BitmapDrawable wraps it inside that placeholder, both get the bitmap's size, and the TextView's
 * text is re-set so the span is laid out at that size. Companion holds no members.
 */
package com.lib.base.binding.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.HashSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public final class UrlImageGetter implements Html.ImageGetter {
    public static final String TAG = "UrlImageGetter";

    public static final Companion Companion = new Companion( null );


    private final TextView textView;
    private final HashSet<GifDrawable> gifDrawables;

    public UrlImageGetter( TextView textView ) {
        // Throws at once on a null TextView, so every later use of textView can assume it is set.
        Intrinsics.checkNotNullParameter( textView, "textView" );
        this.textView = textView;
        this.gifDrawables = new HashSet<GifDrawable>();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion( DefaultConstructorMarker defaultConstructorMarker ) {
            this();
        }
    }

    public final TextView getTextView() {
        return textView;
    }

    @Override
    public Drawable getDrawable( String source ) {
        Log.d( TAG, "getDrawable source: " + source );
        // Mask 1 makes the placeholder start with no inner drawable and draw nothing until the
        // load finishes.
        URLDrawable drawable = new URLDrawable( null, 1, null );
        RequestBuilder<Bitmap> bitmapRequestBuilder =
                Glide.with( textView.getContext() ).asBitmap().load( source ).dontAnimate();
        // The anonymous target captures the placeholder, so each load fills only the drawable
        // returned by its own call.
        bitmapRequestBuilder.into( new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady( Bitmap resource, Transition<? super Bitmap> transition ) {
                Intrinsics.checkNotNullParameter( resource, "resource" );
                BitmapDrawable bitmapDrawable = new BitmapDrawable( textView.getContext().getResources(), resource );
                bitmapDrawable.setBounds( 0, 0, resource.getWidth(), resource.getHeight() );
                drawable.setDrawable( bitmapDrawable );
                // The outer bounds take the bitmap's pixel size, so a 300x200 image gets a 300x200
                // span. The inner BitmapDrawable gets the same bounds.
                drawable.setBounds( 0, 0, resource.getWidth(), resource.getHeight() );
                textView.invalidate();
                // Setting the same text again makes the TextView measure the span again with the
                // new bounds. invalidate() alone would only repaint.
                textView.setText( textView.getText() );
            }
        } );
        return drawable;
    }
}
