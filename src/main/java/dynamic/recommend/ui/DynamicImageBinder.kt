/*
 * Binds the media area of a recommended-feed item, either a photo grid or a video cover, into
 * views taken from a data binding when an activity is given, or from a list view holder otherwise.
 * The bindImages method shows the photo layout or the video layout, sizes and loads the images,
 * and attaches click listeners. The listeners record a tracking event only when a holder was
 * supplied, then open the image preview or the video player through RouteNavigator. The tap
 * handlers use thumbnailUrl values that bindImages writes into the image beans during the same
 * bind.
 */
package dynamic.recommend.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.imagepreview.ImageInfoBuilder
import imagesize.ImageSizeParams
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import app.media2.ViewExtKt as ViewShowGoneUtils
import com.lib.base.widget.RoundImageView
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.DynamicImgBean
import com.lib.common.bean.DynamicListBean
import com.lib.common.bean.DynamicVideoBean
import com.lib.common.eventtrack.TrackingHelper
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.dynamic.R
import com.module.dynamic.databinding.DynamicItemRecommendBinding

/**
 * Holds no state, so every bind works only from its arguments and the bean, and views reused for
 * another item are reset inside bindImages.
 */
object DynamicImageBinder {

    /**
     * Loads the URL prepared in bindImages, which is the image URL plus size parameters for the
     * single view, passing 60 as the loader's third argument.
     */
    private fun loadThumbnail(ivSingle: RoundImageView, imgBean: DynamicImgBean) {
        ImageLoader.loadImage(ivSingle, imgBean.thumbnailUrl, 60)
    }

    /**
     * Only a holder-based bind records event 10073, and the user id falls back to 0 when there is
     * no user info. The preview re-derives the small URL from the first bean's thumbnailUrl and
     * uses an empty string when the full URL is null.
     */
    private fun onSingleImageClick(holder: BaseViewHolder?, itemBean: DynamicListBean, imgList: List<DynamicImgBean>, view: View) {
        if (holder != null) {
            TrackingHelper.saveTrackEvent(10073, itemBean.userInfo?.userid ?: 0L)
        }
        openSinglePreview(view, ImgUrlBean(ImageLoader.resizedUrl(imgList[0].thumbnailUrl, 60), imgList[0].url ?: ""))
    }

    /**
     * Index i is the position of the tapped view in viewList, and the preview opens at that
     * position. viewList and imgUrlList are the same lists that were captured when the listeners
     * were attached.
     */
    private fun onMultiImageClick(holder: BaseViewHolder?, itemBean: DynamicListBean, i: Int, viewList: ArrayList<View>, imgUrlList: ArrayList<ImgUrlBean>, view: View) {
        if (holder != null) {
            TrackingHelper.saveTrackEvent(10073, itemBean.userInfo?.userid ?: 0L)
        }
        openPreviewAt(i, viewList, imgUrlList)
    }

    /**
     * Records event 10074 only for holder binds, then opens the player with the album as cover,
     * using empty strings for missing values.
     */
    private fun onVideoClick(holder: BaseViewHolder?, itemBean: DynamicListBean, videoInfoBean: DynamicVideoBean, view: View) {
        if (holder != null) {
            TrackingHelper.saveTrackEvent(10074, itemBean.userInfo?.userid ?: 0L)
        }
        playVideo(videoInfoBean.album ?: "", videoInfoBean.url ?: "")
    }

