/*
 * Collects a real name and an ID card number, and submits them with the faceImg passed through the
 * route. Two text watchers keep hasRealName and hasValidIdCard current. refreshSubmitButton turns
 * those flags into the next button's alpha and clickability. On success the screen posts
 * VerifyRealNameEvent and either finishes or shows the video album dialog. On failure it shows the
 * server message, posts the same event, and stays open for another try.
 */
package com.module.mine.activity

import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.bean.VerifySuccessBean
import com.module.mine.databinding.MineActivtiyVerifyFaceInputBinding
import com.module.mine.event.VerifyRealNameEvent
import app.api2.AppApi
import callback.ApiCallback
import autodispose2.AutoDispose
import dialog.DialogBuilder
import org.greenrobot.eventbus.EventBus
import app.route.RouteNavigator
import toast.ToastHelper
import app.network.ResponseTransformers
import watcher.SimpleTextWatcher

@Route(path = "/mine/VerifyStartActivity")
class VerifyFaceInputActivity : BaseRxActivity<MineActivtiyVerifyFaceInputBinding, IBasePresenter<*>>() {
    /**
     * Both flags start false, so the button stays disabled until both watchers have seen
     * acceptable text.
     */
    private var hasRealName = false
    private var hasValidIdCard = false

    /**
     * Defaults to an empty string when the route supplies nothing, and is sent unchanged in that
     * case.
     */
    @JvmField
    @Autowired
    var faceImg: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_verify_face_input
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        refreshSubmitButton()
        SystemUtils.openKeybord(this, mBinding.nameEdit)
    }

    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
        // The handler reads both fields at click time rather than trusting the flags. The loading
        // dialog opened here is closed in both callbacks of submitVerify.
        mBinding.nextButton.setOnClickListener {
            SystemUtils.closeKeybord(this, mBinding.nameEdit)
            SystemUtils.closeKeybord(this, mBinding.idCardEdit)
            val realName = mBinding.nameEdit.text.toString()
            val idCard = mBinding.idCardEdit.text.toString()
            showSimpleLoadingDialog("", false, false)
            submitVerify(realName, idCard)
        }
        // setOnClickListener made the button clickable again
        refreshSubmitButton()
    }

    override fun initData() {
        mBinding.nameEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Text made only of spaces counts as no name.
                hasRealName = !editable.isNullOrBlank()
                refreshSubmitButton()
            }
        })
        mBinding.idCardEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // ID card numbers are either 15 or 18 characters long
                hasValidIdCard = !editable.isNullOrBlank() && (editable.length == 15 || editable.length == 18)
                // Only the length is checked, not the characters. For example, 17 characters keeps
                // the button disabled, while any 18 characters enables it once a name is also
                // present.
                refreshSubmitButton()
            }
        })
    }

    /**
     * The single place that sets the button state: full opacity and clickable only when both flags
     * are true, otherwise half opacity and not clickable.
     */
    private fun refreshSubmitButton() {
        if (hasRealName && hasValidIdCard) {
            mBinding.nextButton.alpha = 1.0f
            mBinding.nextButton.isClickable = true
        } else {
            mBinding.nextButton.alpha = 0.5f
            mBinding.nextButton.isClickable = false
        }
    }

    /**
     * The request goes through ioToMainTransformer and then unwrapTransformer, so the callbacks
     * receive the unwrapped VerifySuccessBean. AutoDispose drops the subscription according to
     * bindLifecycle(), so no callback is delivered after that lifecycle ends.
     */
    private fun submitVerify(realName: String, IdCard: String) {
        APIClient.instance.createService(AppApi::class.java)
            .submitVerifyInfo(0, realName, IdCard, faceImg, "", "", "")
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<VerifySuccessBean>() {
                override fun success(data: VerifySuccessBean) {
                    dismissSimpleLoadingDialog()
                    ToastHelper.instance.showToast("认证成功")
                    EventBus.getDefault().post(VerifyRealNameEvent())
                    // When jumpCover is 1 the activity is not finished here; it remains under the
                    // dialog after either button dismisses it.
                    if (data.jumpCover == 1) {
                        showCoverDialog()
                    } else {
                        finish()
                    }
                }

                // The event is posted on failure too, and the activity stays open so the user can
                // correct the input and tap again.
                override fun failure(code: Int, msg: String) {
                    dismissSimpleLoadingDialog()
                    ToastHelper.instance.showToast(msg)
                    EventBus.getDefault().post(VerifyRealNameEvent())
                }
            })
    }

    /**
     * Builds the same non-cancelable dialog as VerifyAuditActivity: either button dismisses it,
     * and the right one also opens the video album.
     */
    private fun showCoverDialog() {
        val builder = DialogBuilder(mActivity)
            .setContentViewRec(R.layout.dialog_video_album)
            .setDialogWidthDP(295)
            .setCanceledOnTouchOutside(false)
        val mDialog = builder.build()
        val viewContent = builder.getContentView()
        viewContent.findViewById<View>(R.id.right).setOnClickListener {
            mDialog.dismiss()
            RouteNavigator.openVideoAlbum()
        }
        viewContent.findViewById<View>(R.id.close).setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }
}
