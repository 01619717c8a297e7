/*
 * Holds an expiry time and content, both nullable strings with non-null defaults.
 */
package com.lib.common.bean

data class BeautyLicBean(
    val expireTime: String?="",
    val content: String?="",
)
