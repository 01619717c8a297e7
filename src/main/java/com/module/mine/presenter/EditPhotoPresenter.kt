/*
 * Backs a photo-editing screen by loading a photo list for an album id into the view and by
 * uploading picked images so their ids can be added on the server. uploadImages compresses the
 * Uris, uploads each file through FileUploader and gathers the returned ids in imageIds. When the
 * number of finished uploads, successful or not, reaches the number picked, it calls updatePhotos
 * with the comma-joined ids. The view is nullable, so every update to the screen is skipped once
 * it is gone.
 */
package com.module.mine.presenter

import android.net.Uri
import app.api2.AppApi
import autodispose2.AutoDispose
import callback.ApiCallback
import com.forjrking.lubankt.Luban
import com.lib.base.utils.LogUtils
import com.lib.common.base.BasePresenter
import com.lib.common.bean.UserPhotoListBean
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.module.mine.contract.EditPhotoContract
import app.network.ResponseTransformers
import com.module.mine.contract.EditPhotoView
import app.dialog.FileUploader
import app.dialog.UploadCallback

class EditPhotoPresenter : BasePresenter<EditPhotoView>(), EditPhotoContract.Presenter {
    private var pageNum = 1

    /**
     * Holds ids from successful uploads of the current run only; uploadImages clears it and
     * joinImageIds reads it.
     */
    private val imageIds: MutableList<String> = arrayListOf()

    /**
     * Appends a comma after every id and then drops the final one, so ids x, y, z become "x,y,z".
     * It is only reached here once the list holds at least one id.
     */
    fun joinImageIds(): String {
        var result: String = ""
        imageIds.forEach {
            result += "$it,"
        }
        // drop the trailing comma
        result = result.substring(0,result.length-1)
        return result
    }

    override fun loadPhotos(albumId: Long) {
        // Fetches page pageNum with up to 50 photos, tied to the presenter's lifecycle through
        // AutoDispose.
        APIClient.instance
            .createService(AppApi::class.java)
            .getUserPhotoAlbumList(albumId, pageNum, 50)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<BaseResponseWrapper<List<UserPhotoListBean>>>() {
                override fun failure(code: Int, msg: String) {
                    view?.showErrorView(msg)
                }

                override fun success(data: BaseResponseWrapper<List<UserPhotoListBean>>) {
                    // The list in info goes to the view unchanged.
                    view?.setListData(data.info)
                }

            })
    }

    /**
     * addStr and delStr are comma-joined id lists. Uploads always call this with an empty delStr,
     * and a success notifies the view through onUpdateUserInfo.
     */
    override fun updatePhotos(addStr: String, delStr: String) {
        LogUtils.d("addStr: $addStr")
        LogUtils.d("delStr: $delStr")
        APIClient.instance
            .createService(AppApi::class.java)
            .addUserAlbum(addStr,delStr)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(object : ApiCallback<Any>() {
                override fun success(data: Any) {
                    view?.onUpdateUserInfo()
                }

                override fun failure(code: Int, msg: String) {
                    view?.showToast(msg)
                }

            })
    }

    override fun uploadImages(pathList: List<Uri>) {
        view?.showSimpleLoadingDialog("", false)
        // Clears ids left from any earlier run before new uploads start adding to it.
        imageIds.clear()
        // Captured by every upload callback and incremented on both success and error. With four
        // images where one fails, the fourth callback to arrive closes the dialog and submits
        // three ids.
        var completedNum = 0
        Luban.with(lifecycleOwner!!)
            .load(pathList)
            .concurrent(true)
            .useDownSample(true)
            .ignoreBy(204800L)
            .quality(60)
            .compressObserver {
                onSuccess = { files ->
                    files.forEach {
                        // Starts one upload per compressed file; each callback records its own
                        // outcome in the shared counter.
                        FileUploader.instance.uploadFile(activity,5, it, object : UploadCallback() {
                            override fun onSuccess(fieldId: String, url: String) {
                                completedNum++
                                view?.onUploadSuccess(fieldId, url)
                                imageIds.add(fieldId)
                                // every selected image has reported back
                                if (completedNum == pathList.size) {
                                    LogUtils.d("")
                                    view?.dismissSimpleLoadingDialog()
                                    updatePhotos(joinImageIds(), "")
                                }
                            }

                            override fun onError(errorMsg: String?) {
                                completedNum++
                                view?.showToast(errorMsg)
                                // a failed upload counts as reported back too
                                if (completedNum == pathList.size) {
                                    view?.dismissSimpleLoadingDialog()
                                    // When no upload succeeded, no update is sent and joinImageIds
                                    // is not called.
                                    if (imageIds.isNotEmpty()) updatePhotos(joinImageIds(), "")
                                }
                            }

                        })
                    }
                }

                // Compression failed, so no upload ran; the dialog is closed and the exception
                // message is shown.
                onError = { e, _ ->
                    view?.dismissSimpleLoadingDialog()
                    view?.showToast(e.message)
                }

            }
            .launch()
    }

    companion object
}
