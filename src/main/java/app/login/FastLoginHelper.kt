/*
 * Drives a one-click phone login through the JVerification SDK, and falls back to the regular
 * login route when the SDK reports verification as unavailable. startFastLogin installs the UI
 * from buildAuthUiConfig, registers an auth-page event listener and then calls loginAuth. The
 * token callback and the custom WeChat button end in LoginManager calls that report to
 * loginCallback. The phone button only opens the regular login page. hostActivity, dialogActivity
 * and privacyChecked are shared state: the page events update them, and the buttons and loading
 * helpers read them.
 */
package app.login

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import com.lib.base.config.AppConfigHelper
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.widget.SimpleLoadingDialog
import com.lib.common.R
import com.lib.common.base.BaseRxActivity
import com.lib.common.eventtrack.TrackingHelper
import app.activity.ActivityStack
import app.activity.AppContextHolder
import app.listener.WechatAuthListener
import app.route.RouteNavigator
import app.route.ThreadHelper
import toast.ToastHelper

/**
 * hostActivity is the screen that started the flow. It is finished once the auth page opens and
 * cleared to null when the page closes.
 */
class FastLoginHelper(var hostActivity: Activity?) {
    /**
     * Holds only the full-screen dialog created by showLoadingDialog. The host's own loading
     * dialog is handled through BaseRxActivity instead.
     */
    private var loadingDialog: SimpleLoadingDialog? = null
    /**
     * Set to the top activity after the page-open event and reset to null on close. While it is
     * null, showLoadingDialog shows nothing.
     */
    private var dialogActivity: Activity? = null
    /**
     * Mirrors the SDK privacy checkbox through events 6 and 7. It starts false to match
     * setPrivacyState(false).
     */
    private var privacyChecked = false

    private fun openLoginPage() {
        RouteNavigator.loginPostcard().navigation()
    }

    fun startFastLogin() {
        // When verification is unsupported, no auth page is shown. The login page is opened and,
        // 100 ms later, every activity except the top one of the stack is finished.
        if (!JVerificationInterface.checkVerifyEnable(AppContextHolder.getContext())) {
            openLoginPage()
            Handler(Looper.getMainLooper()).postDelayed({
                val activity = ActivityStack.getInstance().lastActivity
                ActivityStack.getInstance().finishOthers(activity)
            }, 100)
            return
        }

        // autoFinish is off, so the auth page is closed only by the dismissLoginAuthActivity calls
        // further down. The timeout is 15000 ms.
        val loginSettings = LoginSettings().apply {
            autoFinish = false
            timeout = 15000
        }

        // The UI config is set before loginAuth so the auth page is built with it.
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig())