    /**
     * Either activity or holder must be non-null. When activity is non-null, binding is
     * dereferenced with !! and must be non-null too; otherwise every view comes from holder by id.
     */
    fun bindImages(activity: BaseRxActivity<*, *>?, binding: DynamicItemRecommendBinding?, context: Context?, holder: BaseViewHolder?, bean: DynamicListBean) {
        if (activity == null && holder == null) return
        // Collects the visible image views in the same order as imgList, so index k of this list
        // and of the preview list refer to the same photo.
        val imgUrlArrayList = ArrayList<View>()
        // The let block is used only when activity is non-null, and the holder lookup is the
        // fallback.
        val layoutImg: View = activity?.let { binding!!.layoutImg.layout } ?: holder!!.getView(R.id.layout_img)
        val layoutVideo: View = activity?.let { binding!!.layoutVideo.layout } ?: holder!!.getView(R.id.layout_video)
        if (bean.isPhotoDynamic()) {
            // A photo item with a null photo list returns before any visibility is changed.
            val imgList = bean.getPhotoList() ?: return
            layoutImg.show()
            layoutVideo.hide()
            val ivSingle: RoundImageView = activity?.let { binding!!.layoutImg.ivSingle } ?: holder!!.getView(R.id.iv_single)
            val ivMore1: RoundImageView = activity?.let { binding!!.layoutImg.ivMore1 } ?: holder!!.getView(R.id.iv_more_1)
            val ivMore2: RoundImageView = activity?.let { binding!!.layoutImg.ivMore2 } ?: holder!!.getView(R.id.iv_more_2)
            val ivMore3: RoundImageView = activity?.let { binding!!.layoutImg.ivMore3 } ?: holder!!.getView(R.id.iv_more_3)
            val ivMore4: RoundImageView = activity?.let { binding!!.layoutImg.ivMore4 } ?: holder!!.getView(R.id.iv_more_4)
            val ivMore5: RoundImageView = activity?.let { binding!!.layoutImg.ivMore5 } ?: holder!!.getView(R.id.iv_more_5)
            val ivMore6: RoundImageView = activity?.let { binding!!.layoutImg.ivMore6 } ?: holder!!.getView(R.id.iv_more_6)
            val ivMore7: RoundImageView = activity?.let { binding!!.layoutImg.ivMore7 } ?: holder!!.getView(R.id.iv_more_7)
            val ivMore8: RoundImageView = activity?.let { binding!!.layoutImg.ivMore8 } ?: holder!!.getView(R.id.iv_more_8)
            val ivMore9: RoundImageView = activity?.let { binding!!.layoutImg.ivMore9 } ?: holder!!.getView(R.id.iv_more_9)
            val tvShape: TextView = activity?.let { binding!!.layoutImg.tvShape } ?: holder!!.getView(R.id.tv_shape)
            // Clears the label and the single view left over from an earlier bind of reused views.
            // Only the one-image branch turns them back on.
            tvShape.visibility = View.GONE
            ivSingle.hide()
            // Sizes outside 1 to 9, including 0, match no branch. The grid views then keep their
            // previous visibility and the view list stays empty.
            when (bean.getPhotoList()?.size) {
                1 -> {
                    val imgBean: DynamicImgBean = imgList[0]
                    // A missing dimension is written back into the bean as "1" by "1". That gives
                    // ratio 1, which falls in the ratio <= 2 branch and yields 184 x 184 dp.
                    if (imgBean.width.isNullOrEmpty() || imgBean.height.isNullOrEmpty()) {
                        imgBean.width = "1"
                        imgBean.height = "1"
                    }
                    // Display size in dp is picked from the image's aspect ratio
                    val ratio = imgBean.width!!.toFloat() / imgBean.height!!.toFloat()
                    var dp_w: Int
                    var dp_h: Int
                    when {
                        // Very tall images get a fixed 140 x 200 dp box and a visible label.
                        ratio < 0.5 -> {
                            dp_w = 140
                            dp_h = 200
                            tvShape.text = "长图"
                            tvShape.visibility = View.VISIBLE
                        }
                        // For example, 300 x 400 gives ratio 0.75, so the height is 140 / 0.75 =
                        // 186.67, truncated to 186 dp.
                        ratio < 1 -> {
                            dp_w = 140
                            dp_h = (dp_w / ratio).toInt()
                        }
                        // For example, 600 x 400 gives ratio 1.5, so the height is 184 / 1.5 =
                        // 122.67, truncated to 122 dp. Ratio exactly 2 gives 92 dp.
                        ratio <= 2 -> {
                            dp_w = 184
                            dp_h = (dp_w / ratio).toInt()
                        }
                        else -> {
                            dp_w = 184
                            dp_h = 100
                            tvShape.text = "横图"
                            tvShape.visibility = View.VISIBLE
                        }
                    }
                    val layoutParams = ivSingle.layoutParams
                    // The dp sizes are converted to pixels before they are assigned. Reassigning
                    // layoutParams afterwards makes the view apply the change.
                    layoutParams.width = ScreenUtils.dip2px(dp_w)
                    layoutParams.height = ScreenUtils.dip2px(dp_h)
                    ivSingle.layoutParams = layoutParams
                    ivSingle.visibility = View.VISIBLE
                    ViewShowGoneUtils.gone(ivMore1, ivMore2,
                            ivMore3, ivMore4,
                            ivMore5, ivMore6,
                            ivMore7, ivMore8,
                            ivMore9)
                    // The size parameters match the dp box chosen above. The onSingleImageClick
                    // handler later reads this same thumbnailUrl.
                    imgBean.thumbnailUrl = imgBean.url + ImageSizeParams.sizeParams(dp_w, dp_h)
                    // Posting defers the load to a later turn of the view's message queue, after
                    // the new layout params set above.
                    ivSingle.post { loadThumbnail(ivSingle, imgBean) }
                    imgUrlArrayList.add(ivSingle)
                }
                2 -> {
                    ViewShowGoneUtils.visible(ivMore1, ivMore2)
                    ViewShowGoneUtils.gone(ivMore3, ivMore4,
                            ivMore5, ivMore6,
                            ivMore7, ivMore8,
                            ivMore9)
                    // Multi-image cells load the full url directly with 40, unlike the single
                    // view, which uses the sized thumbnailUrl.
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                }
                3 -> {
                    ViewShowGoneUtils.visible(ivMore1, ivMore2, ivMore3)
                    ViewShowGoneUtils.gone(ivMore4, ivMore5,
                            ivMore6, ivMore7,
                            ivMore8, ivMore9)
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    ImageLoader.loadImage(ivMore3, imgList[2].url, 40)
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                    imgUrlArrayList.add(ivMore3)
                }
                4 -> {
                    // Four images use the first two slots of the first two rows
                    ViewShowGoneUtils.visible(ivMore1, ivMore2, ivMore4, ivMore5)
                    ViewShowGoneUtils.gone(ivMore3, ivMore6,
                            ivMore7, ivMore8,
                            ivMore9)
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    ImageLoader.loadImage(ivMore4, imgList[2].url, 40)
                    ImageLoader.loadImage(ivMore5, imgList[3].url, 40)
                    // These adds follow the image order, not the slot numbers, so tapping ivMore4
                    // opens preview position 2.
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                    imgUrlArrayList.add(ivMore4)
                    imgUrlArrayList.add(ivMore5)
                }
                5 -> {
                    ViewShowGoneUtils.visible(ivMore1, ivMore2,
                            ivMore3, ivMore4, ivMore5)
                    ViewShowGoneUtils.gone(ivMore6, ivMore7,
                            ivMore8, ivMore9)
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    ImageLoader.loadImage(ivMore3, imgList[2].url, 40)
                    ImageLoader.loadImage(ivMore4, imgList[3].url, 40)
                    ImageLoader.loadImage(ivMore5, imgList[4].url, 40)
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                    imgUrlArrayList.add(ivMore3)
                    imgUrlArrayList.add(ivMore4)
                    imgUrlArrayList.add(ivMore5)
                }
                6 -> {
                    ViewShowGoneUtils.visible(ivMore1, ivMore2, ivMore3,
                            ivMore4, ivMore5, ivMore6)
                    ViewShowGoneUtils.gone(ivMore7, ivMore8,
                            ivMore9)
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    ImageLoader.loadImage(ivMore3, imgList[2].url, 40)
                    ImageLoader.loadImage(ivMore4, imgList[3].url, 40)
                    ImageLoader.loadImage(ivMore5, imgList[4].url, 40)
                    ImageLoader.loadImage(ivMore6, imgList[5].url, 40)
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                    imgUrlArrayList.add(ivMore3)
                    imgUrlArrayList.add(ivMore4)
                    imgUrlArrayList.add(ivMore5)
                    imgUrlArrayList.add(ivMore6)
                }
                7 -> {
                    ViewShowGoneUtils.visible(ivMore1, ivMore2, ivMore3,
                            ivMore4, ivMore5, ivMore6, ivMore7)
                    ViewShowGoneUtils.gone(ivMore8, ivMore9)
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    ImageLoader.loadImage(ivMore3, imgList[2].url, 40)
                    ImageLoader.loadImage(ivMore4, imgList[3].url, 40)
                    ImageLoader.loadImage(ivMore5, imgList[4].url, 40)
                    ImageLoader.loadImage(ivMore6, imgList[5].url, 40)
                    ImageLoader.loadImage(ivMore7, imgList[6].url, 40)
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                    imgUrlArrayList.add(ivMore3)
                    imgUrlArrayList.add(ivMore4)
                    imgUrlArrayList.add(ivMore5)
                    imgUrlArrayList.add(ivMore6)
                    imgUrlArrayList.add(ivMore7)
                }
                8 -> {
                    ViewShowGoneUtils.visible(ivMore1, ivMore2, ivMore3,
                            ivMore4, ivMore5, ivMore6, ivMore7, ivMore8)
                    ViewShowGoneUtils.gone(ivMore9)
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    ImageLoader.loadImage(ivMore3, imgList[2].url, 40)
                    ImageLoader.loadImage(ivMore4, imgList[3].url, 40)
                    ImageLoader.loadImage(ivMore5, imgList[4].url, 40)
                    ImageLoader.loadImage(ivMore6, imgList[5].url, 40)
                    ImageLoader.loadImage(ivMore7, imgList[6].url, 40)
                    ImageLoader.loadImage(ivMore8, imgList[7].url, 40)
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                    imgUrlArrayList.add(ivMore3)
                    imgUrlArrayList.add(ivMore4)
                    imgUrlArrayList.add(ivMore5)
                    imgUrlArrayList.add(ivMore6)
                    imgUrlArrayList.add(ivMore7)
                    imgUrlArrayList.add(ivMore8)
                }
                9 -> {
                    ViewShowGoneUtils.visible(ivMore1, ivMore2, ivMore3,
                            ivMore4, ivMore5, ivMore6, ivMore7,
                            ivMore8, ivMore9)
                    // With nine images every slot is shown and no view is hidden.
                    ImageLoader.loadImage(ivMore1, imgList[0].url, 40)
                    ImageLoader.loadImage(ivMore2, imgList[1].url, 40)
                    ImageLoader.loadImage(ivMore3, imgList[2].url, 40)
                    ImageLoader.loadImage(ivMore4, imgList[3].url, 40)
                    ImageLoader.loadImage(ivMore5, imgList[4].url, 40)
                    ImageLoader.loadImage(ivMore6, imgList[5].url, 40)
                    ImageLoader.loadImage(ivMore7, imgList[6].url, 40)
                    ImageLoader.loadImage(ivMore8, imgList[7].url, 40)
                    ImageLoader.loadImage(ivMore9, imgList[8].url, 40)
                    imgUrlArrayList.add(ivMore1)
                    imgUrlArrayList.add(ivMore2)
                    imgUrlArrayList.add(ivMore3)
                    imgUrlArrayList.add(ivMore4)
                    imgUrlArrayList.add(ivMore5)
                    imgUrlArrayList.add(ivMore6)
                    imgUrlArrayList.add(ivMore7)
                    imgUrlArrayList.add(ivMore8)
                    imgUrlArrayList.add(ivMore9)
                }
            }

            // Only multi-image beans get a thumbnailUrl resized with 40 here. The single bean
            // keeps the sized URL from the one-image branch.
            if (imgList.size != 1) {
                imgList.forEach {
                    it.thumbnailUrl = ImageLoader.resizedUrl(it.url, 40)
                }
            }

            // A size of 1 happens only in the one-image branch, so only ivSingle gets a listener
            // in that case.
            if (imgUrlArrayList.size == 1) {
                ivSingle.setOnClickListener {
                    onSingleImageClick(holder, bean, imgList, it)
                }
            } else {
                // This list is built from imgList after the thumbnailUrl rewrite above, so each
                // entry pairs the resized URL with the full URL, falling back to an empty string.
                val previewImageList = ArrayList<ImgUrlBean>()
                imgList.forEach {
                    previewImageList.add(ImgUrlBean(it.thumbnailUrl ?: "", it.url))
                }
                // Each listener captures its own index i. When no branch matched, the view list is
                // empty and no listener is attached.
                for (i in imgUrlArrayList.indices) {
                    val iv = imgUrlArrayList[i]
                    iv.setOnClickListener {
                        onMultiImageClick(holder, bean, i, imgUrlArrayList, previewImageList, it)
                    }
                }
            }
        } else {
            // A non-photo item without video info returns before layouts are switched.
            val videoInfoBean: DynamicVideoBean = bean.getVideoInfo() ?: return
            // In the holder path the view is fetched as RoundImageView and used through its
            // ImageView type.
            val ivVideoAlbum: ImageView = activity?.let { binding!!.layoutVideo.ivVideoAlbum } ?: holder!!.getView<RoundImageView>(R.id.iv_video_album)
            layoutImg.hide()
            layoutVideo.show()
            // The width and height must be non-null numeric strings, because this path has no "1"
            // fallback like the single-photo path.
            val ratio = videoInfoBean.width!!.toFloat() / videoInfoBean.height!!.toFloat()
            var resultW: Int
            var resultH: Int
            // Uses the same ratio thresholds and dp boxes as the single photo but shows no label.
            // For example, ratio 0.4 gives 140 x 200 dp and ratio 1.6 gives 184 x 115 dp.
            when {
                ratio < 0.5 -> {
                    resultW = 140
                    resultH = 200
                }
                ratio < 1 -> {
                    resultW = 140
                    resultH = (resultW / ratio).toInt()
                }
                ratio <= 2 -> {
                    resultW = 184
                    resultH = (resultW / ratio).toInt()
                }
                else -> {
                    resultW = 184
                    resultH = 100
                }
            }
            LogUtils.d("resultW: $resultW resultH: $resultH")
            val layoutParams: ViewGroup.LayoutParams = ivVideoAlbum.layoutParams
            layoutParams.width = ScreenUtils.dip2px(resultW)
            layoutParams.height = ScreenUtils.dip2px(resultH)
            ivVideoAlbum.layoutParams = layoutParams
            // The album URL is used as the cover image, and the same album is passed to the player
            // as its cover on tap.
            ImageLoader.loadImage(ivVideoAlbum, videoInfoBean.album, 40)
            ivVideoAlbum.setOnClickListener { view ->
                onVideoClick(holder, bean, videoInfoBean, view)
            }
        }
    }

