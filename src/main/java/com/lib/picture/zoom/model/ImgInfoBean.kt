package com.lib.picture.zoom.model

import java.io.Serializable

/**
 * One image of the preview gallery: its full and small URLs and where it came from on screen.
 */
data class ImgInfoBean(
    val originUrl: String,
    val thumbnailUrl: String,
    val imgSrcLocBean: ImgSrcLocBean,
) : Serializable
