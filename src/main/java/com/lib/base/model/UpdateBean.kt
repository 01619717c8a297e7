package com.lib.base.model

import com.lib.base.constant.AppConfig

/**
 * The server's answer to the version check: the newest version name, its download address (and a
 * patch address), the notes, and how the update is offered.
 */
data class UpdateBean(
    val version: String? = null,
    val download: String? = null,
    val tkdownload: String? = null,
    val remark: String? = null,
    val isForceUpdate: Boolean = false,
    val isAskUpdate: Boolean = false,
    val isPatchUpdate: Boolean = false,
    val isPatchBack: Boolean = false,
) {
    /** True when [version] is newer than the running version name (compared part by part). */
    fun needUpdate(): Boolean {
        val newest = version ?: return false
        return compareVersions(newest, AppConfig.getVersionName()) > 0
    }

    fun wasNewest(): Boolean = !needUpdate()

    private fun compareVersions(a: String, b: String?): Int {
        val pa = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val pb = (b ?: "").split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
