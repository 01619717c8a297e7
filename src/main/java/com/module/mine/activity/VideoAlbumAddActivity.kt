/*
 * Lets the user add a video album cover. Tapping upload first fetches the real-name verification
 * state, and only checkType 1 leads on to the permission request and the image picker; any other
 * state shows a real-name dialog. A picked image is compressed with Luban and uploaded through
 * FileUploader, and the returned id is sent to addVerifyCover. On success the audit screen opens
 * with the cover URL and this screen backs out.
 */
package com.module.mine.activity

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.forjrking.lubankt.Luban
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.common.R
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.bean.VerifyIdBean
import com.lib.common.bean.VerifyVideoAlbumBean
import com.lib.network.APIClient
import com.module.mine.databinding.MineActivtiyVideoAlbumAddBinding
import app.activity.ActivityStack
import app.api.ChatApi
import app.api2.AppApi
import app.dialog.FileUploader
import app.dialog.UploadCallback
import app.dialog.VideoVerifyDialogs
import app.network.ResponseTransformers
import app.route.RouteNavigator
import autodispose2.AutoDispose
import dialog.DialogBuilder
import callback.ApiCallback
import loading.LoadingDialog
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper

/**
 * 添加视频相册
 */
@Route(path = "/mine/VideoAlbumActivity")
class VideoAlbumAddActivity : BaseRxActivity<MineActivtiyVideoAlbumAddBinding, IBasePresenter<*>>(){

    // 图片选择回调
    private val mediaLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            // A null uri from a cancelled pick does nothing. The image is compressed at quality 60
            // with down-sampling, and ignoreBy gets the threshold 200 * 1024 = 204800. Each pick
            // leads to one upload: the compressed file on success, or the original uri if
            // compression fails.
            Luban.with(this)
                .load(it)
                .concurrent(true)
                .useDownSample(true)
                .ignoreBy(200 * 1024L)
                .quality(60)
                .compressObserver {
                    // 压缩成功，上传压缩后的文件
                    onSuccess = { file ->
                        uploadFile(FileUtils.fileToUri(file))
                    }
                    // 压缩失败，上传原图
                    onError = { _, _ ->
                        uploadFile(it)
                    }
                }.launch()

        }
    }

    private fun uploadFile(imageUri: Uri){
        // The field id 1 is passed to the uploader as is; the edit screen uses 7 for the same
        // flow.
        val fieldId = 1
        FileUploader.instance.uploadUri(this,
            fieldId, imageUri, object : UploadCallback() {
                override fun onProgress(progress: Int) {
                    LogUtils.d("进度：$progress")
                }
                // This String fieldId shadows the local Int: it is the id the uploader returns,
                // and it is what addVerifyCover receives.
                override fun onSuccess( fieldId: String) {
                    // The upload can finish after the user has left, so a finishing activity gets
                    // no dialog and no cover request.
                    if(isFinishing){
                        return}
                    // Dismissed in both callbacks of loadVideoAlbumCover.
                    showSimpleLoadingDialog()
                    loadVideoAlbumCover(fieldId)
                }
                override fun onError(message: String?) { ToastHelper.instance.showToast(message) }
            })
    }

    /**
     * 请求实名认证状态
     */
    private fun requestVerifyAndPickImage(){
        // Bound to the lifecycle with AutoDispose, unwrapped to VerifyIdBean and delivered on the
        // main thread.
        APIClient.instance.createService(ChatApi::class.java)
            .stateIdVerify()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable<VerifyIdBean>(bindLifecycle()))
            .subscribe(object : ApiCallback<VerifyIdBean>(){
                override fun success(data: VerifyIdBean) {
                    LoadingDialog.dismiss()
                    // Only checkType 1 reaches the picker, and only through the permission
                    // callback's onSuccess; no other permission outcome is handled here.
                    if(data.checkType==1){
                        // 打开相册
                        PermissionHelper.request(mActivity, PermissionScene.IMAGE, VideoChatPermissions.WRITE_PERMISSION, object : PermissionCallback {
                            override fun onSuccess() {
                                mediaLauncher.launch("image/*")
                            }
                        })
                    }else{
                        // 显示实名认证
                        showRealNameDialog(data)
                    }
                }
                override fun failure(code: Int, msg: String) {
                    LoadingDialog.dismiss()
                    ToastHelper.instance.showToast(msg)
                }
            })
    }

    /**
     * 显示实名认证
     */
    private fun showRealNameDialog(bean: VerifyIdBean) {
        // Built on ActivityStack's last activity rather than this one, and outside taps do not
        // cancel it.
        val builder = DialogBuilder(ActivityStack.instance.lastActivity).setLayout(R.layout.dialog_real_name)
            .setWidth(295).setCanceledOnTouchOutside(false)
        val mCustomerDialog = builder.build()
        val dialog = builder.getView()
        dialog.findViewById<View>(R.id.right).setOnClickListener {
            mCustomerDialog.dismiss()
            // 2 opens the ID-card dialog with true and liveLic, 3 opens it with false and null,
            // and 4 shows an under-review toast and opens the audit page; any other value only
            // closes the dialog.
            when(bean.checkType){
                2 -> {
                    VideoVerifyDialogs.instance.showIdCardDialog(true, bean.liveLic)
                }
                3 -> {
                    VideoVerifyDialogs.instance.showIdCardDialog(false, null)
                }
                4 -> {
                    ToastHelper.instance.showToast("实名认证正在审核中，请耐心等待")
                    RouteNavigator.openVerifyAudit(bean)
                }
            }
        }
        dialog.findViewById<View>(R.id.close).setOnClickListener {
            mCustomerDialog.dismiss()
        }
        mCustomerDialog.show()
    }

    /**
     * 上传相册封面
     */
    private fun loadVideoAlbumCover(fid: String){
        APIClient.instance.createService(AppApi::class.java)
            .addVerifyCover(fid)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable<VerifyVideoAlbumBean>(bindLifecycle()))
            .subscribe(object : ApiCallback<VerifyVideoAlbumBean>() {
                // Closes the loading dialog from uploadFile, opens the audit screen with the cover
                // URL, then backs out of this screen.
                override fun success(data: VerifyVideoAlbumBean) {
                    dismissSimpleLoadingDialog()
                    val url = data.coverPic!!
                    RouteNavigator.openVideoAlbumAudit(url)
                    onBackPressed()
                }
                override fun failure(code: Int, msg: String) {
                    ToastHelper.instance.showToast(msg)
                    dismissSimpleLoadingDialog()
                }
            })
    }

    override fun getLayoutRes(): Int {
        return com.module.mine.R.layout.mine_activtiy_video_album_add
    }
    override fun initUI() {setStatus() }
    /**
     * Upload always starts with the verification request, never directly with the picker.
     */
    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
        mBinding.uploadButton.setOnClickListener { requestVerifyAndPickImage() }
    }

}
