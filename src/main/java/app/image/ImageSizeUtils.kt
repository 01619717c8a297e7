package app.image

import android.graphics.BitmapFactory
import java.io.File

/**
 * Width and height of an image file, read from its header without decoding it.
 */
object ImageSizeUtils {

    /** [width, height]; 0, 0 when the file can't be read. */
    @JvmStatic
    fun getSize(path: String?): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        if (path != null) BitmapFactory.decodeFile(path, options)
        return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    /** [width, height], or null when the file's size can't be read. */
    @JvmStatic
    fun getImageSize(file: File): IntArray? {
        val size = getSize(file.path)
        return if (size[0] > 0 && size[1] > 0) size else null
    }
}
