/*
 * Binds a phone number using an SMS-style code. Text watchers on both fields set phoneIsOk and
 * codeIsOk, and refreshBut dims and disables the submit button until an 11-digit phone (spaces
 * ignored) and a 4-character code are entered. Requests go through BindPhonePresenter. Its
 * onCodeSent callback starts a 60-second countdown that locks the code button, and onBindSuccess
 * posts BindPhoneNumberSuccessEvent on EventBus and closes the screen.
 */
package com.module.mine.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivityBindPhoneBinding
import com.module.mine.event.BindPhoneNumberSuccessEvent
import com.module.mine.presenter.BindPhonePresenter
import com.module.mine.contract.BindPhoneView
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

@Route(path = "/mine/BindPhoneActivity")
class BindPhoneActivity : BaseRxActivity<MineActivityBindPhoneBinding, BindPhonePresenter>(), BindPhoneView {

    /**
     * Filled from "bind_type": 0 and 2 set the bind title, 2 also shows tvTips and 1 sets the
     * change-binding texts.
     */
    @Autowired(name = "bind_type")
    @JvmField
    var type = 0
    /**
     * Both flags start false and change only in the text watchers.
     */
    private var phoneIsOk = false
    private var codeIsOk = false
    /**
     * Created in initData; onCodeSent and onDestroy would throw
     * UninitializedPropertyAccessException if they ran before it.
     */
    private lateinit var countDownTimerUtils: CountDownTimerInputUtils

    override fun getLayoutRes(): Int {
        return R.layout.mine_activity_bind_phone
    }

    override fun initClick() {
        mBinding.tvCode.setOnClickListener{ sendCode() }
        mBinding.next.setOnClickListener { submit() }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }

        mBinding.etPhone.doAfterTextChanged {
            // A null Editable fails this check, so it falls through to bold.
            if (it?.isEmpty() == true) {
                mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // This checks the length with spaces removed, as sendCode and submit strip spaces
            // before use.
            phoneIsOk = (it?.toString()?.replace(" ", "")?.length == 11)
            refreshBut()
        }

        mBinding.etCode.doAfterTextChanged {
            if (it?.isEmpty() == true) {
                mBinding.etCode.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                mBinding.etCode.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // Unlike the phone check, spaces are counted here, so "12 3" passes as 4 characters.
            codeIsOk = (it?.length == 4)
            refreshBut()
        }

        // Runs 60000 ms in 1000 ms ticks; each tick shows the given count, such as "42 s", and
        // onFinish makes the button clickable again.
        countDownTimerUtils = CountDownTimerInputUtils(60000, 1000, object : CountDownTimerInputUtils.OnDownTimerListener {
            override fun onDoing(second: Int) {
                mBinding.tvCode.isClickable = false
                mBinding.tvCode.text = "$second s"
            }

            override fun onFinish() {
                mBinding.tvCode.isClickable = true
                mBinding.tvCode.text = "获取验证码"
            }
        })
    }

    override fun initPresenter() {
        mPresenter = BindPhonePresenter()
        mPresenter?.attachView(this, this)
    }

    /**
     * The countdown starts only after the presenter reports success, so a failed send leaves the
     * code button usable.
     */
    override fun onCodeSent() {
        countDownTimerUtils.start()
        ToastHelper.Instance.getInstance().show("发送成功")
    }

    override fun onBindSuccess() {
        EventBus.getDefault().post(BindPhoneNumberSuccessEvent())
        onBackPressed()
    }

    override fun initUI() {
        setStatus()
        registerARouter()

        // A type outside 0 to 2 keeps the layout's own texts.
        when (type) {
            0 -> mBinding.tvTopTitle.text = "绑定手机号"
            1 -> {
                mBinding.tvTopTitle.text = "更换绑定手机号"
                mBinding.next.text = "确定更换绑定"
            }
            2 -> {
                mBinding.tvTopTitle.text = "绑定手机号"
                mBinding.next.text = "确定"
                mBinding.tvTips.visibility = View.VISIBLE
            }
        }

        // Both flags are false here, so this applies the disabled look. Since
        // View.setOnClickListener turns clickable back on, this holds only if initClick has
        // already run.
        refreshBut()
    }

    private fun sendCode() {
        val phone = mBinding.etPhone.text.toString()
                .replace(" ", "")

        // The code button has no enabled-state gate, so the length check is repeated here; for
        // example, "138 0013 8000" strips to 11 digits and passes.
        if(phone.length != 11){
            showMessage(-1, "请输入正确的手机号码")
            return
        }

        mPresenter?.sendVerifyCode(phone)
        SystemUtils.closeKeybord(this, mBinding.etPhone)
    }

    private fun refreshBut() {
        if (phoneIsOk && codeIsOk) {
            mBinding.next.alpha = 1f
            mBinding.next.isClickable = true
        } else {
            mBinding.next.alpha = 0.5f
            mBinding.next.isClickable = false
        }
    }

    /**
     * The flags are not checked again here; only the button's clickable state guards this call.
     */
    private fun submit() {
        SystemUtils.closeInput(this)
        mPresenter?.bindPhone(
            mBinding.etPhone.text.toString().replace(" ", ""),
            mBinding.etCode.text.toString())
    }

    /**
     * type is ignored, so the local -1 message and presenter messages all appear as plain toasts.
     */
    override fun showMessage(type: Int, message: String) {
        ToastHelper.Instance.getInstance().show(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from reaching the listener after the views are gone.
        countDownTimerUtils.cancel()
    }
}
