/*
 * Shows a list of images full-screen as pages of a supplied ViewPager and lets a vertical drag
 * dismiss the gallery. showImages fills the shared list and bindViewPager attaches the adapter.
 * Either can run first, because each moves the pager to the start index when the other part is
 * ready. onInterceptTouchEvent takes over a one-finger vertical move on an unzoomed page.
 * onTouchEvent then moves that page and dims the black background, and on release either calls
 * close() or springs back.
 */
package com.lib.picture.zoom.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lib.picture.photoview.PinchImageView
import com.lib.picture.zoom.model.ImgInfoBean
import gallery.OnGalleryCloseListener
import gallery.OnImageDragListener
import gallery.OnImageLongClickListener
import gallery.OnImageShowListener
import kotlin.math.abs

/**
 * Full-screen image gallery over the ViewPager it is given: one zoomable page per image. An image
 * that is not zoomed can be dragged up or down: the gallery fades with the distance and closes
 * when let go past a sixth of its height, else springs back.
 */
class DraggableImageGalleryViewer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onImageLongClickListener: OnImageLongClickListener? = null
    var onGalleryCloseListener: OnGalleryCloseListener? = null
    var onImageDragListener: OnImageDragListener? = null
    var onImageShowListener: OnImageShowListener? = null

    private val images = mutableListOf<ImgInfoBean>()
    private var viewPager: ViewPager? = null
    private var startIndex = 0
    /**
     * Minimum vertical movement before a move counts as a drag, so taps and small jitters still
     * reach the pages.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    /**
     * Set by close() so a second call during the fade does nothing, and the close listener is told
     * once.
     */
    private var closing = false

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = images.size

        // Pages are the views themselves, since instantiateItem returns the PinchImageView it
        // adds.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        // POSITION_NONE makes notifyDataSetChanged in showImages drop and rebuild every page, so a
        // new list never shows the old images.
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bean = images[position]
            val imageView = PinchImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnLongClickListener {
                onImageLongClickListener?.onImageLongPress(bean)
                true
            }
            container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // ViewPager also instantiates neighbouring pages ahead of time, so this can fire for a
            // page not yet on screen.
            onImageShowListener?.onZoomStart(bean.originUrl)
            // The thumbnail request is shown until the full image arrives.
            Glide.with(imageView).load(bean.originUrl)
                .thumbnail(Glide.with(imageView).load(bean.thumbnailUrl))
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure on the target as usual.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        onImageShowListener?.onComplete(bean.originUrl)
                        // Returning false lets Glide still set the drawable on the view after the
                        // listener is told.
                        return false
                    }
                })
                .into(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
    }

    /** The pager (a child of this layout) that shows the pages. */
    fun bindViewPager(pager: ViewPager) {
        viewPager = pager
        pager.adapter = pagerAdapter
        if (images.isNotEmpty()) pager.setCurrentItem(startIndex, false)
    }

    /** Shows images, starting at index (kept within the list). */
    fun showImages(list: List<ImgInfoBean>, index: Int) {
        images.clear()
        images.addAll(list)
        // Clamps the index into the list. For example, 7 with 3 images becomes 2. For an empty
        // list the maxOf keeps the range at 0..0, because coerceIn throws when its upper bound is
        // below its lower bound.
        startIndex = index.coerceIn(0, maxOf(images.size - 1, 0))
        pagerAdapter.notifyDataSetChanged()
        viewPager?.setCurrentItem(startIndex, false)
    }

    /** Fades out, then tells the close listener. */
    fun close() {
        if (closing) return
        closing = true
        // Fades this whole layout to transparent over 200 ms and tells the listener only when the
        // animation ends.
        animate().alpha(0f).setDuration(200).withEndAction {
            onGalleryCloseListener?.onGalleryClose()
        }.start()
    }

    /**
     * Returns the child whose left edge matches the pager's scroll position, that is, the page
     * that is fully on screen. For example, with a width of 1080 and scrollX 2160, the child at
     * left 2160 matches. During a sideways swipe no child matches, so null blocks the drag.
     */
    private fun currentPage(): View? {
        val pager = viewPager ?: return null
        for (i in 0 until pager.childCount) {
            val child = pager.getChildAt(i)
            if (child.left - pager.scrollX == 0) return child
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val page = currentPage()
                // Drags only with one finger, on a settled and unzoomed page (scaleX is set by
                // PinchImageView), after a mostly vertical move. For example, with a slop of 24,
                // dy 40 and dx 10 starts a drag, while dx 50 leaves the move to the pager's swipe.
                if (ev.pointerCount == 1 && page != null && page.scaleX <= 1f && abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                    dragging = true
                }
            }
        }
        // Once dragging, returning true takes the rest of the gesture away from the pager and
        // sends it to onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        val page = currentPage() ?: return super.onTouchEvent(event)
        val dy = event.y - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Drag distance as a share of the height. For example, a height of 1800 and dy 450
                // gives 0.25 and an alpha of 191. The maxOf avoids dividing by zero before layout.
                val fraction = (abs(dy) / maxOf(height, 1)).coerceIn(0f, 1f)
                page.translationY = dy
                val alpha = (255 * (1 - fraction)).toInt()
                // mutate keeps the alpha change from reaching other drawables that share the same
                // state.
                background?.mutate()?.alpha = alpha
                onImageDragListener?.onImageDrag(alpha)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Releasing past a sixth of the height closes the gallery. At a height of 1800 the
                // limit is 300px, so 450 closes and 200 springs back. A cancel is judged the same
                // way as an up.
                if (abs(dy) > height / 6f) {
                    close()
                } else {
                    page.animate().translationY(0f).setDuration(150).start()
                    background?.mutate()?.alpha = 255
                    onImageDragListener?.onImageDrag(255)
                }
            }
        }
        // Every event of a drag is consumed, so nothing below sees it.
        return true
    }
}
