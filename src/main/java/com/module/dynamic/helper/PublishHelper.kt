/*
 * Publishes a user post with either images or one video, and reports its progress on the EventBus.
 * Image posts are compressed with Luban (or uploaded uncompressed if compression fails), uploaded
 * one file at a time, and the collected URLs with their sizes are sent to the post endpoint. Video
 * posts grab one frame to use as the cover, then upload the cover and the video in parallel and
 * publish only after both have succeeded. All of this goes through shared singleton fields, so
 * these fields hold one post at a time until resetState clears them.
 */
package com.module.dynamic.helper

import android.net.Uri
import app.activity.ActivityStack
import app.activity.AppContextHolder
import app.api.DynamicApi
import callback.ApiCallback
import app.dialog.FileUploader
import app.dialog.UploadCallback
import app.media.VideoFrameExtractor
import app.network.ResponseTransformers
import toast.ToastHelper
import com.forjrking.lubankt.Luban
import com.lib.base.utils.BitmapUtils
import com.lib.base.utils.FileUtils
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.common.bean.DynamicImgBean
import com.lib.common.bean.DynamicVideoBean
import com.lib.common.eventbus.DynamicPubEvent
import com.lib.network.APIClient
import org.greenrobot.eventbus.EventBus
import java.io.File

object PublishHelper {

    /**
     * Text and location are copied here by the publish entry points, because the upload callbacks
     * finish later and publishDynamic reads them from these fields.
     */
    private var content: String = ""
    private var city: String = ""
    private var lat: String = ""
    private var lng: String = ""
    /**
     * Chooses the post type (1 or 2) and which of the two JSON fields publishDynamic fills.
     */
    private var isImagePost = true
    /**
     * Collects one bean per successful image upload and is emptied only by resetState.
     */
    private val uploadSuccessList = ArrayList<DynamicImgBean>()
    private var dynamicVideoBean: DynamicVideoBean? = null
    /**
     * These two flags let the cover and video callbacks, which may finish in either order, tell
     * when both uploads are done.
     */
    private var coverUploaded = false
    private var videoUploaded = false

    /**
     * Runs once, on the first access to the object.
     */
    init {
        uploadSuccessList.clear()
        LogUtils.d("PublishHelper.init")
    }

    fun publishImagePost(
        content: String,
        uriList: List<Uri>,
        city: String,
        lat: String,
        lng: String
    ) {
        // The start of a post is signalled with (true, false); both failure paths send (false,
        // false) and success sends (false, true).
        EventBus.getDefault().post(DynamicPubEvent(true, false))
        isImagePost = true

        this.content = content
        this.city = city
        this.lat = lat
        this.lng = lng

        compressImages(uriList)
    }

    fun compressImages(images: List<Uri>) {
        // Compresses all images concurrently at quality 60, with downsampling. The ignoreBy
        // threshold is 200 * 1024 = 204800.
        Luban.with()
            .load(images)
            .concurrent(true)
            .useDownSample(true)
            .ignoreBy(200 * 1024L)
            .quality(60)
            .compressObserver {
                onSuccess = {
                    LogUtils.d("压缩成功")
                    uploadImageFiles(it)
                }
                // Fall back to uploading the original images
                onError = { e, _ ->
                    LogUtils.d("压缩失败：${e.message}")
                    uploadImageUris(images)
                }
            }
            .launch()
    }

    fun uploadImageFiles(imageFiles: List<File>) {
        // uploadCount is captured by every callback and counts both successes and failures. The
        // post is published only when it reaches imageFiles.size. Example: with 3 files where one
        // fails, the third callback to arrive sees count 3. If that callback is a success it
        // publishes the 2 beans; if it is the failure, publishUploaded publishes them.
        var uploadCount = 0
        for (imageFile in imageFiles) {
            FileUploader.instance.uploadFile(
                ActivityStack.getInstance().currentActivity, 10, imageFile,
                object : UploadCallback() {
                    override fun onSuccess(fieldId: String, url: String) {
                        uploadCount++
                        val widthAndHeight =
                            FileUtils.getImageWidthAndHeight(imageFile)
                        val imgBean = DynamicImgBean(
                            url,
                            widthAndHeight[0].toString(),
                            widthAndHeight[1].toString()
                        )
                        uploadSuccessList.add(imgBean)
                        if (uploadCount == imageFiles.size) {
                            LogUtils.d("上传完成")
                            publishDynamic()
                        }
                    }

                    override fun onError(error: String?) {
                        uploadCount++
                        ToastHelper.Instance.getInstance().show(error)
                        if (uploadCount == imageFiles.size) {
                            publishUploaded()
                        }
                    }
                })
        }
    }

