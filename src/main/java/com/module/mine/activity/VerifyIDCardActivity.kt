/*
 * Collects the data for real-name verification: a name, an ID number and three photos (hand-held,
 * front and reverse). Each photo button records the slot being filled, asks for image permission
 * and opens a content picker. The picked image is compressed with Luban and uploaded through
 * FileUploader, and the id that comes back is stored for the slot named in selectedType when the
 * upload succeeds. Text watchers and upload results each recompute the submit button, which is
 * enabled only when all five flags hold. A successful submit posts VerifyRealNameEvent, opens the
 * submit-result screen and finishes.
 */
package com.module.mine.activity

import android.net.Uri
import android.text.Editable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import watcher.SimpleTextWatcher
import app.api2.AppApi
import autodispose2.AutoDispose
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.forjrking.lubankt.Luban
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVerifyIdCardBinding
import com.module.mine.event.VerifyRealNameEvent
import app.dialog.FileUploader
import app.dialog.UploadCallback
import app.network.ResponseTransformers
import org.greenrobot.eventbus.EventBus
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import app.route.RouteNavigator
import toast.ToastHelper

@Route(path = "/mine/VerifyIDCardActivity")
class VerifyIDCardActivity: BaseRxActivity<MineActivtiyVerifyIdCardBinding, IBasePresenter<*>>() {

    /**
     * Set by the name watcher; true once the name field holds a character that is not whitespace.
     */
    private var nameFilled = false
    /**
     * Only the length is checked, 15 or 18 characters; the characters themselves are not checked.
     */
    private var idNumberValid = false

    //三张图片是否上传完成
    private var handUploaded = false
    private var frontUploaded = false
    private var reverseUploaded = false

    /**
     * The photo slot the next uploaded image fills; NONE until a photo button is tapped, and an
     * upload that finishes while NONE stores nothing.
     */
    enum class ChoseType {
        NONE,
        HAND,
        FRONT,
        REVERSE
    }

    /**
     * Read when the upload succeeds, not when the image is picked, so the result goes to whichever
     * button was tapped most recently at that moment.
     */
    private var selectedType = ChoseType.NONE

    // 每张图片上传成功后返回的 fieldId
    private var handFileId = ""
    private var frontFileId = ""
    private var reverseFileId = ""

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; a null uri (picker cancelled) does nothing.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            // 先压缩再上传，压缩失败时上传原图
            Luban.with(this).load(it).concurrent(true).useDownSample(true).ignoreBy(204800L).quality(60).compressObserver {
                // The compressed file is turned back into a Uri so both paths share
                // uploadImage(Uri).
                onSuccess = { file -> uploadImage(FileUtils.fileToUri(file)) }
                // On a compression error the picked uri is uploaded unchanged.
                onError = { _, _ -> uploadImage(it) }
            }.launch()
        }
    }

    override fun getLayoutRes(): Int = R.layout.mine_activtiy_verify_id_card

    override fun initUI() {
        setStatus()
        // All flags start false, so the button starts dimmed and unclickable.
        updateSubmitButton()
    }

    override fun initData() {
        // 姓名监听
        mBinding.nameEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // isNullOrBlank makes a whitespace-only name count as empty.
                nameFilled = !(s.isNullOrBlank())
                updateSubmitButton()
            }
        })

        // 身份证号监听
        mBinding.idNumberEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // For example, 18 characters gives true and 17 gives false.
                idNumberValid = !s.isNullOrBlank() && (s.length == 15 || s.length == 18)
                updateSubmitButton()
            }
        })
    }

    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }

        // 手持照
        mBinding.handButton.setOnClickListener {
            selectedType = ChoseType.HAND
            requestPickImage()
        }

        // 正面照
        mBinding.frontButton.setOnClickListener {
            selectedType = ChoseType.FRONT
            requestPickImage()
        }

        // 反面照
        mBinding.reverseButton.setOnClickListener {
            selectedType = ChoseType.REVERSE
            requestPickImage()
        }

        // 提交
        mBinding.submitButton.setOnClickListener {
            // The values are read when the button is tapped and are sent without trimming.
            submitVerify(mBinding.nameEdit.text.toString(),
                mBinding.idNumberEdit.text.toString())
        }
        // setOnClickListener made the button clickable again
        updateSubmitButton()
    }

    /**
     * Permission is requested on every tap; the picker opens only from onSuccess, and nothing else
     * is done here when permission is refused.
     */
    private fun requestPickImage() {
        PermissionHelper.request(this, PermissionScene.IMAGE, VideoChatPermissions.WRITE_PERMISSION, object : PermissionCallback {
            override fun onSuccess() {
                pickImageLauncher.launch("image/*")
            }
        })
    }
    /**
     * The loading dialog is dismissed in both onSuccess and onError.
     */
    private fun uploadImage(uri: Uri) {
        // 调用图片上传
        showSimpleLoadingDialog("", false)
        FileUploader.instance.uploadUri(this, 8,uri,object : UploadCallback() {
            override fun onProgress(progress: Int) {
                LogUtils.d("进度：$progress")
            }

            // The preview shows the uri that was uploaded, which is the compressed file or the
            // original, and the returned id replaces any earlier id for that slot.
            override fun onSuccess(fieldId: String) {
                dismissSimpleLoadingDialog()
                // 拿到服务器返回的 fieldId，后续用于提交实名认证
                when (selectedType) {
                    ChoseType.HAND -> {
                        mBinding.handImage.setImageURI(uri)
                        handFileId = fieldId
                        handUploaded = true
                    }
                    ChoseType.FRONT -> {
                        mBinding.frontImage.setImageURI(uri)
                        frontFileId = fieldId
                        frontUploaded = true
                    }
                    ChoseType.REVERSE -> {
                        mBinding.reverseImage.setImageURI(uri)
                        reverseFileId = fieldId
                        reverseUploaded = true
                    }
                    else -> {}
                }
                updateSubmitButton()
            }

            // A failed upload leaves that slot's earlier id and flag unchanged, so a photo
            // uploaded before still counts.
            override fun onError(message: String?) {
                dismissSimpleLoadingDialog()
                ToastHelper.getInstance().show(message)
            }

        })
    }


    /**
     * Example: name filled, 18-character ID and two photos uploaded gives allValid false, so the
     * button stays at alpha 0.5 and unclickable.
     */
    private fun updateSubmitButton() {
        val allValid = nameFilled && idNumberValid && handUploaded && frontUploaded && reverseUploaded
        if (allValid) {
            mBinding.submitButton.setAlpha(1f)
            mBinding.submitButton.setClickable(true)
        } else {
            mBinding.submitButton.setAlpha(0.5f)
            mBinding.submitButton.setClickable(false)
        }
    }

    /**
     * The 1 and the empty string are fixed; the photo ids are passed in front, reverse and hand
     * order.
     */
    private fun submitVerify(name: String, idNumber: String) {
        APIClient.instance.createService(AppApi::class.java)
            .submitVerifyInfo(1,name, idNumber,"", frontFileId ,reverseFileId,handFileId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<Any>() {
                // On failure the screen stays open with its data, so the user can submit again.
                override fun failure(code: Int, msg: String) {
                    dismissSimpleLoadingDialog()
                    ToastHelper.getInstance().show(msg)
                }

                // Posts the event for subscribers, opens the submit-result screen and then
                // finishes, so pressing back does not return to this form.
                override fun success(data: Any) {
                    dismissSimpleLoadingDialog()
                    EventBus.getDefault().post(VerifyRealNameEvent())
                    RouteNavigator.openVerifySubmit()
                    finish()
                }

            })
    }

}
