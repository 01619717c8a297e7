/*
 * Writes an 8 by 6 red PNG to the cache directory and asks UrlImageGetter for a drawable for its
 * path. It waits until the drawable's bounds are non-empty, then checks that the bounds match the
 * image and that drawing it paints red.
 */
package com.lib.base.binding;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import testsupport.TestApp;

/**
 * An image of an HTML text: the placeholder the getter gives takes the picture's size once it has
 * loaded, and draws the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UrlImageGetterTest {

    @Test
    public void aLoadedImageIsDrawnAtItsSize() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        // Native graphics mode makes this bitmap hold real pixels, so compress and getPixel work
        // on actual data.
        Bitmap red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView text = new TextView(RuntimeEnvironment.getApplication());

        Drawable image = new UrlImageGetter(text).getDrawable(png.getPath());
        // The drawable comes back before the image has loaded, with empty bounds, so the test
        // polls until its width turns positive.
        TestApp.waitFor(() -> image.getBounds().width() > 0);
        assertEquals(8, image.getBounds().width());
        assertEquals(6, image.getBounds().height());
        Bitmap shown = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shown));
        // (4, 3) is the centre pixel of an 8 by 6 image.
        assertEquals(Color.RED, shown.getPixel(4, 3));
    }
}
