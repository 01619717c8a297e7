/*
 * Shows a text notice as a dialog-styled activity reached through the route below, following the
 * same flow as the reward dialog. Extras fill the fields, and initData binds the content, a title
 * and a confirm handler. initView hides the navigation bar and sizes and positions the window.
 * When isAuto is set, onResume starts a countdown clamped to one to ten seconds that finishes the
 * activity; otherwise the confirm text closes it. The single timer field is replaced on each start
 * and cancelled on destroy.
 */
package com.module.chat.page.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.lib.common.databinding.ChatNotificationDialogBinding
import com.module.chat.R

@Route(path = "/dialog/system/notification")
class NotificationDialogActivity :
    BaseVMActivity<DataViewModel, ChatNotificationDialogBinding>() {

    companion object{
        private const val MAX_COUNT_DOWN_TIME = 10 * 1000L
        private const val MIN_COUNT_DOWN_TIME = 1000L
        private const val TAG = "NotificationDialogActivity"
    }

    @Autowired(name = "content")
    @JvmField
    var content: String? = null

    /**
     * The current countdown; it stays null unless an auto notice has been resumed.
     */
    private var countDownTimerUtils: CountDownTimerInputUtils? = null

    @Autowired(name = "auto")
    @JvmField
    var isAuto: Boolean = false

    @Autowired(name = "time")
    @JvmField
    var showTime: Long = 0

    override val mViewModel: DataViewModel by viewModels()

    private fun startCountDown(millisInFuture: Long) {
        // Cancelling first keeps at most one timer alive across repeated resumes.
        countDownTimerUtils?.cancel()
        countDownTimerUtils =
            CountDownTimerInputUtils(
                millisInFuture,
                1000,
                object : CountDownTimerInputUtils.OnDownTimerListener {
                    override fun onFinish() {
                        finish()
                    }

                    override fun onDoing(remainTimes: Int) {

                    }
                }
            )
        countDownTimerUtils?.start()
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_notification_dialog
    }

    override fun initData() {
        LogUtils.d(TAG, "initView $content    isAuto:${isAuto}  showTime:$showTime")
        mBinding.content = content
        // An auto-closing notice gets a null title; otherwise the binding receives a fixed
        // acknowledgement text.
        mBinding.title = if (isAuto) null else "我知道了"
        mBinding.confirmText.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        //隐藏底部导航栏
        ViewCompat.getWindowInsetsController(window.decorView)
            ?.hide(WindowInsetsCompat.Type.navigationBars())
        val lpDialog: WindowManager.LayoutParams = window.attributes
        lpDialog.height= ViewGroup.LayoutParams.WRAP_CONTENT
        // Uses the same width rule as the reward dialog: 78.66% of the screen width.
        lpDialog.width = (ScreenUtils.getScreenWidth(this)*0.7866).toInt()
        lpDialog.gravity = Gravity.TOP
        window.attributes = lpDialog
        // The top padding of 100 dp is less than the reward dialog's 153 dp, so this notice sits
        // higher on screen.
        window.decorView.setPadding(0,ScreenUtils.dip2px(100f),0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the timer from finishing an activity that is already destroyed.
        countDownTimerUtils?.cancel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (isAuto) {
            // Short times are raised to the minimum, long ones capped at the maximum
            val realTime = when {
                // For example, time 800 runs for 1000 ms, 12000 runs for 10000 ms, and 3000 runs
                // unchanged.
                showTime in 0..MIN_COUNT_DOWN_TIME -> {
                    MIN_COUNT_DOWN_TIME
                }
                showTime > MAX_COUNT_DOWN_TIME -> {
                    MAX_COUNT_DOWN_TIME
                }
                else -> {
                    showTime
                }
            }
            // Called again on each resume, so the countdown restarts from its full length.
            startCountDown(realTime)
        }
    }

    override fun preInit(savedInstanceState: Bundle?) {
        // Unlike the reward dialog, this does not call setFinishOnTouchOutside(false).
        super.preInit(savedInstanceState)

    }
}
