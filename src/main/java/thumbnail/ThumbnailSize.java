package thumbnail;

import android.content.res.Resources;

/**
 * Bounds of an image thumbnail in the chat list, in pixels, from the screen width.
 */
public final class ThumbnailSize {

    private ThumbnailSize() {
    }

    private static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getMinWidth() {
        return screenWidth() / 5;
    }

    public static int getMaxWidth() {
        return screenWidth() / 2;
    }

    public static int getMinHeight() {
        return screenWidth() / 5;
    }

    public static int getMaxHeight() {
        return screenWidth() / 2;
    }
}