    fun uploadImageUris(imageUris: List<Uri>) {
        var uploadCount = 0
        for (uri in imageUris) {
            FileUploader.instance.uploadUri(
                ActivityStack.getInstance().currentActivity, 10, uri,
                object : UploadCallback() {
                    override fun onSuccess(fieldId: String, url: String) {
                        uploadCount++
                        val widthAndHeight =
                            FileUtils.getImageWidthAndHeight(uri)
                        val imgBean = DynamicImgBean(
                            url,
                            widthAndHeight[0].toString(),
                            widthAndHeight[1].toString()
                        )
                        uploadSuccessList.add(imgBean)
                        // Same rule as uploadImageFiles: failures count toward the total, and
                        // whichever callback is last publishes.
                        if (uploadCount == imageUris.size) {
                            LogUtils.d("上传完成")
                            publishDynamic()
                        }
                    }

                    override fun onError(error: String?) {
                        uploadCount++
                        ToastHelper.Instance.getInstance().show(error)
                        if (uploadCount == imageUris.size) {
                            publishUploaded()
                        }
                    }
                })
        }
    }

    fun uploadMedia(isCover: Boolean, uri: Uri) {
        // Only this upload's own flag is cleared, so the other upload can still complete the pair.
        if (isCover) coverUploaded = false else videoUploaded = false
        FileUploader.instance.uploadUri(
            ActivityStack.getInstance().currentActivity,
            (if (isCover) 12 else 11),
            uri,
            object : UploadCallback() {
                override fun onSuccess(fieldId: String, url: String) {
                    if (isCover) {
                        LogUtils.d("封面上传完成")
                        // Safe calls are used because an earlier error may already have set the
                        // bean to null.
                        dynamicVideoBean?.album = url
                        coverUploaded = true
                    } else {
                        LogUtils.d("视频上传完成")
                        dynamicVideoBean?.url = url
                        videoUploaded = true
                    }

                    if (coverUploaded && videoUploaded) {
                        publishDynamic()
                    }
                }

                override fun onError(error: String?) {
                    ToastHelper.Instance.getInstance().show(error)
                    // This null check means only the first failing upload sends the failure event.
                    // resetState sets the bean to null, so a second error posts nothing more.
                    if (dynamicVideoBean != null) {
                        EventBus.getDefault().post(DynamicPubEvent(false, false))
                        resetState()
                    }
                }
            })
    }

    fun publishVideoPost(
        content: String, videoUri: Uri,
        city: String,
        lat: String,
        lng: String
    ) {
        EventBus.getDefault().post(DynamicPubEvent(true, false))
        isImagePost = false

        this.content = content
        this.city = city
        this.lat = lat
        this.lng = lng

        dynamicVideoBean = DynamicVideoBean()
        val videoFrameExtractor = VideoFrameExtractor.instance
        // If getFrame returns null, the !! throws before any upload starts, even though the start
        // event has already been posted.
        val bitmap = videoFrameExtractor.getFrame(videoUri)!!
        // The width and height come from the extracted frame, which is then turned into a uri and
        // used as the cover.
        dynamicVideoBean?.width = bitmap.width.toString()
        dynamicVideoBean?.height = bitmap.height.toString()
        dynamicVideoBean?.time = videoFrameExtractor.getDuration(videoUri)
        val bitmap2uri =
            BitmapUtils.bitmap2uri(AppContextHolder.getContext(), bitmap)

        // Both uploads start right away, one after the other. Neither waits for the other; they
        // meet again through the two flags in uploadMedia.
        uploadMedia(true, bitmap2uri!!)
        uploadMedia(false, videoUri)
    }

    /** Called by the last image upload: publishes what was uploaded, or fails the post when nothing was. */
    private fun publishUploaded() {
        if (uploadSuccessList.isEmpty()) {
            EventBus.getDefault().post(DynamicPubEvent(false, false))
            resetState()
        } else {
            publishDynamic()
        }
    }

    /**
     * Sends type 1 with the image list as JSON, or type 2 with the video bean as JSON, and an
     * empty string for the unused field. The ioToMainTransformer comes first so the callbacks run
     * on the main thread. checkResponseTransformer then routes the server's error codes to
     * failure.
     */
    fun publishDynamic() {
        LogUtils.d("发布")
        val imgJson = if (isImagePost) JSONUtils.objToJson(uploadSuccessList) else ""
        val videoJson =
            if (isImagePost) "" else JSONUtils.objToJson(dynamicVideoBean)

        APIClient.Companion.getInstance().createService(DynamicApi::class.java)
            .postDynamic(
                (if (isImagePost) 1 else 2), content, imgJson, videoJson, city, lat, lng
            )
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(object : ApiCallback<Any>() {
                override fun failure(code: Int, msg: String) {
                    EventBus.getDefault().post(
                        DynamicPubEvent(
                            false,
                            false
                        )
                    )
                    ToastHelper.Instance.getInstance().show(msg)
                    // Clears the image list and video bean after either result, so the next post
                    // starts from empty.
                    resetState()
                }

                override fun success(data: Any) {
                    EventBus.getDefault().post(
                        DynamicPubEvent(
                            false,
                            true
                        )
                    )
                    ToastHelper.Instance.getInstance().show("发布成功")
                    resetState()
                }
            })
    }

    /**
     * Does not touch the text, location or upload flags; each new publish or upload call
     * overwrites those.
     */
    fun resetState() {
        uploadSuccessList.clear()
        dynamicVideoBean = null
    }
}
