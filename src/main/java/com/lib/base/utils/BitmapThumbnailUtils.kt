package com.lib.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils

/**
 * Square thumbnails of image files.
 */
object BitmapThumbnailUtils {

    /** A [size] x [size] centre-cropped thumbnail of the image at [path], or null. */
    @JvmStatic
    fun createImage(path: String?, size: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        return ThumbnailUtils.extractThumbnail(bitmap, size, size)
    }
}
