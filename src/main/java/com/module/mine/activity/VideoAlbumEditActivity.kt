/*
 * Shows an existing video album cover with a state badge and lets the user replace it. Picking an
 * image runs the same Luban compression and upload as the add screen, but with field id 7 and
 * without the real-name check, permission request, loading dialog or finishing check. The uploaded
 * id goes to addVerifyCover, and on success the audit screen opens and this screen backs out.
 */
package com.module.mine.activity

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.forjrking.lubankt.Luban
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.bean.VerifyVideoAlbumBean
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVideoAlbumEditBinding
import app.api2.AppApi
import app.dialog.FileUploader
import app.dialog.UploadCallback
import app.media2.ImageLoader
import app.network.ResponseTransformers
import app.route.RouteNavigator
import autodispose2.AutoDispose
import callback.ApiCallback
import toast.ToastHelper

/**
 * 视频相册编辑
 */
@Route(path = "/mine/VideoAlbumEditActivity")
class VideoAlbumEditActivity : BaseRxActivity<MineActivtiyVideoAlbumEditBinding, IBasePresenter<*>>(){
    @JvmField
    @Autowired
    var userPic: String = ""
    @JvmField
    @Autowired
    var state = 0

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_video_album_edit
    }
    override fun initUI() {
        setStatus()
        // userPic and state are read only after registerARouter().
        registerARouter()
        ImageLoader.loadImage(mBinding.ivImg, userPic, 80)
        // State 2 and state 3 each pick a badge drawable; any other value keeps the layout's
        // default image.
        if(state==2){
            mBinding.stateImage.setImageResource(R.drawable.mine_video_album_p)
        }
        if(state==3){
            mBinding.stateImage.setImageResource(R.drawable.mine_video_album_np)
        }
    }
    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
        // mediaLauncher is declared below, but as a property initializer it is registered during
        // construction, before the activity starts, as registerForActivityResult requires.
        mBinding.uploadButton.setOnClickListener { mediaLauncher.launch("image/*") }
    }

    // 图片选择回调
    private val mediaLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            // A null uri from a cancelled pick does nothing. A failed compression falls back to
            // uploading the original uri, so each pick leads to one upload.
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
        val fieldId = 7
        FileUploader.instance.uploadUri(this,
            fieldId, imageUri, object : UploadCallback() {
                override fun onProgress(progress: Int) {
                    LogUtils.d("进度：$progress")
                }
                // Unlike the add screen, the cover request starts even if the activity is
                // finishing.
                override fun onSuccess(fieldId: String) {
                    loadVideoAlbumCover(fieldId)
                }
                override fun onError(message: String?) { ToastHelper.instance.showToast(message) }
            })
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
                override fun success(data: VerifyVideoAlbumBean) {
                    // Opens the audit screen with the returned cover URL and then backs out of
                    // this one; a failure only shows a toast.
                    val url = data.coverPic!!
                    RouteNavigator.openVideoAlbumAudit(url)
                    onBackPressed()
                }
                override fun failure(code: Int, msg: String) { ToastHelper.instance.showToast(msg) }
            })
    }
}
