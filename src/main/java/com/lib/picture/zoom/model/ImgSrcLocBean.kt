package com.lib.picture.zoom.model

import java.io.Serializable

/**
 * Where the tapped image sits on screen (x, y, width, height), so the preview can open from it.
 */
data class ImgSrcLocBean(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) : Serializable
