/*
 * Bridges a Glide bitmap request to ImageLoader.Callback: a ready bitmap is passed to onComplete,
 * a failed load calls onComplete with null, and clearing the load calls nothing.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    private final ImageLoader.Callback<Bitmap> callback;

    public BitmapTarget(ImageLoader.Callback<Bitmap> callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadCleared( Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.callback.onComplete(resource);
    }

    @Override
    public void onLoadFailed( Drawable drawable) {
        // Callers must treat a null result as the failure signal.
        this.callback.onComplete(null);
    }
}
