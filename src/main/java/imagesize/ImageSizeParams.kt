package imagesize

/**
 * The OSS image-processing suffix that asks the image host for a picture scaled to fill a box of
 * the given width and height.
 */
object ImageSizeParams {

    fun sizeParams(width: Int, height: Int): String {
        return "?x-oss-process=image/resize,m_fill,w_$width,h_$height"
    }
}
