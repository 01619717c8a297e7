/*
 * Shows a reward notice as a dialog-styled activity reached through the route below. Route extras
 * fill the autowired fields, initData writes the reward amount and tip text into the bound layout,
 * and initView sizes the window and places it near the top of the screen. When the auto flag is
 * set, onResume starts a countdown that finishes the activity when it ends; its length is the time
 * extra clamped to between one and ten seconds. Otherwise only the confirm image closes the
 * dialog. The timer is the only shared state: each start replaces it and onDestroy cancels it.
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
import com.lib.common.databinding.LayoutDialogMaleReceiveVideoRewardBinding
import com.module.chat.R

@Route(path = "/dialog/system/male/reward/video")
class MaleReceiveVideoRewardDialogActivity :
    BaseVMActivity<DataViewModel, LayoutDialogMaleReceiveVideoRewardBinding>() {

    companion object{
        private const val MAX_COUNT_DOWN_TIME = 10 * 1000L
        private const val MIN_COUNT_DOWN_TIME = 1000L
        private const val TAG = "NotificationDialogActivity"
    }

    @Autowired(name = "content")
    @JvmField
    var content: String? = null

    /**
     * Holds the running countdown so that a new start or onDestroy can cancel it; it stays null
     * until onResume starts one with isAuto set.
     */
    private var countDownTimerUtils: CountDownTimerInputUtils? = null

    @Autowired(name = "auto")
    @JvmField
    var isAuto: Boolean = false

    @Autowired(name = "time")
    @JvmField
    var showTime: Long = 0

    /**
     * The reward amount shown in the content text; it stays 0 when the coin extra is absent.
     */
    @Autowired(name = "coin")
    @JvmField
    var rewardGold: Long = 0;

    override val mViewModel: DataViewModel by viewModels()

    private fun startCountDown(millisInFuture: Long) {
        // Cancels any previous timer first, because onResume can run several times and two live
        // timers would each call finish.
        countDownTimerUtils?.cancel()
        // Ticks every 1000 ms, but onDoing is empty, so only the finish callback has any effect.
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
        return R.layout.layout_dialog_male_receive_video_reward
    }

    override fun customFinish() {
        super.customFinish()
    }

    override fun initData() {
        LogUtils.d(TAG, "initView rewardGold:$rewardGold    isAuto:${isAuto}  showTime:$showTime")
        // For rewardGold 5 the text reads +5 followed by the unit character.
        mBinding.tvContent.text = "+"+rewardGold+"张"
        mBinding.tvRewardTips.text = this.content
        mBinding.ivRewardConfirm.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        //隐藏底部导航栏
        ViewCompat.getWindowInsetsController(window.decorView)
            ?.hide(WindowInsetsCompat.Type.navigationBars())
        val lpDialog: WindowManager.LayoutParams = window.attributes
        lpDialog.height= ViewGroup.LayoutParams.WRAP_CONTENT
        // The window is 78.66% of the screen width, so 1080 px gives 849 px after truncation.
        lpDialog.width = (ScreenUtils.getScreenWidth(this)*0.7866).toInt()
        lpDialog.gravity = Gravity.TOP
        window.attributes = lpDialog
        // Top gravity plus this top padding on the decor view places the dialog 153 dp below the
        // top edge.
        window.decorView.setPadding(0,ScreenUtils.dip2px(153f),0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its onFinish cannot call finish after the activity is destroyed.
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
                // Both ends of the range are inclusive: showTime 500 gives 1000, 25000 gives
                // 10000, and 4000 stays 4000.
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
            // Runs on every resume, so returning to the activity restarts the full countdown.
            startCountDown(realTime)
        }
    }

    override fun preInit(savedInstanceState: Bundle?) {
        super.preInit(savedInstanceState)
        // Touches outside the window do not close it; only the confirm image or the timer does.
        setFinishOnTouchOutside(false)
    }
}
