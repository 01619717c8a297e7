package com.lib.base.utils

import java.security.MessageDigest

/**
 * MD5 digests.
 */
object MD5Utils {

    /** Lower-case hex MD5 of the UTF-8 bytes of [str]; empty for null. */
    @JvmStatic
    fun getMD5Value(str: String?): String {
        if (str == null) return ""
        val bytes = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
