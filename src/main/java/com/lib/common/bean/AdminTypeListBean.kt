/*
 * Pairs an integer type with a nullable name, defaulting to 0 and null.
 */
package com.lib.common.bean

data class AdminTypeListBean(
    val type: Int = 0,
    val name: String? = null
)
