package files

import com.lib.base.utils.MD5Utils

/**
 * The local file name of a download: the MD5 of its URL (callers add the extension), as
 * PathUtils names the chat's media files.
 */
object FileNameUtils {

    @JvmStatic
    fun fileName(url: String): String = MD5Utils.getMD5Value(url)
}
