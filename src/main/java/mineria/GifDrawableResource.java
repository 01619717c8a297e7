/*
 * Wraps a GifDrawable as a Glide resource. Its reported size comes from the drawable, initialize
 * prepares the first frame for drawing, and recycle stops the animation before freeing the
 * drawable.
 */
package mineria;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void initialize() {
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    @NonNull
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return this.drawable.getSize();
    }

    @Override
    public void recycle() {
        // Stopping before recycling keeps the animation from drawing frames after their bitmaps
        // are released.
        this.drawable.stop();
        this.drawable.recycle();
    }
}
