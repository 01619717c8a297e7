/*
 * Drawable that paints a replaceable Bitmap at the canvas origin using the drawable's own paint,
 * and draws nothing while no bitmap is set.
 */
package com.lib.base.binding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 在左上角绘制持有的Bitmap
 */
public final class URLBitmap extends BitmapDrawable {
    private Bitmap bitmaps;

    public URLBitmap(Bitmap bitmap) {
        this.bitmaps = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap bitmap = this.bitmaps;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, getPaint());
        }
    }

    public final Bitmap getBitmaps() {
        return this.bitmaps;
    }

    public final void setBitmaps(Bitmap bitmap) {
        this.bitmaps = bitmap;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of mask is set, the bitmap argument is ignored
     * and null is used, which is how the no-argument constructor starts empty.
     */
    public URLBitmap(Bitmap bitmap, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : bitmap);
    }

    public URLBitmap() {
        this(null, 1, null);
    }
}
