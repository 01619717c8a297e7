/*
 * Drives a login screen offering phone-plus-SMS-code login and WeChat login, each allowed only
 * once the agreement toggle is on. Text watchers on the phone and code fields restyle the input
 * and recompute whether the login button is active. The send-code and login buttons pass stripped
 * field values to LoginPresenter, which reports back through the LoginView callbacks
 * startCountdown, showError and onLoginTokenReceived. A token response either sends a registered
 * user to the additional-info page or completes login through LoginManager, and successful logins
 * open the main page and finish this activity.
 */
package com.module.start.activity

import app.activity.ActivityStack
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.base.utils.StatusBarUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.login.bean.LoginTokenResponse
import com.module.start.R
import com.module.start.databinding.StartActivityLoginBinding
import com.module.start.presenter.LoginPresenter
import app.base.DialogHelper as BaseDialogHelper
import app.listener.LocalLoginListener
import app.listener.WechatAuthListener
import app.login.LoginManager
import app.route.RouteNavigator
import app.route.ThreadHelper
import toast.ToastHelper
import com.module.start.contract.LoginView

@Route(path = "/start/LoginActivity")
class LoginActivity : BaseRxActivity<StartActivityLoginBinding, LoginPresenter>(), LoginView {

    /**
     * Built in initData and used by startCountdown and onDestroy, so both must run after initData
     * or the lateinit access throws.
     */
    private lateinit var countDownTimerUtils: CountDownTimerInputUtils
    /**
     * Starts false on every new instance; only the agreement icon flips it, and both the phone and
     * WeChat login clicks read it.
     */
    private var agreed = false

    override fun getLayoutRes(): Int = R.layout.start_activity_login

    override fun initClick() {
        // Flips the flag and then swaps the icon, so the image always matches the current agreed
        // state.
        mBinding.ivAgree.setOnClickListener { v: View? ->
            agreed = !agreed
            if (agreed) {
                mBinding.ivAgree.setImageResource(R.drawable.start_agree_check)
            } else {
                mBinding.ivAgree.setImageResource(R.drawable.start_agree_uncheck)
            }
        }
        mBinding.tvSendCode.setOnClickListener { v: View? ->
            sendVerifyCode()
        }
        // Agreement is checked here on top of the clickable state that updateLoginButton manages,
        // so a valid phone and code alone are not enough.
        mBinding.tvLogin.setOnClickListener { v: View? ->
            if (!agreed) {
                ToastHelper.getInstance().showToast("请先同意用户协议")
            } else {
                TrackingHelper.saveTrackEvent(10005)
                submitLogin()
            }
        }
        mBinding.ivWechat.setOnClickListener { v: View? ->
            if (!agreed) {
                ToastHelper.getInstance().showToast("请先同意用户协议")
            } else {
                TrackingHelper.saveTrackEvent(10004)
                // The loading dialog opened here is dismissed in all four listener callbacks,
                // including cancel and error, so it does not outlive the WeChat flow.
                BaseDialogHelper.createSimpleLoadingDialog(this, "", false, false)
                LoginManager.authorizeWechat(object : WechatAuthListener {
                    override fun onLoginSuccess() {
                        dismissSimpleLoadingDialog()
                        RouteNavigator.openMain()
                        finish()
                    }

                    // Closes this screen without opening any page from here, unlike
                    // onLoginSuccess.
                    override fun onNeedBindPhone() {
                        dismissSimpleLoadingDialog()
                        finish()
                    }

                    override fun cancel() {
                        dismissSimpleLoadingDialog()
                    }

                    override fun onError(message: String) {
                        dismissSimpleLoadingDialog()
                        // The dialog is dismissed directly, while the toast is posted through
                        // ThreadHelper.postMain.
                        ThreadHelper.postMain { ToastHelper.getInstance().showToast(message) }
                    }
                })
            }
        }
    }


