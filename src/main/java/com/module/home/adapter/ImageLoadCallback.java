/*
 * Receives a preloaded bitmap for one row and, on the view's thread, shows it either whole or cut
 * from the top to the view's shape.
 */
package com.module.home.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lib.base.utils.ScreenUtils;

import app.media2.ImageLoader;

public final class ImageLoadCallback implements ImageLoader.Callback<Bitmap> {
    public final ImageView imageView;
    public final HomeListAdapter adapter;
    public final String url;

    public ImageLoadCallback(ImageView imageView, HomeListAdapter adapter, String url) {
        this.imageView = imageView;
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onComplete(Bitmap bitmap) {
        if (bitmap == null) return;
        final ImageView view = imageView;
        view.post(() -> {
            // A row recycled to another item meanwhile is tagged with that item's url: keep it.
            if (!url.equals(view.getTag())) return;
            // Crops only when the ScreenUtils ratio exceeds the bitmap's width-to-height ratio;
            // for example, a 300x200 view and a 600x1200 bitmap give a crop height of min(1200,
            // 200*600/300) = 400.
            if (ScreenUtils.getScreenWHRatio(adapter.getContext()) > ((float) bitmap.getWidth()) * 1.0f / ((float) bitmap.getHeight())) {
                int cropHeight = view.getWidth() > 0 ? Math.min(bitmap.getHeight(), (view.getHeight() * bitmap.getWidth()) / view.getWidth()) : 0;
                // A view not yet laid out yields 0 here and shows the full bitmap.
                if (cropHeight > 0) {
                    view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), cropHeight));
                    return;
                }
            }
            view.setImageBitmap(bitmap);
        });
    }
}
