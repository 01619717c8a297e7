/*
 * Shows a top-anchored card reporting how many of a gift were sent and how much gold they earned.
 * The values come from launch extras bound to giftName, giftCount and rewardGold. preInit sets the
 * bottom push transition and blocks dismissal by touching outside. initView sizes the window,
 * fills the title and a styled reward line, and starts a rotating light behind them. Only the
 * confirm button finishes it, and customFinish applies the same transition pair on closing.
 */
package com.module.chat.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.AnimatorUtils
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.SpanUtils
import com.lib.common.R as CommonR
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.lib.common.databinding.ChatLuckyGiftDialogBinding
import com.module.chat.R

/**
 *@description 幸运礼物弹窗
 */
@Route(path = "/dialog/lucky/gift")
class LuckyGiftDialogActivity : BaseVMActivity<DataViewModel, ChatLuckyGiftDialogBinding>() {
    private val viewModel by viewModels<DataViewModel>()

    override fun getMViewModel() = viewModel

    override fun customFinish() {
        // The pair is the enter animation and then the exit animation, the same one used in
        // preInit.
        overridePendingTransition(CommonR.anim.push_bottom_dialog_in, CommonR.anim.push_bottom_dialog_out)
    }

    @JvmField
    @Autowired(name = "giftCount")
    var giftCount: Int = 0

    /**
     * 礼物奖励金额
     */
    @JvmField
    @Autowired(name = "giftReward")
    var rewardGold: Long = 0

    @JvmField
    @Autowired(name = "giftName")
    var giftName: String? = null

    override fun getLayoutResId() = R.layout.chat_lucky_gift_dialog

    private var countDownTimerUtils: CountDownTimerInputUtils? = null
    override fun initView() {
        val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
        insetsController?.hide(WindowInsetsCompat.Type.navigationBars())

        val lp = window.attributes
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The window takes 82.4% of the screen width, truncated; for example, a 1080px screen
        // gives 889px.
        lp.width = (ScreenUtils.getScreenWidth(this) * 0.824).toInt()
        lp.gravity = Gravity.TOP
        window.setAttributes(lp)
        window.decorView.setPadding(0, ScreenUtils.dip2px(100F), 0, 0)
        LogUtils.d(
            TAG,
            "initView giftName："+giftName+" giftCount:" + giftCount + "  rewardGold:" + rewardGold
        )
        val binding = mBinding
        binding.titleText.setText("您赠送的${giftCount}个“$giftName”")
        // The font size 30 and the bold style are chained right after the amount's append, between
        // the two fixed texts.
        SpanUtils.with(binding.contentText)
            .append("获得")
            .append(rewardGold.toString())
            .setFontSize(30, true).setBold()
            .append("金币")
            .create()

        binding.lightImage.setImageResource(R.drawable.ic_reward_light)
        binding.lightImage.clearAnimation()
        // Clearing first removes any running rotation before the new one is attached.
        binding.lightImage.startAnimation(AnimatorUtils.getRotateAnimView())
        binding.confirmButton.setOnClickListener {
            LogUtils.d(TAG, "btnConfirm setOnClickListener")
            finish()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Logs the action code, or null, and then leaves the handling to the base class.
        LogUtils.d(TAG, "onTouchEvent :" + event?.action)
        return super.onTouchEvent(event)
    }

    override fun preInit(savedInstanceState: Bundle?) {
        // The transition and the outside-touch setting are both applied here, before the view is
        // set up.
        overridePendingTransition(CommonR.anim.push_bottom_dialog_in, CommonR.anim.push_bottom_dialog_out)
        setFinishOnTouchOutside(false)
    }

    companion object {
        private const val TAG = "LuckyGiftDialogActivity"
        private const val MIN_COUNT_DOWN_TIME: Long = 1 * 1000
        private const val MAX_COUNT_DOWN_TIME: Long = 10 * 1000
    }
}
