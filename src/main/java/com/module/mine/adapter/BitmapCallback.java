/*
 * Receives a bitmap from the image loader for one ImageView: a non-null result resizes the view to
 * the bitmap's pixel width and height, sets the bitmap and shows the view, while null hides it.
 */
package com.module.mine.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

/** Sizes the label image to the loaded bitmap, or hides it when loading fails. */
public final class BitmapCallback implements ImageLoader.Callback<Bitmap> {

    public final ImageView imageView;

    public BitmapCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onComplete(Bitmap bitmap) {
        if (bitmap != null) {
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            layoutParams.width = bitmap.getWidth();
            layoutParams.height = bitmap.getHeight();
            // Reassigning the params makes the view request a new layout with the new size.
            this.imageView.setLayoutParams(layoutParams);
            this.imageView.setImageBitmap(bitmap);
            ViewExtKt.show(this.imageView);
        } else {
            ViewExtKt.hide(this.imageView);
        }
    }
}
