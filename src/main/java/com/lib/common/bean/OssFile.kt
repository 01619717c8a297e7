/*
 * Describes one file by its id plus its disk and web URLs, all nullable and null by default.
 */
package com.lib.common.bean

data class OssFile(
    val fileId: String? = null,
    val diskUrl: String? = null,
    val webUrl: String? = null
)
