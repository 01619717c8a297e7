/*
 * Presenter for a report screen that sends a report request and uploads pictures, passing results
 * to the attached ReportView. submitReport makes one ChatApi call whose outcome becomes either a
 * message or onReportSuccess. uploadImage compresses the chosen images with Luban, uploads each
 * compressed file through FileUploader, and keeps a loading dialog open until every upload has
 * answered. Each view call is guarded by a null check, since the view can be detached while a
 * request is still running.
 */
package com.module.mine.presenter

import android.net.Uri
import app.api.ChatApi
import autodispose2.AutoDispose
import callback.ApiCallback
import com.forjrking.lubankt.Luban
import com.lib.base.utils.LogUtils
import com.lib.common.base.BasePresenter
import com.lib.network.APIClient
import com.module.mine.contract.ReportContract
import app.dialog.FileUploader
import app.dialog.UploadCallback
import com.module.mine.contract.ReportView
import app.network.ResponseTransformers

/**
 * 举报Presenter
 * 处理举报相关业务逻辑
 */
class ReportPresenter : BasePresenter<ReportView?>(), ReportContract.Presenter {
    /**
     * Field ids of the pictures uploaded successfully in the latest uploadImage batch; cleared at
     * the start of every call, so ids from an earlier batch are dropped.
     */
    private val uploadedFieldIds: MutableList<String> = ArrayList<String>()

    /**
     * 提交举报
     */
    override fun submitReport(
        toUserId: Long,
        scenId: String,
        typeId: String,
        reportDesc: String,
        reportPic: String
    ) {
        // The response passes through checkResponseTransformer before reaching the callback, and
        // AutoDispose ties the subscription to bindLifecycle() so it is disposed with that
        // lifecycle.
        APIClient.instance.instance(ChatApi::class.java)
            .submitReport(toUserId, scenId, typeId, reportDesc, reportPic)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<Any>() {
                public override fun failure(code: Int, msg: String) {
                    if (view != null) {
                        view!!.showMessage(msg)
                    }
                }

                public override fun success(data: Any) {
                    if (view != null) {
                        view!!.onReportSuccess()
                    }
                }
            })
    }

    /**
     * 压缩并上传图片
     */
    override fun uploadImage(pathList: List<Uri>) {
        if (view != null) {
            view!!.showSimpleLoadingDialog("", false)
        }
        uploadedFieldIds.clear()
        // One-element array used as a mutable counter shared by every upload callback; success and
        // error both increment it, so with 3 images where 2 succeed and 1 fails it still reaches 3
        // and the dialog closes.
        val count = intArrayOf(0)

        // lifecycleOwner must be set before this call; the !! throws if it is null.
        Luban.with(lifecycleOwner!!)
            .load(pathList)  // 压缩源
            .concurrent(true)
            .useDownSample(true)
            .ignoreBy(200 * 1024.toLong())  // 设置小于200kb时不压缩
            .quality(60)  //设置压缩质量
            .compressObserver {
                onSuccess = { files ->
                    for (file in files) {
                        FileUploader.instance.uploadFile(
                            activity,
                            9,
                            file,
                            object : UploadCallback() {
                                override fun onSuccess(fieldId: String, url: String) {
                                    count[0] = count[0] + 1
                                    if (view != null) {
                                        view!!.onUploadSuccess(fieldId, url)
                                    }
                                    uploadedFieldIds.add(fieldId)
                                    if (count[0] == pathList.size) {
                                        LogUtils.d("")
                                        if (view != null) {
                                            view!!.dismissSimpleLoadingDialog()
                                        }
                                    }
                                }

                                override fun onError(error: String?) {
                                    count[0] = count[0] + 1
                                    if (view != null) {
                                        view!!.showMessage(error)
                                    }
                                    if (count[0] == pathList.size && view != null) {
                                        view!!.dismissSimpleLoadingDialog()
                                    }
                                }
                            })
                    }
                }
                // A compression failure closes the dialog right away, since no upload callbacks
                // will run to reach the count.
                onError = { error, _ ->
                    if (view != null) {
                        view!!.dismissSimpleLoadingDialog()
                        view!!.showMessage(error.message)
                    }
                }
            }.launch()
    }
}
