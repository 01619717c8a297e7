package com.lib.common.third.oss

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

/**
 * Decodes a downloaded OSS object into a bitmap (OssHelper).
 */
object UIDisplayer {

    @JvmStatic
    fun autoResizeFromStreams(inputStream: InputStream): Bitmap? {
        return BitmapFactory.decodeStream(inputStream)
    }
}
