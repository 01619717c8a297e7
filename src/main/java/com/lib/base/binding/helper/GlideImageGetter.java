/*
 * Serves as the Html.ImageGetter for a TextView and loads every image source with Glide.
 * getDrawable returns an empty URLDrawable at once and starts an async load. When the load
 * finishes, the matching target fills that placeholder, sizes it and re-sets the TextView's text
 * so the span is laid out again. Sources whose path ends in ".gif" load as animated GifDrawables
 * and are kept in a set, and gifCallback routes their frame updates to the TextView. recycle()
 * empties both sets and stops the GIFs.
 */
package com.lib.base.binding.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.lib.base.R;

import java.util.HashSet;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageGetter implements Html.ImageGetter {
    private final Context mContext;
    private final TextView mTextView;
    /**
     * Gets every target created by getDrawable; recycle empties it.
     */
    private HashSet<Target> targets;
    /**
     * Filled only from GifTarget.onResourceReady, so recycle touches only GIFs that actually
     * finished loading.
     */
    private HashSet<GifDrawable> gifDrawables;
    /**
     * A GifDrawable asks its Callback to redraw and to schedule the next frame, so routing these
     * calls to the TextView keeps the span animating.
     */
    private final Drawable.Callback gifCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable( @NonNull Drawable who ) {
            mTextView.invalidate();
        }

        @Override
        public void scheduleDrawable( @NonNull Drawable who, @NonNull Runnable what, long when ) {
            // `when` is an uptime timestamp, so it is turned into a delay: with uptime at 5000 and
            // when 5100, the frame runnable is posted 100 ms later.
            mTextView.postDelayed( what, when - SystemClock.uptimeMillis() );
        }

        @Override
        public void unscheduleDrawable( @NonNull Drawable who, @NonNull Runnable what ) {
            mTextView.removeCallbacks( what );
        }
    };

    public GlideImageGetter( Context mContext, TextView mTextView ) {
        this.mContext = mContext;
        this.mTextView = mTextView;
        targets = new HashSet<>();
        gifDrawables = new HashSet<>();
        // Stores the getter on the TextView under R.id.img_tag, so it can be fetched from the view
        // later.
        mTextView.setTag( R.id.img_tag, this );
    }

    @Override
    public Drawable getDrawable( String source ) {
        // The placeholder has no inner drawable and empty bounds until a target fills it, and it
        // draws nothing in that state.
        URLDrawable urlDrawable = new URLDrawable();
        if ( isGif( source ) ) {
            GifTarget gifTarget = new GifTarget( urlDrawable );
            targets.add( gifTarget );
            Glide.with( mContext ).asGif().load( source ).into( gifTarget );
        } else {
            BitmapTarget bitmapTarget = new BitmapTarget( urlDrawable );
            targets.add( bitmapTarget );
            Glide.with( mContext ).asBitmap().load( source ).into( bitmapTarget );
        }
        return urlDrawable;
    }

    public void recycle() {//回收各种资源
        targets.clear();
        for ( GifDrawable gifDrawable : gifDrawables ) {
            // The callback is detached before stop(), so a GIF that is kept elsewhere no longer
            // invalidates this TextView.
            gifDrawable.setCallback( null );
            gifDrawable.stop();
        }
        gifDrawables.clear();
    }

    /**
     * Only the text after the last dot is compared, ignoring case: "a/b.GIF" gives true, but
     * "b.gif?v=1" compares "GIF?V=1" and gives false. Without a dot, or with the dot at index 0,
     * the result is false.
     */
    private static boolean isGif( String url ) {
        int index = url.lastIndexOf( '.' );
        return index > 0 && "gif".toUpperCase().equals( url.substring( index + 1 ).toUpperCase() );
    }

    public class BitmapTarget extends SimpleTarget<Bitmap> {
        private final URLDrawable urlDrawable;

        public BitmapTarget( URLDrawable urlDrawable ) {
            this.urlDrawable = urlDrawable;
        }

        @Override
        public void onResourceReady( @NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition ) {
            // The bounds use the intrinsic size, which BitmapDrawable derives from the bitmap and
            // the density of these resources.
            Drawable drawable = new BitmapDrawable( mContext.getResources(), bitmap );
            int height = drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicWidth();
            Rect rect = new Rect( 0, 0, width, height );
            drawable.setBounds( rect );

            urlDrawable.setBounds( rect );
            urlDrawable.setDrawable( drawable );
            // Setting the same text again makes the TextView lay out again, so the line grows to
            // the new bounds. invalidate() alone would redraw with the old empty size.
            mTextView.setText( mTextView.getText() );
            mTextView.invalidate();
        }
    }

    public class GifTarget extends SimpleTarget<GifDrawable> {
        private final URLDrawable urlDrawable;

        /**
         * The constructor is private, but the outer getter can still create instances because the
         * class is nested.
         */
        private GifTarget( URLDrawable urlDrawable ) {
            this.urlDrawable = urlDrawable;
        }

        @Override
        public void onResourceReady( @NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition ) {
            int height = resource.getIntrinsicHeight();
            int width = resource.getIntrinsicWidth();
            Rect rect = new Rect( 0, 0, width, height );
            resource.setBounds( rect );
            urlDrawable.setBounds( rect );
            urlDrawable.setDrawable( resource );
            // The set is kept so recycle can later detach and stop this drawable.
            gifDrawables.add( resource );
            // The callback is attached before start(), so the very first frame requests reach the
            // TextView.
            resource.setCallback( gifCallback );
            resource.start();
            // Set right after start(), so playback loops with no end.
            resource.setLoopCount( GifDrawable.LOOP_FOREVER );//GIF展示几轮(-1无限轮播)
            mTextView.setText( mTextView.getText() );
            mTextView.invalidate();
        }
    }
}
