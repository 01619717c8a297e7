package tempfile

import app.activity.AppContextHolder
import java.io.File
import java.io.IOException

/**
 * Temporary files of the app, in its cache directory.
 */
object TempFileHelper {

    /** A new empty .jpg file for a camera capture, or null when it can't be created. */
    fun createTempImageFile(): File? {
        return try {
            val dir = File(AppContextHolder.getContext().cacheDir, "images").apply { mkdirs() }
            File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
        } catch (e: IOException) {
            null
        }
    }
}
