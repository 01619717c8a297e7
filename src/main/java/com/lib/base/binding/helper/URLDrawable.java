/*
 * Acts as a placeholder whose drawing goes to an inner Drawable that can be swapped later. draw()
 * does nothing while the inner drawable is null, so an image getter can hand it out before the
 * image exists and fill it in afterwards. Its bounds and the inner drawable's bounds are set
 * separately by the caller.
 */
package com.lib.base.binding.helper;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class URLDrawable extends BitmapDrawable {
    private Drawable drawable;

    public URLDrawable() {
        this( null, 1, null );
    }

    public final Drawable getDrawable() {
        return drawable;
    }

    public final void setDrawable( Drawable drawable ) {
        this.drawable = drawable;
    }

    @Override
    public void draw( Canvas canvas ) {
        Intrinsics.checkNotNullParameter( canvas, "canvas" );
        if ( drawable != null )
            drawable.draw( canvas );
    }

    /**
     * When bit 1 of defaultMask is set, the drawable argument is replaced by null. The no-argument
     * constructor passes 1, so it starts empty.
     */
    public URLDrawable( Drawable drawable, int defaultMask, DefaultConstructorMarker defaultConstructorMarker ) {
        this( ( defaultMask & 1 ) != 0 ? null : drawable );
    }

    public URLDrawable( Drawable drawable ) {
        super();
        this.drawable = drawable;
    }
}
