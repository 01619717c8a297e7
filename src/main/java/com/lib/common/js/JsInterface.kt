/*
 * Bridges a web page's JavaScript to the native app: each @JavascriptInterface method can be
 * called from the page, and because the WebView calls these methods on a background thread,
 * anything touching the activity or dialogs is posted through ThreadHelper.runOnUIThread. Results
 * go back to the page by calling page functions through the weakly held AgentWeb: "payReturn" for
 * payment and "uploadSuccess" for picked images. Sharing builds ShareSDK parameters, shows a
 * loading dialog and relies on the shared platformActionListener to dismiss it and to delete any
 * temporary image whose path shareToQQ stored in shareImageFilePath.
 */
package com.lib.common.js

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.forjrking.lubankt.Luban
import com.just.agentweb.AgentWeb
import com.lib.base.constant.AppConfig
import com.lib.base.permissions.PermissionScene
import com.lib.base.user.UserHelper
import com.lib.base.utils.BitmapUtils
import com.lib.base.utils.FileUtils
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.eventbus.PayActionEvent
import com.lib.common.result.ActivityResultObserver
import com.lib.network.entity.RequestCommonBean
import app.base.DialogHelper
import org.greenrobot.eventbus.EventBus
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import app.route.RouteNavigator
import app.route.ThreadHelper
import app.dialog.FileUploader
import app.dialog.PaymentManager
import app.dialog.UploadCallback
import toast.ToastHelper
import java.io.File
import java.lang.ref.WeakReference

/**
 * The callback is optional; when it is null, changeTitle does nothing.
 */
