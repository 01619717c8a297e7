/*
 * Holds a replaceable Bitmap and draws it at the canvas origin with this drawable's own Paint.
 * While the bitmap is null it draws nothing, so it can be shown before any image is set. The
 * no-argument constructor starts it empty.
 */
package com.lib.base.binding.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class URLBitmap extends BitmapDrawable {
    private Bitmap bitmaps;

    public URLBitmap() {
        this( null, 1, null );
    }

    public final Bitmap getBitmaps() {
        return bitmaps;
    }

    public final void setBitmaps( Bitmap bitmap ) {
        bitmaps = bitmap;
    }

    @Override
    public void draw( Canvas canvas ) {
        // Throws when canvas is null, before any drawing.
        Intrinsics.checkNotNullParameter( canvas, "canvas" );
        if ( bitmaps != null )
            canvas.drawBitmap( bitmaps, 0, 0, getPaint() );
    }

    /**
     * When bit 1 of defaultMask is set, the bitmap argument is ignored and null is used, which is
     * how the no-argument constructor passes 1 to start empty.
     */
    public URLBitmap( Bitmap bitmap, int defaultMask, DefaultConstructorMarker defaultConstructorMarker ) {
        this( ( defaultMask & 1 ) != 0 ? null : bitmap );
    }

    public URLBitmap( Bitmap bitmap ) {
        super();
        this.bitmaps = bitmap;
    }
}
