package com.lib.base.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.activity.AppContextHolder
import java.io.File

/**
 * Files and their Uris, paths, image sizes and types.
 */
object FileUtils {

    /** A file:// Uri of [file], or null for none. */
    @JvmStatic
    fun fileToUri(file: File?): Uri? = if (file == null) null else Uri.fromFile(file)

    /**
     * A content:// Uri of [file] through the app's FileProvider (authority
     * "<package>.fileprovider") that other apps may open; without such a provider, a file:// Uri.
     */
    @JvmStatic
    fun fileToUri(context: Context, file: File?): Uri? {
        if (file == null) return null
        return try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: Exception) {
            Uri.fromFile(file)
        }
    }

    @JvmStatic
    fun getRealFilePath(uri: Uri?): String? = getRealFilePath(AppContextHolder.getContext(), uri)

    /** The file system path behind [uri] (file:// or a media content:// Uri), or null. */
    @JvmStatic
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        val scheme = uri.scheme
        if (scheme == null || scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                            if (index >= 0) return cursor.getString(index)
                        }
                    }
            } catch (e: Exception) {
                LogUtils.e("FileUtils", "getRealFilePath: $e")
            }
        }
        return null
    }

    /** Width and height of the image at [uri]; 0, 0 when it can't be read. */
    @JvmStatic
    fun getImageWidthAndHeight(uri: Uri?): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (uri != null) {
            try {
                AppContextHolder.getContext().contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it, null, options)
                }
            } catch (e: Exception) {
                LogUtils.e("FileUtils", "getImageWidthAndHeight: $e")
            }
        }
        return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    @JvmStatic
    fun getImageWidthAndHeight(file: File?): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (file != null) BitmapFactory.decodeFile(file.path, options)
        return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    /** A new file for a saved card image in the app's pictures folder. */
    @JvmStatic
    fun getSaveCardFile(context: Context): File {
        val dir = context.getExternalFilesDir("Pictures") ?: File(context.filesDir, "Pictures")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "card_" + System.currentTimeMillis() + ".png")
    }

    /** MIME type of [uri]: from its content provider, else from the file extension. */
    @JvmStatic
    fun getMimeType(uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            return AppContextHolder.getContext().contentResolver.getType(uri)
        }
        val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return if (ext.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase())
    }
}
