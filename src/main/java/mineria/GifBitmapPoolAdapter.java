/*
 * Lets the GIF decoder borrow and return bitmaps and scratch arrays through Glide's pools. Bitmaps
 * always go through the BitmapPool. Int and byte arrays use the ArrayPool when one was given;
 * without it, each request allocates a new array and each release is dropped.
 */
package mineria;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifBitmapPoolAdapter implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;

    @Nullable
    public final ArrayPool byteArrayPool;

    public GifBitmapPoolAdapter(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = arrayPool;
    }

    @Override
    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty may hand back a reused bitmap whose old pixels are not cleared, so the decoder
        // has to overwrite what it draws.
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    @NonNull
    public int[] obtainIntArray(int size) {
        ArrayPool arrayPool = this.byteArrayPool;
        // Without a pool the array is exactly size long; a pooled array is at least size long and
        // may be longer.
        return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        ArrayPool arrayPool = this.byteArrayPool;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    @NonNull
    public byte[] obtainByteArray(int size) {
        ArrayPool arrayPool = this.byteArrayPool;
        return arrayPool == null ? new byte[size] : arrayPool.get(size, byte[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        ArrayPool arrayPool = this.byteArrayPool;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(array);
    }
}
