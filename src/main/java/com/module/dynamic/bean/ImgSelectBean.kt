/*
 * Image selection entry: an optional Uri, an optional Bitmap thumbnail and an isAddView flag.
 */
package com.module.dynamic.bean

import android.graphics.Bitmap
import android.net.Uri

data class ImgSelectBean (
    val imgUri: Uri? = null,
    val isAddView:Boolean = false ,
    val thumbnail : Bitmap? = null)