        // Events are handled by number. The logs label 1 and 2 as page close and page open, 6 and
        // 7 set privacyChecked, and 8 records a tracking event. All other numbers are ignored.
        loginSettings.setAuthPageEventListener(object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String?) {
                when (cmd) {
                    1 -> {
                        LogUtils.d("FastLoginHelper", "授权页关闭事件")
                        dismissLoading(true)
                        dialogActivity = null
                        hostActivity = null
                    }
                    2 -> {
                        LogUtils.d("FastLoginHelper", "授权页打开事件")
                        dismissLoading(false)
                        hostActivity?.finish()
                        // Posted so the lookup runs after this event returns. The stack's last
                        // activity is then kept as dialogActivity and every other activity is
                        // finished.
                        Handler(Looper.getMainLooper()).post {
                            dialogActivity = ActivityStack.getInstance().lastActivity
                            ActivityStack.getInstance().finishOthers(dialogActivity)
                        }
                    }
                    7 -> privacyChecked = false
                    6 -> privacyChecked = true
                    8 -> TrackingHelper.saveTrackEvent(10003)
                    else -> {}
                }
            }
        })

        // Result codes: 6000 passes the token to LoginManager and 6002 is only logged. Any other
        // code hides the host loading, opens the normal login page and dismisses the auth page a
        // second later.
        JVerificationInterface.loginAuth(
            AppContextHolder.getContext(),
            loginSettings
        ) { code, token, operator ->
            when (code) {
                6000 -> {
                    // 获取 loginToken 成功
                    LogUtils.d("FastLoginHelper", "获取loginToken成功")
                    // On success the auth page stays open, and loginCallback later closes the
                    // loading dialog and the page.
                    LoginManager.loginWithMobileToken(token!!, loginCallback)
                }

                6002 -> LogUtils.d("FastLoginHelper", "用户取消获取loginToken")

                else -> {
                    LogUtils.d("FastLoginHelper", "6001获取loginToken失败")
                    dismissLoading(false)
                    openLoginPage()
                    Handler(Looper.getMainLooper()).postDelayed({
                        JVerificationInterface.dismissLoginAuthActivity()
                    }, 1000)
                }
            }
        }
    }

    /**
     * Builds the auth page look: a centred logo, a row of alternative login buttons, a close icon
     * for the privacy page, and offsets for the number, login button and privacy text. Vertical
     * positions go through scaleHeight so they keep their share of the screen height.
     */
    private fun buildAuthUiConfig(): JVerifyUIConfig {
        val logoImageView = ImageView(AppContextHolder.getContext()).apply {
            setImageResource(R.drawable.common_fast_logo)
            layoutParams = RelativeLayout.LayoutParams(dpToPx(153), dpToPx(126)).apply {
                topMargin = scaleHeight(74)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // The row sits 455 design units below the top. Its iv_wx button goes to onWechatLoginClick
        // and its iv_phone button to onPhoneLoginClick.
        val layoutOtherLoginBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(AppContextHolder.getContext()),
            R.layout.layout_other_login, null, false
        ).apply {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                topMargin = scaleHeight(455)
            }
            root.layoutParams = params
            root.findViewById<View>(R.id.iv_wx).setOnClickListener { view ->
                onWechatLoginClick(this@FastLoginHelper, view)
            }
            root.findViewById<View>(R.id.iv_phone).setOnClickListener { view ->
                onPhoneLoginClick(this@FastLoginHelper, view)
            }
        }

        val closeIconView = ImageView(AppContextHolder.getContext()).apply {
            setImageResource(R.drawable.close_title)
            layoutParams = RelativeLayout.LayoutParams(dpToPx(44), dpToPx(44))
            setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
        }

        // Offsets given to the SDK pass through pxToDp after scaling, while sizes such as the 325
        // by 50 login button are passed unscaled.
        return JVerifyUIConfig.Builder()
            .setAuthBGImgPath("common_fast_bg")
            .setNavHidden(true)
            .setStatusBarTransparent(true)
            .setLogoHidden(true)
            .setLogBtnText("一键登录")
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnImgPath("fast_gradient_next")
            .setLogBtnWidth(325)
            .setLogBtnHeight(50)
            .setLogBtnOffsetY(pxToDp(scaleHeight(385)))
            .setLogBtnTextSize(16)
            .setLogBtnTextBold(true)
            .setPrivacyNameAndUrlBeanList(
                ArrayList<PrivacyBean>().apply {
                    // Each PrivacyBean holds a display name, its URL from AppConfigHelper and the
                    // separator text written after it.
                    add(
                        PrivacyBean(
                            "用户协议",
                            AppConfigHelper.getUserAgreementUrl().toString(),
                            "和\n"
                        )
                    )
                    add(
                        PrivacyBean(
                            "隐私声明",
                            AppConfigHelper.getUserPrivacyUrl().toString(),
                            "、"
                        )
                    )
                }
            )
            .setAppPrivacyColor(Color.WHITE, Color.parseColor("#CF6F6F"))
            .setPrivacyTextSize(12)
            .setPrivacyCheckboxHidden(false)
            .setPrivacyState(false)
            .setPrivacyTextBold(false)
            .setPrivacyTextCenterGravity(true)
            .enableHintToast(true, null)
            .setCheckedImgPath("start_agree_check")
            .setUncheckedImgPath("start_agree_uncheck")
            .setNumberColor(Color.WHITE)
            .setNumberSize(22)
            .setNumFieldOffsetY(pxToDp(scaleHeight(338)))
            .setNumberTextBold(true)
            .setSloganHidden(true)
            .setStatusBarTransparent(true)
            .setStatusBarDarkMode(true)
            .setPrivacyStatusBarHidden(false)
            .setNavTransparent(false)
            .setPrivacyOffsetY(35)
            .setPrivacyStatusBarColorWithNav(true)
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyNavColor(Color.WHITE)
            .setPrivacyNavTitleTextColor(Color.parseColor("#2D2D2D"))
            .setPrivacyStatusBarDarkMode(true)
            .setPrivacyNavTitleTextBold(true)
            .setPrivacyNavReturnBtn(closeIconView)
            .setNeedStartAnim(false)
            .setNeedCloseAnim(false)
            .addCustomView(logoImageView, false, null)
            .addCustomView(layoutOtherLoginBinding.root, false, null)
            .build()
    }

    private fun dpToPx(dp: Int): Int = ScreenUtils.dip2px(dp)

    private fun pxToDp(px: Int): Int = ScreenUtils.px2dip(px)

    // Scales a height given for a 667-high screen to the current screen without the navigation bar
    private fun scaleHeight(height: Int): Int {
        var scaledHeight = height
        // Any exception, such as lastActivity being null on an empty stack, is swallowed and the
        // unscaled height is returned.
        try {
            val activity = ActivityStack.getInstance().lastActivity!!
            val screenHeight = ScreenUtils.getScreenHeight(activity)
            val navHeight = ScreenUtils.getNavigationBarHeight(true, ActivityStack.getInstance().lastActivity!!)
            // Example: height 455 on a screen 1334 high with a navigation bar of 0 gives 455 *
            // 1334 / 667 = 910. The float result is truncated toward zero.
            scaledHeight = (height.toFloat() * (screenHeight - navHeight).toFloat() / 667).toInt()
        } catch (e: Exception) {
        }
        return scaledHeight
    }

    /**
     * Full-screen loading uses the dialog on dialogActivity and ignores content. Otherwise the
     * host's loading dialog is used, but only if the host is a BaseRxActivity.
     */
    private fun showLoading(isFullScreen: Boolean, content: String) {
        if (isFullScreen) {
            showLoadingDialog(null, true)
        } else {
            (hostActivity as? BaseRxActivity<*, *>)?.showSimpleLoadingDialog(content, true)
        }
    }

    private fun showLoadingDialog(content: String?, canOutsideClose: Boolean, canBackClose: Boolean = false) {
        val activity = dialogActivity ?: return
        // Any earlier dialog is dismissed first so only one is showing before the reference is
        // replaced.
        dismissLoadingDialog()
        loadingDialog = SimpleLoadingDialog.Builder(activity)
            .setCanBackClose(canBackClose)
            .setCanOutsideClose(canOutsideClose)
            .setContent(content)
            .build()
        loadingDialog?.show()
    }

    /**
     * Call this with the same isFullScreen value as the matching showLoading, since the two
     * dialogs are closed separately.
     */
    private fun dismissLoading(isFullScreen: Boolean) {
        if (isFullScreen) {
            dismissLoadingDialog()
        } else {
            (hostActivity as? BaseRxActivity<*, *>)?.dismissSimpleLoadingDialog()
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden. The reference is kept
     * either way.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Blocks WeChat login with a toast until the privacy box is checked. Otherwise it records
     * tracking event 10004 and shows the full-screen loading before LoginManager starts WeChat
     * authorization.
     */
    private fun onWechatLoginClick(helper: FastLoginHelper, view: View) {
        if (!helper.privacyChecked) {
            Toast.makeText(
                AppContextHolder.getContext(),
                "请点击用户协议",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        TrackingHelper.saveTrackEvent(10004)
        helper.showLoading(true, "正在授权")
        LoginManager.authorizeWechat(helper.loginCallback)
    }

    /**
     * Opens the normal login page and dismisses the auth page one second later, so the new page
     * starts before the auth page goes.
     */
    private fun onPhoneLoginClick(helper: FastLoginHelper, view: View) {
        helper.openLoginPage()
        Handler(Looper.getMainLooper()).postDelayed({
            JVerificationInterface.dismissLoginAuthActivity()
        }, 1000)
    }

    /**
     * Shared by the mobile-token login and the WeChat login. Every outcome closes the full-screen
     * loading dialog.
     */
    private val loginCallback =
        object : WechatAuthListener {
            override fun onSuccess() {
                dismissLoading(true)
                RouteNavigator.openHomeTab()
                // The home tab is opened first and the auth page is closed a second later.
                Handler(Looper.getMainLooper()).postDelayed({
                    JVerificationInterface.dismissLoginAuthActivity()
                }, 1000)
            }

            override fun cancel() {
                dismissLoading(true)
            }

            override fun onError(msg: String) {
                dismissLoading(true)
                ThreadHelper.post {
                    ToastHelper.instance.show(msg)
                }
            }

            // Closes the loading dialog and, a second later, the auth page. Unlike onSuccess, it
            // opens no new page.
            override fun onDismiss() {
                dismissLoading(true)
                Handler(Looper.getMainLooper()).postDelayed({
                    JVerificationInterface.dismissLoginAuthActivity()
                }, 1000)
            }
        }

    companion object
}