    /**
     * Uses the activity as the context and passes a null holder. Views then come from
     * headViewBinding, and taps record no tracking event.
     */
    fun bindActivity(activity: BaseRxActivity<*, *>, headViewBinding: DynamicItemRecommendBinding, itemBean: DynamicListBean) {
        bindImages(activity, headViewBinding, activity, null, itemBean)
    }

    /**
     * Passes no activity or binding, so every view is looked up by id on the holder, and taps
     * record tracking events.
     */
    fun bindHolder(context: Context, holder: BaseViewHolder, itemBean: DynamicListBean) {
        bindImages(null, null, context, holder, itemBean)
    }

    /**
     * Pairs each view with the ImgUrlBean at the same index and opens the viewer at position,
     * which is the tapped view's index.
     */
    fun openPreviewAt(position: Int, imgUrlArrayList: List<View>, previewImageList: List<ImgUrlBean>) {
        RouteNavigator.openShowImages(
                ImageInfoBuilder.buildImageInfos(imgUrlArrayList, previewImageList),
                position)
    }

    /**
     * Builds the info for one view and one image, so the viewer always starts at position 0.
     */
    fun openSinglePreview(view: View, data: ImgUrlBean) {
        RouteNavigator.openShowImages(ImageInfoBuilder.buildSingleImageInfo(view, data), 0)
    }

    /**
     * Forwards the cover path and video path unchanged. Callers in this object pass empty strings
     * instead of nulls.
     */
    fun playVideo(coverPath: String, videoPath: String) {
        RouteNavigator.openShowVideo(coverPath, videoPath)
    }
}
