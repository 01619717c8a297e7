/*
 * Lets the user pick a video, takes one frame of it as the cover, and uploads the video and the
 * cover at the same time. Each upload reports to its own IntroUploadCallback, and both callbacks
 * write into the activity's shared flags, URLs and field ids. The callback whose success makes
 * both flags true submits the two field ids. When the submission succeeds, the audit screen opens
 * and this one closes.
 */
package com.module.mine.activity

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.BitmapUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVideoIntroUploadBinding
import app.api2.AppApi
import app.network.ResponseTransformers
import app.dialog.FileUploader
import app.dialog.UploadCallback
import app.route.RouteNavigator
import callback.ApiCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import permission.PermissionCallback
import toast.ToastHelper
import autodispose2.AutoDispose

/**
 * 上传视频作品
 */
@Route(path = "/mine/VideoIntroUploadActivity")
class VideoIntroUploadActivity : BaseRxActivity<MineActivtiyVideoIntroUploadBinding, IBasePresenter<*>>() {
    /**
     * Each flag is set by its upload's onSuccess and cleared at the start of every pick; both must
     * be true before submitting.
     */
    private var coverUploaded:Boolean = false
    private var videoUploaded:Boolean = false
    private var coverUrl:String = ""
    private var videoUrl:String = ""
    /**
     * These ids returned by the uploader are what addUserVideoIntro receives; the URLs only go to
     * the audit screen.
     */
    private var coverFieldId:String = ""
    private var videoFieldId:String = ""
    /**
     * Registered as a field, because the Activity Result API needs registration before the
     * activity starts; the picked Uri, or null on cancel, goes to onFilePicked.
     */
    private val videoPicker = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        onFilePicked(uri);
    }

    /**
     * As an inner class it writes the outer activity's fields; isVideo picks which URL, id and
     * flag a result sets.
     */
    inner class IntroUploadCallback(private val isVideo: Boolean) : UploadCallback() {
        override fun onError(msg: String) {
            // Either upload failing hides the loader and shows the message; nothing is submitted
            // unless both flags later become true.
            dismissSimpleLoadingDialog()
            ToastHelper.Instance.get().showToast(msg);
        }

        override fun onSuccess(fieldId: String, url: String) {
            if(isVideo){
                videoUrl = url
                videoFieldId = fieldId;
                videoUploaded = true;
            }else{
                coverUrl = url
                coverFieldId = fieldId;
                coverUploaded = true;
            }
            // For example, if the cover finishes first, only coverUploaded is true and nothing
            // happens; the video's success then makes both true and submits.
            if(coverUploaded && videoUploaded){
                dismissSimpleLoadingDialog()
                submitVideoIntro(videoFieldId, coverFieldId)
            }
        }

        override fun onProgress(progress: Int) {
            LogUtils.d("" + progress);
        }
    }

    fun uploadFile(isVideo:Boolean, uri:Uri){
        // Each call gets a new callback bound to isVideo, so the two parallel uploads report into
        // separate branches.
        FileUploader.instance.uploadUri(this, 4, uri, IntroUploadCallback(isVideo))
    }

    /**
     * frameAtTime with no argument asks the retriever for a representative frame and gives null if
     * none can be read, which onFilePicked reports as a cover error.
     */
    open fun extractFrame(videoUri: Uri?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        // 设置数据源为 Uri
        retriever.setDataSource(this,videoUri)
        // 获取关键帧
        var bitmap = retriever.frameAtTime
        return bitmap
    }

    @Override
    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_video_intro_upload
    }

    override fun initData() {
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.ivMore.setOnClickListener {
            RouteNavigator.openVideoIntroHelp()
        }
        mBinding.ivPlay.setOnClickListener {
            onBackPressed()
        }
        mBinding.llUpload.setOnClickListener {
            val scope = PermissionScene.IMAGE;
            PermissionHelper.requestPermissions(this, scope, VideoChatPermissions.WRITE_PERMISSION, object : PermissionCallback {
                    /**
                     * 权限申请成功
                     */
                    override fun onSuccess() {
                        videoPicker.launch("video/*")
                    }
             })
        }
    }

    /**
     * A null Uri does nothing. The flags are cleared before the two uploads start, so the pair
     * check counts only successes after this point.
     */
    fun onFilePicked(uri: Uri?){
        if(uri != null) {
            var bitmap = extractFrame(uri);
            if (bitmap != null) {
                showSimpleLoadingDialog("")
                coverUploaded  = false;
                videoUploaded  = false;
                // The frame is turned into a Uri so that the cover can use the same uploadUri path
                // as the video.
                var coverUri = BitmapUtils.bitmap2uri(this, bitmap)
                uploadFile(true, uri)
                uploadFile(false, coverUri!!)
            } else {
                ToastHelper.Instance.get().showToast("视频封面异常")
            }
        }
    }


    override fun initUI() {
        setStatus()
    }

    fun submitVideoIntro(videoFieldId:String, coverFieldId:String){
        // The request is composed with the two ResponseTransformers and bound through AutoDispose
        // to bindLifecycle(), so its result is disposed of along with that lifecycle.
        APIClient.getInstance()
            .createService(AppApi::class.java)
            .addUserVideoIntro(videoFieldId, coverFieldId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<Any>() {
                override fun success(data: Any) {
                    // The audit screen receives the uploaded URLs, not the field ids, and
                    // onBackPressed then leaves this screen.
                    RouteNavigator.openVideoIntroAudit(coverUrl, videoUrl)
                    onBackPressed()
                }

                override fun failure(errCode: Int, msg: String) {
                    ToastHelper.Instance.get().showToast(msg)
                }
            })
    }

}
