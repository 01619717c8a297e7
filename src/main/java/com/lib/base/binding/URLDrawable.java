/*
 * Placeholder that forwards draw calls to an inner Drawable which can be swapped in later;
 * UrlImageGetter hands one out before an image loads and sets the loaded bitmap into it.
 */
package com.lib.base.binding;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 代理绘制内部Drawable，图片加载完成后再设置
 */
public final class URLDrawable extends BitmapDrawable {
    private Drawable drawable;

    public URLDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawable drawable = this.drawable;
        // Nothing is drawn until setDrawable supplies content, and the inner drawable's own bounds
        // decide where it lands on the canvas.
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public URLDrawable(Drawable drawable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : drawable);
    }

    public URLDrawable() {
        this(null, 1, null);
    }
}
