/*
 * Mutable image record; size defaults to 0 and URL to null.
 */
package com.lib.common.bean

data class ImageBean constructor(
    var width: Int = 0,
    var height: Int = 0,
    var photoUrl: String? = null,
)
