/*
 * Edits a remark name of up to 15 characters. It submits the text as a greeting template's remark
 * when templateId is non-zero, and otherwise as the remark for userId. The three fields come from
 * intent extras through ARouter Autowired injection, and initData prefills the input with
 * userName. On success it posts an EventBus event naming what changed and closes; on failure it
 * shows the server message and stays open.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.EditUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.ChatUpModifyTitleSuccessEvent
import com.lib.common.eventbus.UpdateUserRemarkEvent
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivityEditRemarkBinding
import app.api2.AppApi
import app.network.ResponseTransformers
import app.media2.hide
import app.media2.show
import autodispose2.AutoDispose
import callback.ApiCallback
import toast.ToastHelper
import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/EditRemarkActivity")
class EditRemarkActivity : BaseRxActivity<MineActivityEditRemarkBinding, IBasePresenter<*>>() {
    /**
     * Used as the target only when templateId is 0.
     */
    @Autowired
    @JvmField
    var userId: Long = 0

    /**
     * Prefilled into the input; stays empty when the extra is missing.
     */
    @Autowired
    @JvmField
    var userName: String = ""

    /** Set when a greeting template's remark is edited instead of a user's. */
    @Autowired
    @JvmField
    var templateId: Long = 0

    override fun getLayoutRes(): Int = R.layout.mine_activity_edit_remark

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackClick() }
        mBinding.ivClean.setOnClickListener { onClearClick() }
        mBinding.tvSubmit.setOnClickListener { onSubmitClick() }
    }

    override fun initData() {
        mBinding.etInput.setText(userName)
        // Puts the cursor after the prefilled name; the keyboard then opens straight away.
        mBinding.etInput.setSelection(userName.length)
        // 打开键盘
        SystemUtils.openKeybord(this, mBinding.etInput)
        // Returning true consumes every editor action, so the keyboard's action key neither
        // submits nor moves focus; only tvSubmit submits.
        mBinding.etInput.setOnEditorActionListener { _, _, event ->
            event?.keyCode
            return@setOnEditorActionListener true
        }
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        mBinding.tvEditNum.text = "0/$MAX_INPUT_COUNT"
        // Passes the input, the counter view and the limit to EditUtils; the count its callback
        // receives decides whether the clear icon shows.
        EditUtils.setExitLimitNum(mBinding.etInput, mBinding.tvEditNum, MAX_INPUT_COUNT) {
            updateClearIcon(it)
        }
    }

    override fun onBackPressed() {
        // Hides the keyboard before leaving; a successful submit also closes the screen through
        // here.
        SystemUtils.closeKeybord(mActivity, mBinding.etInput)
        super.onBackPressed()
    }

    /**
     * 点击清空按钮
     */
    private fun onClearClick() {
        mBinding.etInput.setText("")
    }

    /**
     * 点击提交按钮
     */
    private fun onSubmitClick() {
        submitRemark(mBinding.etInput.text.toString())
    }

    /**
     * 返回
     */
    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * 修改清空按钮
     */
    private fun updateClearIcon(nums: Int) {
        if (nums > 0) {
            mBinding.ivClean.show()
        } else {
            mBinding.ivClean.hide()
        }
    }

    /**
     * 提交备注名称
     */
    private fun submitRemark(remark: String) {
        // A non-zero templateId selects setTemplateRemark, otherwise editRemarkName for userId.
        // The response is passed through the check transformer, and AutoDispose ends the
        // subscription with the activity's lifecycle.
        val api = APIClient.instance.createService(AppApi::class.java)
        (if (templateId != 0L) api.setTemplateRemark(templateId, remark) else api.editRemarkName(userId, remark))
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<Any>() {
                override fun failure(code: Int, msg: String) {
                    // Failure only shows the message; the screen and the typed text stay for
                    // another try.
                    ToastHelper.Instance.get().show(msg)
                }

                override fun success(data: Any) {
                    // Other screens learn which user's (or template's) remark changed before this
                    // one closes.
                    if (templateId != 0L) {
                        EventBus.getDefault().post(ChatUpModifyTitleSuccessEvent(templateId, remark))
                    } else {
                        EventBus.getDefault().post(UpdateUserRemarkEvent(userId))
                    }
                    // The screen closes only after the event has been posted.
                    onBackPressed()
                }
            })
    }

    companion object {
        // 最大输入字符 15个
        const val MAX_INPUT_COUNT = 15
    }
}