    @SuppressLint("")
    override fun initData() {
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // An empty field gets the normal typeface and any content gets bold, so typing the
            // first digit switches to bold and clearing the field switches back; each change then
            // recomputes the login button.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 0) {
                    mBinding.etPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                } else {
                    mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                updateLoginButton()
            }
        })

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 0) {
                    mBinding.etCode.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    mBinding.etCode.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                updateLoginButton()
            }
        })
        // Runs for 60000 ms in 1000 ms steps; every tick keeps the send-code button unclickable
        // and shows the value passed in, and onFinish makes it clickable again and clears its
        // text.
        countDownTimerUtils = CountDownTimerInputUtils(60000, 1000, object : CountDownTimerInputUtils.OnDownTimerListener {
            override fun onDoing(time: Int) {
                mBinding.tvSendCode.isClickable = false
                // 倒计时期间按钮不可点击，显示剩余秒数
                mBinding.tvSendCode.text = "$time"
            }

            override fun onFinish() {
                // 重新获取按钮，是可以点击的
                mBinding.tvSendCode.isClickable = true
                mBinding.tvSendCode.text = ""
            }
        })
    }

    override fun initPresenter() {
        mPresenter = LoginPresenter()
        // Attaches this activity as the view, so the presenter's results come back through the
        // LoginView overrides in this class.
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        StatusBarUtils.setMargin(this, mBinding.tvLoginTitle)
        setupAgreementText()
        // Called once at startup so that, with both fields empty, the login button begins at half
        // opacity and unclickable before any watcher fires.
        updateLoginButton()

        // Schedules autoShowDialog on the main looper to run 2000 ms after the UI is set up.
        Handler(Looper.getMainLooper()).postDelayed({
            autoShowDialog()
        }, 2000)
    }

    /**
     * LoginView callback from the presenter; starting the timer leads to onDoing ticks that lock
     * the send-code button.
     */
    override fun startCountdown() {
        countDownTimerUtils.start()
        ToastHelper.getInstance().showToast("")
    }

    private fun autoShowDialog() {
        // Passes this activity to ActivityStack.removeIntermediate; what gets removed is decided
        // there.
        ActivityStack.instance.removeIntermediate(this)
    }

    private fun setupAgreementText() {
        val string = resources.getString(R.string.start_login_agree)
        val userAgreement = "《用户协议》"
        val privacy = ""
        // The resource string must contain the bracketed agreement title, because indexOf returns
        // -1 otherwise and setSpan throws on a negative start.
        val startUser = string.indexOf(userAgreement)
        val startPrivacy = string.indexOf(privacy)

        val spannableString = SpannableString(string)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openWebView(AppConfigHelper.getUserAgreementUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only colour and antialiasing are set and super is not called, so the link is
                // drawn in this colour without the default underline.
                ds.color = ContextCompat.getColor(mContext, R.color.color_6F)
                ds.isAntiAlias = true
            }
        }, startUser, startUser + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openWebView(AppConfigHelper.getUserPrivacyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(mContext, R.color.color_6F)
                ds.isAntiAlias = true
            }
        }, startPrivacy, startPrivacy + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A highlight colour of 0 is fully transparent, so tapping a link leaves no selection
        // background.
        mBinding.tvProtocol.highlightColor = 0
        mBinding.tvProtocol.text = spannableString
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan onClick
        // handlers.
        mBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun sendVerifyCode() {
        // Spaces are stripped before checking, so "138 0013 8000" becomes 11 characters and
        // passes; any other length shows a toast and no request is sent.
        val phone = mBinding.etPhone.text.toString().replace(" ", "")
        if (phone.length != 11) {
            showError(-1, "请输入正确的手机号码")
            return
        }
        mPresenter?.sendSmsCode(phone)
        SystemUtils.closeKeybord(this, mBinding.etPhone)
    }

    /**
     * Also dismisses the loading dialog, so a presenter error ends a pending login spinner.
     */
    override fun showError(code: Int, msg: String) {
        ToastHelper.getInstance().showToast(msg)
        dismissSimpleLoadingDialog()
    }

    private fun updateLoginButton() {
        // Both lengths must match exactly: 11 characters for the phone after removing spaces and 4
        // for the code; with a 3-character code the button stays at 0.5 alpha and unclickable.
        val phoneValid = mBinding.etPhone.text.toString().replace(" ", "").length == 11
        val codeValid = mBinding.etCode.text.toString().length == 4
        if (phoneValid && codeValid) {
            mBinding.tvLogin.alpha = 1.0f
            mBinding.tvLogin.isClickable = true
        } else {
            mBinding.tvLogin.alpha = 0.5f
            mBinding.tvLogin.isClickable = false
        }
    }

    /**
     * The dialog opened here is closed by showError or by one of the paths in
     * onLoginTokenReceived.
     */
    private fun submitLogin() {
        SystemUtils.closeInput(this)
        BaseDialogHelper.createSimpleLoadingDialog(this, "", false, false)
        mPresenter?.loginByPhone(
            mBinding.etPhone.text.toString().replace(" ", ""),
            mBinding.etCode.text.toString()
        )
    }

    override fun onLoginTokenReceived(data: LoginTokenResponse) {
        // A registered response dismisses the dialog and, only when a token is present, opens the
        // additional-info page with token and username; otherwise the token is handed to
        // LoginManager to finish login.
        if (data.isRegister()) {
           dismissSimpleLoadingDialog()
            // 跳转完善信息页面
            if (data.token != null) {
                RouteNavigator.openAdditional("mobile_code", data.token!!, data.username!!)
                finish()
            }
        } else {
            LoginManager
                .loginWithToken(
                    "mobile_code",
                    data.userid,
                    data.token!!,
                    "",
                    object : LocalLoginListener {
                        // On success the dialog closes, the main page opens and this screen
                        // finishes.
                        override fun onLoginSuccess() {
                            dismissSimpleLoadingDialog()
                            RouteNavigator.openMain()
                            finish()
                        }

                        override fun onError(message: String) {
                            // Both the toast and the dialog dismissal are posted to the main
                            // thread together.
                            ThreadHelper.postMain {
                                ToastHelper.getInstance().showToast(message)
                                dismissSimpleLoadingDialog()
                            }

                        }
                    })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further ticks from writing to the binding after the activity
        // is destroyed.
        countDownTimerUtils.cancel()
    }
}
