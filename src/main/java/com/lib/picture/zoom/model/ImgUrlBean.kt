package com.lib.picture.zoom.model

import java.io.Serializable

/**
 * An image to preview: the small URL shown first and the full one (null when there is none).
 */
data class ImgUrlBean(
    val thumbnailUrl: String,
    val originUrl: String?,
) : Serializable
