/*
 * Shows a full-width upgrade notice for either charm or wealth level, and can close itself after a
 * countdown. Its settings come from launch extras bound to the @Autowired fields. initData styles
 * the views from those settings. initView() pins the window to the top with a padded band, and
 * initView(Bundle) hides the navigation bar. The countdown timer is held in one field:
 * startCountDown replaces it, and onDestroy cancels it.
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
import com.lib.base.utils.AnimatorUtils
import com.lib.base.utils.CountDownTimerInputUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.module.chat.R
import com.module.chat.databinding.ChatDialogLevelUpgradeBinding

/**
 *@description 升级弹窗
 */

@Route(path = "/dialog/system/notification/level/change")
class LevelUpgradeDialogActivity : BaseVMActivity<DataViewModel, ChatDialogLevelUpgradeBinding>() {
    private val viewModel by viewModels<DataViewModel>()

    override fun getMViewModel() = viewModel

    /**
     * The number shown after the level prefix; for example, level 5 with levelType 1 displays
     * "V5".
     */
    @JvmField
    @Autowired(name = "level")
    var level: Int = 0

    //0 魅力等级 1财富等级
    @JvmField
    @Autowired(name = "levelType")
    var levelType: Int = 0

    //是否需要自动关闭
    @JvmField
    @Autowired(name = "auto")
    var isAuto: Boolean = false

    /**
     * The requested auto-close time in milliseconds; it is read only when isAuto is true and is
     * clamped in onResume.
     */
    @JvmField
    @Autowired(name = "time")
    var showTime: Long = 0L

    override fun getLayoutResId() = R.layout.chat_dialog_level_upgrade
    private var countDownTimerUtils: CountDownTimerInputUtils? = null
    override fun initData() {
        LogUtils.d(
            TAG,
            "initView level:$level levelType:$levelType isAuto:$isAuto  showTime:$showTime"
        )
        val binding = mBinding
        // Only 0 selects the charm style; any other levelType, 2 included, takes the wealth
        // branch.
        if (levelType == 0) {//魅力等级弹窗
            binding.ivLight.setImageResource(R.drawable.ic_charm_light)
            binding.ivBody.setImageResource(R.drawable.ic_charm_upgrade)

            binding.tvUpgradeDes.setText(resources.getString(R.string.chat_charm_level))
            binding.tvUpgrade.setText("M$level")
            binding.tvConfirm.setBackgroundResource(R.drawable.gradient_c358ee_eff1ff_25)
        } else {//财富等级
            binding.ivLight.setImageResource(R.drawable.ic_wealth_light)
            binding.ivBody.setImageResource(R.drawable.ic_wealth_upgrade)

            binding.tvUpgradeDes.setText(resources.getString(R.string.chat_wealth_level))
            binding.tvUpgrade.setText("V$level")
            binding.tvConfirm.setBackgroundResource(R.drawable.gradient_ffeac9_e98945_25dp)
        }
        // Clearing first drops any rotation already attached to the view before the new one
        // starts.
        binding.ivLight.clearAnimation()
        binding.ivLight.startAnimation(AnimatorUtils.getFastRotateAnimView())
        binding.tvConfirm.setOnClickListener {
            finish()
        }
        // Applies the binding changes made above right away rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getWindowInsetsController can return null, so hiding the bar is skipped in that case.
        val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
        insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer's onFinish from calling finish after the activity is
        // destroyed.
        countDownTimerUtils?.cancel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the countdown starts over at its
        // full length each time; startCountDown cancels the previous timer.
        if (isAuto) {
            //自动关闭时长：0~1000毫秒按1秒，超过10秒按10秒
            var time: Long = showTime
            // For example, 0 or 500 becomes 1000 and 15000 becomes 10000, while 1001 to 10000 pass
            // unchanged; a negative value matches neither check and is kept as is.
            if (showTime in 0..1000) {
                time = MIN_COUNT_DOWN_TIME
            } else if (showTime > MAX_COUNT_DOWN_TIME) {
                time = MAX_COUNT_DOWN_TIME
            }
            startCountDown(time)
        }
    }

    private fun startCountDown(showTime: Long) {
        countDownTimerUtils?.cancel()
        // Passes the clamped duration, with MIN_COUNT_DOWN_TIME as the second argument. The
        // listener does nothing on each onDoing call and closes the dialog in onFinish.
        countDownTimerUtils = CountDownTimerInputUtils(
            showTime,
            MIN_COUNT_DOWN_TIME,
            object : CountDownTimerInputUtils.OnDownTimerListener {
                override fun onDoing(remain_time: Int) {
                }

                override fun onFinish() {
                    finish()
                }

            })
        countDownTimerUtils?.start()
    }

    override fun preInit(savedInstanceState: Bundle?) {
        super.preInit(savedInstanceState)
        // Touches outside the window do not close it, so only the confirm button or the countdown
        // ends it.
        setFinishOnTouchOutside(false)
    }

    /**
     * 设置全屏弹窗，顶部留白
     */
    override fun initView() {
        // Full-screen size with top gravity, plus 100dp of top padding on the decor view, leaves
        // an empty band above the content.
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.TOP
        window.setAttributes(lp)
        window.decorView.setPadding(0, ScreenUtils.dip2px(100F), 0, 0);
    }

    companion object {
        private const val TAG = "LevelUpgradeDialogActivity"
        /**
         * The lower clamp for auto-close time, also passed as the timer's second argument; MAX is
         * the upper clamp.
         */
        private const val MIN_COUNT_DOWN_TIME: Long = 1 * 1000
        private const val MAX_COUNT_DOWN_TIME: Long = 10 * 1000
    }
}
