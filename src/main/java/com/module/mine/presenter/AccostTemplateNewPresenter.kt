/*
 * Saves a greeting template made of text plus an optional image and audio clip. saveTemplate
 * resets the shared fields and marks any absent media as ready, then starts an upload for each
 * file it was given. Each successful upload stores its URL and sets its flag. Whichever upload
 * finishes second sees both flags set and calls submitTemplate, which sends the text and small
 * JSON strings that describe the media. The loading dialog opens in saveTemplate and closes on any
 * upload error or on the final request's result.
 */
package com.module.mine.presenter

import android.net.Uri
import app.api2.AppApi
import callback.ApiCallback
import com.forjrking.lubankt.Luban
import com.lib.base.utils.FileUtils
import com.lib.common.base.BasePresenter
import com.lib.network.APIClient
import com.module.mine.contract.AccostTemplateNewContract
import autodispose2.AutoDispose
import app.network.ResponseTransformers
import app.dialog.FileUploader
import app.dialog.UploadCallback
import com.module.mine.contract.AccostTemplateNewView

class AccostTemplateNewPresenter: BasePresenter<AccostTemplateNewView>() ,AccostTemplateNewContract.Presenter{

    private var content = ""
    private var audioUrl = ""
    private var imageUrl = ""

    private var imageWidth = ""
    private var imageHeight = ""
    private var audioTime = ""

    /**
     * Both flags must be true before submitTemplate runs; a failed upload leaves its flag false,
     * so the other upload never submits.
     */
    private var audioReady = false
    private var imageReady = false

    /**
     * Resetting the flags and URLs here stops a previous attempt's results from leaking into this
     * one.
     */
    override fun saveTemplate(content: String, imageUri: Uri?, audioUri: Uri?,audioTime: String){
        view?.showSimpleLoadingDialog()
        this.content = content
        audioReady = false
        imageReady = false
        audioUrl = ""
        imageUrl = ""
        // With no media, the template is submitted at once with empty pictureMsg and voiceMsg.
        if (imageUri == null && audioUri == null){
            submitTemplate()
        }else{
            if (imageUri != null) {
                // The size is read from the original image before compression, and index 0 is
                // taken as width and 1 as height.
                val imageAttrs = FileUtils.getImageWidthAndHeight(imageUri)
                imageWidth = imageAttrs[0].toString()
                imageHeight = imageAttrs[1].toString()
                uploadImage(imageUri)
            } else {
                // This is set before the audio upload starts, so the audio callback can already
                // see it.
                imageReady = true
            }
            if (audioUri != null) {
                this.audioTime = audioTime
                uploadAudio(audioUri)
            } else {
                audioReady = true
            }
        }
    }

    private fun uploadImageFile(uri: Uri) {
        FileUploader.instance.uploadUri(activity, 14, uri, object : UploadCallback() {
            override fun onSuccess(fieldId: String, url: String) {
                imageUrl = url
                imageReady = true
                // Both uploads run this check, but only the one that finishes last sees both flags
                // true. For example, if the image finishes first, audio is still false; when the
                // audio finishes, both flags are true and the template is submitted.
                if (audioReady && imageReady) {
                    submitTemplate()
                }
            }

            override fun onError(error: String?) {
                imageUrl = ""
                view?.dismissSimpleLoadingDialog()
                view?.showError(error)
            }

        })
    }

    private fun submitTemplate(){
        var pictureMsg = ""
        var voiceMsg = ""
        if (imageUrl.isNotEmpty()){
            // With width 1080, height 1920 and URL u, this gives
            // {"width":"1080","height":"1920","photoUrl":"u"}. Values are inserted without
            // escaping.
            pictureMsg = "{\"width\":\"$imageWidth\",\"height\":\"$imageHeight\",\"photoUrl\":\"$imageUrl\"}"
        }
        if (audioUrl.isNotEmpty()){
            voiceMsg = "{\"audioTime\":\"$audioTime\",\"audioUrl\":\"$audioUrl\"}"
        }

        // The request runs on an IO thread with results on the main thread. Failed responses go to
        // failure, and the subscription is disposed with the bound lifecycle.
        APIClient.instance.createService(AppApi::class.java)
            .addAccostTemplate(content, pictureMsg, voiceMsg)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<Any>(){
                override fun failure(code: Int, msg: String) {
                    view?.dismissSimpleLoadingDialog()
                    view?.showError(msg)
                }

                override fun success(data: Any) {
                    view?.dismissSimpleLoadingDialog()
                    view?.onSaveSuccess()
                }

            })
    }

    private fun uploadAudio(uri: Uri) {
        FileUploader.instance.uploadUri(activity, 15, uri, object : UploadCallback() {
            override fun onSuccess(fieldId: String, url: String) {
                audioUrl = url
                audioReady = true
                if (audioReady && imageReady ) {
                    submitTemplate()
                }
            }

            override fun onError(error: String?) {
                audioUrl = ""
                view?.dismissSimpleLoadingDialog()
                view?.showError(error)
            }

        })
    }

    /**
     * Compresses the image before uploading it: files up to 200 KB (204800 bytes) are left alone,
     * and the rest are downsampled at quality 60.
     */
    private fun uploadImage(uri: Uri) {
        Luban.with()
            .load(uri)
            .concurrent(true)
            .useDownSample(true)
            .ignoreBy(200L * 1024L)
            .quality(60)
            .compressObserver {
                onSuccess = { file ->
                    val compressUri = FileUtils.fileToUri(file) // 压缩文件转uri
                    uploadImageFile(compressUri) // 上传压缩后的文件
                }
                // If compression fails, the original image is uploaded instead, so the save still
                // goes ahead.
                onError = { _, _ ->
                    uploadImageFile(uri) //失败采用原图上传
                }
            }
            .launch()
    }

}
