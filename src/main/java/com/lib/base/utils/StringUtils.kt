package com.lib.base.utils

/**
 * String checks and file-name parts.
 */
object StringUtils {

    /** True when [str] is non-empty and all digits. */
    @JvmStatic
    fun isNumeric(str: String?): Boolean {
        if (str.isNullOrEmpty()) return false
        return str.all { it in '0'..'9' }
    }

    /** True when [str] is an http(s) address. */
    @JvmStatic
    fun wasHttp(str: String?): Boolean {
        if (str.isNullOrEmpty()) return false
        return str.startsWith("http://") || str.startsWith("https://")
    }

    /** Extension of the file named by [url] (without the dot), or null when it has none. */
    @JvmStatic
    fun getFileExt(url: String?): String? {
        val name = getFileNameWithExt(url) ?: return null
        val dot = name.lastIndexOf('.')
        if (dot < 0 || dot == name.length - 1) return null
        return name.substring(dot + 1)
    }

    /** Last part of a path or address (query dropped), or null when there is none. */
    @JvmStatic
    fun getFileNameWithExt(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        val clean = path.substringBefore('?')
        val name = clean.substring(clean.lastIndexOf('/') + 1)
        return name.ifEmpty { null }
    }

    /** Unread count label: the number up to 99, then "99+". */
    @JvmStatic
    fun getReadCountStr(count: Long): String = if (count > 99) "99+" else count.toString()
}
