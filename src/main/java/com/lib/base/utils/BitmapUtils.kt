package com.lib.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saving bitmaps: to a file, to a cache file as a Uri, and to the gallery.
 */
object BitmapUtils {

    /** Writes [bitmap] as PNG to [file]; true when written. */
    @JvmStatic
    fun savePic(bitmap: Bitmap?, file: File?): Boolean {
        if (bitmap == null || file == null) return false
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            LogUtils.e("BitmapUtils", "savePic: $e")
            false
        }
    }

    /** Writes [bitmap] to a JPEG in the cache folder and returns its Uri (null on failure). */
    @JvmStatic
    fun bitmap2uri(context: Context, bitmap: Bitmap?): Uri? {
        if (bitmap == null) return null
        val file = File(context.cacheDir, "bitmap_" + System.currentTimeMillis() + ".jpg")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        } catch (e: Exception) {
            LogUtils.e("BitmapUtils", "bitmap2uri: $e")
            null
        }
    }

    /** Adds [bitmap] to the device's pictures as [fileName]; true when saved. */
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap?, fileName: String): Boolean {
        if (bitmap == null) return false
        return try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        } catch (e: Exception) {
            LogUtils.e("BitmapUtils", "saveImageToGallery: $e")
            false
        }
    }
}
