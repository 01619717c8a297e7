/*
 * Runs the launch screen. Before the layout is set, it hides the system bars, saves any deep-link
 * router path and drops duplicate launcher starts. On first run, an agreement dialog appears after
 * 300 ms. Agreeing saves the flag and enters startMainFlow, and refusing finishes the activity.
 * startMainFlow sends a logged-in user to the main screen at 1.5 s and finishes at 2 s. Other
 * users are routed by the sticky push-init event, which runs pre-login and subtracts its elapsed
 * time from the 1.5 s welcome delay.
 */
package com.module.start.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.constant.AppConfig
import com.lib.base.third.msa.DeviceHelper
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.JPushInitSuccessEvent
import com.lib.common.eventbus.StartInitEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.third.chat.YIMLogin
import com.module.start.R
import com.module.start.databinding.StartActivitySplashBinding
import app.prefs.AppPrefs
import app.report.ReportManager
import app.route.RouteNavigator
import dialog.DialogBuilder
import sdk.SDKHelper
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/start/splash")
class SplashActivity : BaseRxActivity<StartActivitySplashBinding, IBasePresenter<*>>(),
    CancelAdapt {
    override fun getLayoutRes(): Int = R.layout.start_activity_splash

    /**
     * Only the delayed calls from startMainFlow go through this handler. The other methods post on
     * new Handler instances, which onDestroy does not clear.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        // Drops every pending mainHandler callback, so a destroyed splash cannot open the main
        // screen or finish again.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Runs before the layout is inflated. It returns false only after finishing a duplicate
     * launcher start, and true otherwise.
     */
    override fun initBeforeSetContentView(): Boolean {
        // 隐藏状态栏和导航栏
        val window = getWindow().decorView
        val controller = WindowCompat.getInsetsController(getWindow(), window)
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }

        //app刚启动时，app路由信息保存
        val intent = getIntent()
        val uri = intent.data
        uri?.let {
            val uriStr = uri.toString()
            // Only URIs with the app's own scheme are recorded. The scheme prefix is removed, and
            // so is a fixed host string when present, and the rest is stored as the start router
            // path.
            if (uriStr.startsWith("heartbeat://")) {
                var routerPath = uriStr.replace("heartbeat://", "")
                // 去掉路径中的域名部分
                if (routerPath.contains("m.app.example")) {
                    routerPath = routerPath.replace("m.app.example", "")
                }
                AppConfig.setStartRouterPath(routerPath)
            }
        }

        // When this start came from the launcher icon (MAIN action plus LAUNCHER category) and the
        // task already has another root, this instance finishes. Other starts, such as deep links,
        // continue.
        if (!isTaskRoot) {//判断当前activity是不是所在任务栈的根
            // 从桌面图标重复启动时直接关闭当前页面，避免启动多个实例
            val anIntent = getIntent()
            if (anIntent != null) {
                val action = anIntent.action
                if (anIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return false
                }
            }
        }
        return true
    }

    override fun finish() {
        // Every finish plays the push-left and push-right transition, including the delayed ones
        // and the one from the dialog.
        super.finish()
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
    }

    override fun initUI() {
        // 记录启动事件
        TrackingHelper.saveTrackEvent(10001)
        registerEventBus()
        registerARouter()

        // 检查用户是否已经同意协议
        if (AppPrefs.splashAgree) {
            // With the agreement already accepted, the main flow starts at once. Otherwise the
            // dialog is posted 300 ms later, so the splash is shown first.
            startMainFlow()
        } else {
            // 延迟显示协议弹框，保持启动画面展示时间
            Handler(Looper.getMainLooper()).postDelayed({ showAgreementDialog() }, 300)
        }
    }

    /**
     * Runs only after the agreement has been accepted. It navigates only for a logged-in user.
     */
    private fun startMainFlow() {
        // 初始化三方SDK
        SDKHelper.init()

        //初始化IM
        YIMLogin.loginIM(null)

        //获取oaid
        DeviceHelper.getOAID(this) { deviceInfo ->
            //存储oaid到本地
            if (deviceInfo.oaid != null && !deviceInfo.oaid.isNullOrBlank()) {
                // The OAID is stored only when it is non-blank, so a blank result keeps any value
                // saved earlier.
                AppConfig.setOaid(deviceInfo.oaid)
            }
        }

        // Activation is reported only while activateApp is false. The configuration fetch below
        // runs on every launch.
        if (!AppPrefs.activateApp) {
            //记录上报激活事件
            ReportManager.reportEvents()
        }
        //获取上报接口配置
        ReportManager.fetchConfig()

        if (UserHelper.loginSuccess()) {
            // The main screen opens at 1500 ms unless the activity is already finishing, and the
            // splash finishes at 2000 ms, after the main screen has started.
            mainHandler.postDelayed({
                // 使用路由跳转
                if (!isFinishing) {
                    RouteNavigator.openMain()
                }
            }, 1500)

            mainHandler.postDelayed({ finish() }, 2000)
        }
    }

    /**
     * waitTime is time already spent on pre-login. Example: a failure after 600 ms opens login 900
     * ms later and finishes after 1400 ms. A failure after 1800 ms opens login at once and
     * finishes 500 ms later. Success only opens the popup.
     */
    private fun navigateAfterPreLogin(preLoginSuccess: Boolean, waitTime: Long) {
        val targetDelay = 1500 // 欢迎页展示时间1.5s

        if (preLoginSuccess) {
            // 预取号成功，等待欢迎页展示后再跳转
            if (waitTime >= targetDelay) {
                RouteNavigator.openPopup(this)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    RouteNavigator.openPopup(this)
                }, (targetDelay - waitTime))
            }
        } else {
            if (waitTime >= targetDelay) {
                RouteNavigator.loginPostcard().navigation()
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 500)
            } else {
                // 延迟到1.5s跳到登录页
                Handler(Looper.getMainLooper()).postDelayed({
                    RouteNavigator.loginPostcard().navigation()
                }, (targetDelay - waitTime))
                // 延迟到2s关闭启动页
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000 - waitTime)
            }
        }
    }

    /**
     * The start time is taken before the availability check so that the whole wait is measured. If
     * verification is unavailable, the flow proceeds as a failure with zero wait: login at 1500 ms
     * and finish at 2000 ms.
     */
    private fun startPreLogin() {
        val startTime = System.currentTimeMillis()
        if (JVerificationInterface.checkVerifyEnable(this)) {
            // 保持启动页展示中，进行预取号
            JVerificationInterface.preLogin(this, 5000) { code, content ->
                onPreLoginResult(startTime, code, content)
            }
        } else {
            navigateAfterPreLogin(false, 0)
        }
    }

    private fun onPreLoginResult(startTime: Long, code: Int, content: String?) {
        val endTime = System.currentTimeMillis()
        val spendTime = endTime - startTime
        // Only code 7000 counts as success. Any other code goes to the login page and is logged
        // with its message.
        if (code == 7000) {
            navigateAfterPreLogin(true, spendTime)
        } else {
            navigateAfterPreLogin(false, spendTime)
            LogUtils.d("预取号s失败：code:" + code + " msg:" + content)
        }
    }

    /**
     * 显示协议弹框
     */
    private fun showAgreementDialog() {
        // The call was posted with a 300 ms delay, and the activity may have finished in the
        // meantime.
        if (isFinishing()) {
            return
        }

        // The width is a fixed fraction of the screen width in pixels, converted to dp for the
        // builder.
        val width =
            ScreenUtils.px2dp((ScreenUtils.getScreenWidth() * 0.7866667f).toInt()).toInt()
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(this)
        val tagFactoryBuilder: DialogBuilder = DialogBuilder(this)
            .setLayoutId(R.layout.start_dialog_agree)
            .setWidth(width)
            .setOffsetY(statusBarHeight / 2)
            .setDimAmount(0.3f)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
        val dialog: Dialog = tagFactoryBuilder.build()
        val tvContent: TextView = tagFactoryBuilder.view.findViewById(R.id.tv_content)

        val content: String = "欢迎使用“心跳觅友”！\n" +
                "我们非常重视您的个人信息和隐私保护。在您使用“心跳觅友”服务之前，请仔细阅读《用户协议》和《隐私政策》。\n" +
                "我们将严格按照经过您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "请点击“同意”开始使用我们的产品和服务，我们将尽全力保护您的个人信息和隐私安全。"
        //用户协议
        val userAgreementUrl: String = "《用户协议》"
        // indexOf finds the first occurrence of each title. Both titles must stay in the content
        // verbatim, because a missing one gives -1 and an invalid span range.
        val start1 = content.indexOf(userAgreementUrl)
        val end1 = start1 + userAgreementUrl.length
        //隐私政策
        val userPrivacyUrl: String = "《隐私政策》"
        val start2 = content.indexOf(userPrivacyUrl)
        val end2 = start2 + userPrivacyUrl.length

        val spannableStr = SpannableString(content)
        spannableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openWebView(AppConfigHelper.getUserAgreementUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(ContextCompat.getColor(mActivity, R.color.color_9748eb))
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openWebView(AppConfigHelper.getUserPrivacyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(ContextCompat.getColor(mActivity, R.color.color_9748eb))
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = spannableStr
        // The ClickableSpans receive taps only with LinkMovementMethod set.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())

        // Refusing saves nothing, so the dialog appears again on the next launch.
        tagFactoryBuilder.view.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener { v: View? ->
                dialog.dismiss()
                finish() // 不同意直接退出应用
            }
        // Agreeing saves splashAgree, so later launches skip the dialog. StartInitEvent is posted
        // before the main flow starts.
        tagFactoryBuilder.view.findViewById<View>(R.id.tv_right)
            .setOnClickListener { v: View? ->
                dialog.dismiss()
                // 同意后保存状态并开始主流程
                AppPrefs.splashAgree = true
                EventBus.getDefault().post(StartInitEvent())
                startMainFlow()
            }
        dialog.show()
    }

    /**
     * As a sticky subscriber, this still gets an event posted before registration, on the main
     * thread. Logged-in users are handled in startMainFlow, so only other users start pre-login.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onJPInitFinish(event: JPushInitSuccessEvent) {
        // 极光SDK初始化成功后，再进行登录相关处理
        if (!UserHelper.loginSuccess()) {
            startPreLogin()
        }
    }

    companion object
}
