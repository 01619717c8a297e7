/*
 * Lets the user edit a short signature text. The text is prefilled from the routed "userSign"
 * value and capped at 40 characters. The length callback enables the submit icon only while the
 * text is non-empty and differs from the original. Submitting sends the text through
 * AppApi.editSign; on success it broadcasts an UpdateUserInfoEvent carrying the new text and
 * closes the screen the same way the back button does.
 */
package com.module.mine.activity

import android.view.KeyEvent
import autodispose2.AutoDispose
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.EditUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivityEditSignBinding
import app.api2.AppApi
import app.network.ResponseTransformers
import callback.ApiCallback
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

@Route(path = "/mine/EditSignActivity")
class EditSignActivity : BaseRxActivity<MineActivityEditSignBinding, IBasePresenter<*>>() {


    /**
     * Starts as an empty string; the injector keeps this value when the launching intent has no
     * extras or no "userSign" entry.
     */
    @JvmField
    @Autowired(name = "userSign")
    var sign = ""


    override fun getLayoutRes(): Int {
        return R.layout.mine_activity_edit_sign
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.canUseIV.setOnClickListener { submitSign(mBinding.etSign.text.toString()) }
        // Submit starts disabled and dimmed to 40% opacity; only the length callback in initUI can
        // re-enable it.
        mBinding.canUseIV.isClickable = false
        mBinding.canUseIV.alpha = 0.4f
    }

    override fun initData() {
        mBinding.etSign.setText(sign)
        // Places the cursor after the prefilled text so typing appends to it.
        mBinding.etSign.setSelection(sign.length)
        SystemUtils.openKeybord(this, mBinding.etSign)
        // Both branches return true, so every editor action, Enter included, is reported as
        // handled and the keyboard action goes no further.
        mBinding.etSign.setOnEditorActionListener { v, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener true
            }
        }
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        mBinding.tvCount.text = "0/40"
        // The callback argument is compared to zero. Submit is enabled only when it is positive
        // and the text differs from the original sign. For example, with sign "hi", typing "hi!"
        // enables it, deleting back to "hi" disables it, and clearing everything disables it.
        EditUtils.setExitLimitNum(mBinding.etSign, mBinding.tvCount, 40) {
            if (it > 0) {
                if (mBinding.etSign.text.toString() != sign) {
                    mBinding.canUseIV.isClickable = true
                    mBinding.canUseIV.alpha = 1.0f
                } else {
                    mBinding.canUseIV.isClickable = false
                    mBinding.canUseIV.alpha = 0.4f
                }
            } else {
                mBinding.canUseIV.isClickable = false
                mBinding.canUseIV.alpha = 0.4f
            }
        }
    }

    override fun onBackPressed() {
        // Hides the soft keyboard before the activity finishes, both for the back icon and after a
        // successful submit.
        SystemUtils.closeKeybord(mActivity, mBinding.etSign)
        super.onBackPressed()
    }


    private fun submitSign(text: String) {
        // The response is checked before the callback runs, and AutoDispose ties the subscription
        // to the activity lifecycle so results are dropped once it is gone.
        APIClient.instance.createService(AppApi::class.java)
            .editSign(text)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .to(AutoDispose.autoDisposable(this.bindLifecycle()))
            .subscribe(object : ApiCallback<Any>() {
                override fun success(data: Any) {
                    // Only the second event argument carries data, the submitted text; the others
                    // are null or false.
                    EventBus.getDefault().post(UpdateUserInfoEvent(null, text, false, false, false, false))
                    // Closing through onBackPressed also hides the keyboard.
                    this@EditSignActivity.onBackPressed()
                }

                override fun failure(code: Int, msg: String) {
                    // On failure the screen stays open with the text intact, so the user can
                    // retry.
                    ToastHelper.instance.show(msg)
                }
            })
    }

}
