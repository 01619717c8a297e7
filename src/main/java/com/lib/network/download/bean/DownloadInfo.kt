/*
 * Mutable record of one download: its save path, URL, bytes read against total length, and
 * DownloadService.
 */
package com.lib.network.download.bean

import download.DownloadService

data class DownloadInfo(
        var savePath: String? = null,
        var contentLength: Long = 0,
        var readLength: Long = 0,
        var url: String? = null,
        var service: DownloadService? = null)
