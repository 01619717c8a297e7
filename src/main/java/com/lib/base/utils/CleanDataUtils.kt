/*
 * Measures and empties the internal cache folder and, when it exists, the external one. A null
 * external folder is dropped by listOfNotNull.
 */
package com.lib.base.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache folders: their size as text, and emptying them.
 */
object CleanDataUtils {

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    @JvmStatic
    fun getTotalCacheSize(context: Context): String = formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    @JvmStatic
    fun clearAllCache(context: Context) {
        // Only the contents are deleted; the cache folders themselves stay.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * A folder that cannot be listed counts as 0 bytes.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            // Anything under 1024 bytes reads "0K". For example, 1536 bytes is 1.5 KB and reads
            // "1.50KB".
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
