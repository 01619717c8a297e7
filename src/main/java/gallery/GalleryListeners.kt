package gallery

import com.lib.picture.zoom.model.ImgInfoBean

/*
 * Listeners of com.lib.picture.zoom.view.DraggableImageGalleryViewer.
 */

/** The gallery has closed (back or a drag out). */
interface OnGalleryCloseListener {
    fun onGalleryClose()
}

/** While an image is dragged: how opaque the gallery still is, 0 (gone) to 255 (full). */
interface OnImageDragListener {
    fun onImageDrag(alpha: Int)
}

/** An image was long-pressed. */
interface OnImageLongClickListener {
    fun onImageLongPress(imageBean: ImgInfoBean?)
}

/** An image starts loading into its page, and has been shown. */
interface OnImageShowListener {
    fun onZoomStart(url: String?)
    fun onComplete(url: String?)
}
