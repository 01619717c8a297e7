/*
 * Shows a top-anchored reward notice with the amount, a message and either a video-card or coin
 * icon, taken from route extras. initData binds these values and wires two buttons that both close
 * the screen; one opens the task center page first. When auto-dismiss is requested, every onResume
 * clamps the requested time and restarts a countdown whose finish closes the screen.
 */
package com.module.chat.page.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.lib.common.databinding.LayoutDialogMaleReceiveRewardBinding
import com.module.chat.R
import app.route.RouteNavigator

@Route(path = "/dialog/system/male/reward")
class MaleReceiveRewardDialogActivity :
    BaseVMActivity<DataViewModel, LayoutDialogMaleReceiveRewardBinding>() {

    companion object {

        private const val TAG = "NotificationDialogActivity"
        /**
         * These are the bounds in milliseconds for the auto-dismiss delay, from 1 s to 10 s.
         */
        private const val MAX_COUNT_DOWN_TIME = 10 * 1000L
        private const val MIN_COUNT_DOWN_TIME = 1 * 1000L
    }

    /**
     * 奖励金额
     */
    @JvmField
    @Autowired(name = "coin")
    var rewardGold: Long = 0

    @JvmField
    @Autowired(name = "content")
    var content: String? = null


    /**
     * 是否是视频奖励：
     * true ：视频奖励
     * false : coin
     */
    @JvmField
    @Autowired(name = "wasVideo")
    var isVideo: Boolean = false

    /**
     * 自动消失
     */
    @JvmField
    @Autowired(name = "auto")
    var isAuto: Boolean = false

    /**
     * 自动消失的时间 毫秒
     */
    @JvmField
    @Autowired(name = "time")
    var showTime: Long = 0

    /**
     * Stays null until the first auto-dismiss countdown starts, and only one timer is held at a
     * time.
     */
    private var countDownTimerUtils: CountDownTimerInputUtils? = null

    override fun getMViewModel(): DataViewModel {
        val mViewModel: DataViewModel by viewModels()
        return mViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_male_receive_reward
    }

    override fun initData() {
        LogUtils.d(
            TAG, "initView rewardGold:${rewardGold}" +
                    "    isAuto:${isAuto}  showTime:${showTime}"
        )
        mBinding.apply {
            // The amount is prefixed with a plus sign, so 50 shows as +50.
            tvRewardGold.text = "+${rewardGold}"
            tvContent.text = content
            val resId = if (isVideo) R.drawable.ic_noti_video_card else R.drawable.ic_male_reward_coin
            ivRewardIcon.setImageResource(resId)
            btnTaskCenter.setOnClickListener {
                // Opens the task center page at the URL from AppConfigHelper, then closes this
                // screen.
                RouteNavigator.openWebView(AppConfigHelper.getTaskCenterUrl())
                finish()
            }
            btnClose.setOnClickListener {
                finish()
            }
        }
    }

    override fun initView() {
        val decorView = window.decorView
        val controller = ViewCompat.getWindowInsetsController(decorView)
        controller?.hide(WindowInsetsCompat.Type.navigationBars())

        val attributes = window.attributes
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Width is 78.66% of the screen width truncated, so 1080 px gives 849 px. Height wraps the
        // content, and 153 dp of top padding sets the card below the top edge.
        attributes.width = (ScreenUtils.getScreenWidth(this) * 0.7866).toInt()
        attributes.gravity = Gravity.TOP
        window.attributes = attributes
        window.decorView.setPadding(0, ScreenUtils.dip2px(153f), 0, 0)
    }

    private fun startCountDown(showTime: Long) {
        // Cancelling any running timer first keeps repeated resumes from leaving two countdowns
        // that would both call finish.
        countDownTimerUtils?.cancel()
        countDownTimerUtils = CountDownTimerInputUtils(showTime, 1 * 1000L,
            object : CountDownTimerInputUtils.OnDownTimerListener {
                override fun onDoing(tick: Int) {

                }

                override fun onFinish() {
                    finish()
                }
            })
        countDownTimerUtils?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so it does not call finish after the activity is destroyed.
        countDownTimerUtils?.cancel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen restarts the full delay instead of
        // continuing the old one.
        if (isAuto) {
            // Clamps showTime. Values from 0 to 1000 become 1000 (500 gives 1000), and values
            // above 10000 become 10000 (30000 gives 10000). Anything else passes through
            // unchanged, including negative values, which match neither range.
            val delayTime = when {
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
            startCountDown(delayTime)
        }
    }

    override fun preInit(bundle: Bundle?) {
        super.preInit(bundle)
        // Outside touches do not close the dialog, which leaves the two buttons and the countdown
        // as the ways out.
        setFinishOnTouchOutside(false)
    }

    override fun customFinish() {
        super.customFinish()
    }
}