class JsInterface(
    private val atv: BaseRxActivity<*,*>,
    web: AgentWeb?,
    private val callback: JsNormalCallback?=null
) {
    /**
     * The lazy initializer captures the constructor's web argument; if that is null or has been
     * collected, get() returns null and every call back into the page is skipped.
     */
    private val mReference:WeakReference<AgentWeb> by lazy { WeakReference(web) }

    //分享图片保存路径，分享结束后删除
    private var shareImageFilePath = ""

    @JavascriptInterface
    fun getUserInfo(): String {
        // The page receives a JSON object with the same common fields as network requests; ctype
        // is fixed at "2", and numeric values such as the version and user id are turned into
        // strings by the templates.
        return JSONUtils.objToJson(
            RequestCommonBean(
                UserHelper.getAppSign(),
                AppConfig.getChannel(),
                ctype = "2",
                cversion = "${AppConfig.getVersion()}",
                userid = "${UserHelper.getUserId()}",
                androidosv = "${AppConfig.getAndroidOSV()}",
                deviceid = AppConfig.getDeviceId(),
                oaid = AppConfig.getOaid(),
                phoneCode = AppConfig.getPhoneCode()
            )
        )
    }

    @JavascriptInterface
    fun back() {
        ThreadHelper.runOnUIThread { atv.onBackPressed() }

    }

    @JavascriptInterface
    fun changeTitle(title:String?) {
        ThreadHelper.runOnUIThread { callback?.changeTitle(title) }
    }

    @JavascriptInterface
    fun startPay(payType: Int, productId: String) {
        // Runs directly on the JavaScript thread; the outcome comes back to the page through
        // notifyWebPayResult.
        PaymentManager.INSTANCE.requestOrder(payType, productId)
    }

    /**
     * 支付结果，通知 web
     */
    fun notifyWebPayResult(result: String) {
        // Does nothing once the web view has been released.
        mReference.get()?.jsAccessEntrace?.quickCallJs("payReturn", result)
    }

    /**
     * 选择图片，压缩上传完成后　调用　uploadSuccess　方法，将文件地址返回h5
     */
    @JavascriptInterface
    fun selectPhotoFromAlbum() {
        // The permission request is posted to the UI thread; only onSuccess is overridden, so on
        // denial no picker opens.
        ThreadHelper.runOnUIThread {
            PermissionHelper.request(atv, PermissionScene.SAVE, VideoChatPermissions.WRITE_PERMISSION, object : PermissionCallback {
                override fun onSuccess() {
                    val registry = atv.activityResultRegistry
                    // The picked image is handled only when the picker returned RESULT_OK with a
                    // non-null content Uri; otherwise nothing happens and no loading dialog is
                    // shown.
                    val observer = ActivityResultObserver(registry) { result ->
                        if (result!!.resultCode == Activity.RESULT_OK && result.data?.data != null) {
                            ThreadHelper.runOnUIThread { DialogHelper.showSimpleLoadingDialog(atv) }
                            // Compresses at quality 60 with downsampling, using an ignoreBy
                            // threshold of 204 * 1024 = 208,896 bytes; if compression fails, the
                            // original Uri is uploaded instead, so the page still gets a URL.
                            Luban.with()
                                .load(result.data!!.data!!)
                                .concurrent(true)
                                .useDownSample(true)
                                .ignoreBy(204 * 1024L)
                                .quality(60)
                                .compressObserver {
                                    onSuccess = { file ->
                                        getFileId(FileUtils.fileToUri(file))
                                    }
                                    onError = { _, _ ->
                                        getFileId(result.data!!.data!!)
                                    }
                                }.launch()

                        }
                    }

                    // The observer is added to the activity lifecycle before launchIntent is
                    // called below.
                    atv.lifecycle.addObserver(observer)

                    val intent = Intent(Intent.ACTION_PICK)
                    // Picks from the external images collection, limited to image MIME types.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    observer.launchIntent(intent)

                }
            })
        }
    }

    /**
     * Uploads the Uri through FileUploader with the type code 13; on success it closes the loading
     * dialog and passes the returned url to the page's uploadSuccess function, and on error it
     * closes the dialog and shows the message.
     */
    internal fun getFileId(uri: Uri) {
        //上传本地图片
        FileUploader.instance.uploadUri(atv, 13, uri, object : UploadCallback() {
            override fun onSuccess(fieldId: String, url: String) {
                LogUtils.d("$url")
                ThreadHelper.runOnUIThread { atv.dismissSimpleLoadingDialog() }
                mReference.get()?.jsAccessEntrace?.quickCallJs("uploadSuccess", url)
            }

            override fun onError(msg: String?) {
                atv.dismissSimpleLoadingDialog()
                ToastHelper.getInstance().showToast(msg)
            }

            override fun onProgress(percent: Int) {
                LogUtils.d("$percent")
            }
        })
    }

    /**
     * 社交分享:参数1 分享类型：0：网页分享，其它：图片分享；参数2: 分享渠道，填写“wechat”或“qq”,参数3 标题， 参数4 内容； 参数5 分享图片, http地址或base64的字符串； 参数6 分享链接
     */
    @JavascriptInterface
    fun sharePlatform(
        path: Int,
        pltName: String,
        title: String,
        content: String,
        base64Img: String,
        link:String
    ) {
        // Lowercasing lets "WeChat" or "QQ" match too; any other channel name is ignored without
        // feedback.
        when (pltName.lowercase()) {
            "wechat" -> shareToWx(path, title, content, base64Img,link)
            "qq" -> shareToQQ(path, title, content, base64Img,link)
        }
    }

    @JavascriptInterface
    fun getUserGender(): Int {
        // Returns 1 for male and 0 otherwise.
        return if (UserHelper.wasMale()) 1 else 0
    }

    @JavascriptInterface
    fun showToast(message: String?) {
        ToastHelper.getInstance().showToast(message)
    }

    /**
     * 微信分享
     * @param path 0：网页分享，其它：图片分享
     */
    private fun shareToWx(
        path: Int,
        title: String,
        content: String,
        base64Img: String,
        link:String
    ) {

        // Both modes set the same fields; only shareType decides between a webpage share (path 0)
        // and an image share.
        val sp = Platform.ShareParams()
        sp.setTitle(title)
        sp.setText(content)
        // A value starting with "http" is passed as a URL; anything else is decoded as base64, and
        // the bitmap is null if the bytes are not an image.
        if (base64Img.startsWith("http")) {
            sp.imageUrl = base64Img
        } else {
            sp.imageData = convertBase64ToPic(base64Img)
        }
        sp.titleUrl = link
        sp.setUrl(link)
        sp.shareType = if (path == 0) Platform.SHARE_WEBPAGE else Platform.SHARE_IMAGE

        val plt = ShareSDK.getPlatform(Wechat.NAME)
        plt.setPlatformActionListener(platformActionListener)
        // The loading dialog shown here is closed only by platformActionListener.
        ThreadHelper.runOnUIThread { DialogHelper.showSimpleLoadingDialog(atv, "") }
        plt.share(sp)
    }

    /**
     * qq分享
     * @param path 0：网页分享，其它：图片分享
     */
    private fun shareToQQ(
        path: Int,
        title: String,
        content: String,
        base64Img: String,
        link:String
    ) {
        // In webpage mode, a base64 image is written to a file and shared by path; image mode
        // always decodes base64Img to a file and ignores title, content and link.
        val sp = Platform.ShareParams()
        if (path == 0) {
            sp.setTitle(title)
            sp.setText(content)
            sp.titleUrl = link
            sp.setUrl(link)
            if (base64Img.startsWith("http")) {
                sp.imageUrl = base64Img
            } else {
                val f = FileUtils.getSaveCardFile(atv)
                val bmp = convertBase64ToPic(base64Img)
                BitmapUtils.savePic(bmp, f)
                // The path is stored so that the listener deletes the file once the share ends.
                shareImageFilePath = f.path
                sp.imagePath = f.path
            }
            sp.shareType = Platform.SHARE_WEBPAGE
        } else {
            val f = FileUtils.getSaveCardFile(atv)
            val bmp = convertBase64ToPic(base64Img)
            BitmapUtils.savePic(bmp, f)
            shareImageFilePath = f.path
            sp.imagePath = f.path
            sp.shareType = Platform.SHARE_IMAGE
        }

        val plt = ShareSDK.getPlatform(QQ.NAME)
        plt.setPlatformActionListener(platformActionListener)
        ThreadHelper.runOnUIThread { DialogHelper.showSimpleLoadingDialog(atv, "") }
        plt.share(sp)
    }

    /**
     * This listener is shared by WeChat and QQ shares; each outcome closes the loading dialog and
     * deletes any temporary share image.
     */
    private val platformActionListener: PlatformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            atv.dismissSimpleLoadingDialog()
            ThreadHelper.runOnUIThread {
                ToastHelper.getInstance().showToast("")
            }
            deleteShareImage()
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            atv.dismissSimpleLoadingDialog()
            // A toast is shown only when the error message contains "NotExist"; other errors just
            // close the dialog.
            if (throwable?.message?.contains("NotExist") == true){
                ThreadHelper.runOnUIThread {
                    ToastHelper.getInstance().showToast("")
                }
            }
            deleteShareImage()
        }

        override fun onCancel(platform: Platform?, i: Int) {
            atv.dismissSimpleLoadingDialog()
            deleteShareImage()
            LogUtils.d("")
        }
    }

    //分享结束，删除分享图片
    private fun deleteShareImage(){
        // Nothing to delete when no temporary file was written.
        if (shareImageFilePath.isEmpty()) return
        val file=File(shareImageFilePath)
        // Logs whether File.delete succeeded.
        LogUtils.d("分享图片结束，删除本地图片结果："+file.delete())
    }

    internal fun convertBase64ToPic(base64Img: String): Bitmap? {
        // A data URI such as "data:image/png;base64,AAAA" is cut at the comma to "AAAA"; plain
        // base64 without a comma is decoded as is.
        val imgData = if (base64Img.contains(",")) base64Img.split(",")[1] else base64Img
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image.
        val bytes = Base64.decode(imgData, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
    /**
     * 保存分享图片
     */
    @JavascriptInterface
    fun saveShareImage(
        base64Img: String
    ) {

        // Asks for the write permission on the UI thread, then saves the decoded bitmap to the
        // gallery as "share" plus the current millis plus ".png", with one toast for success and
        // another for failure.
        ThreadHelper.runOnUIThread {
            PermissionHelper.request(atv, PermissionScene.SAVE, VideoChatPermissions.WRITE_PERMISSION, object : PermissionCallback {
                override fun onFail() {
                    ToastHelper.getInstance().showToast("")
                }

                override fun onSuccess() {

                    val bmp = convertBase64ToPic(base64Img)
                    val b = BitmapUtils.saveImageToGallery(atv, bmp, "share" + System.currentTimeMillis() + ".png")
                    if (b){
                        ToastHelper.getInstance().showToast("")
                    }else{
                        ToastHelper.getInstance().showToast("")
                    }
                }
            })
        }
    }

    @JavascriptInterface
    fun intentPage(contract: String) {
        // Hands the page-supplied string to RouteNavigator to open.
        RouteNavigator.openUrl(contract)
    }

    @JavascriptInterface
    fun closeWebView(scene: String) {
        // For the "pay" scene, PayActionEvent(1) is posted before the activity is finished, so
        // subscribers hear about the payment flow ending.
        if (scene == "pay") {
            EventBus.getDefault().post(PayActionEvent(1))
        }
        ThreadHelper.runOnUIThread { atv.finish() }
    }
}
