/*
 * Shows a reward notice as a dialog-styled activity reached through the router path. It fills a
 * title and a diamond count from routed fields. The window is sized and placed at the top of the
 * screen, slides in and out from the bottom, and does not close on outside touches. Its confirm
 * button is the only action, and it closes the activity.
 */
package com.module.chat.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.R as CommonR
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.module.chat.R
import com.module.chat.databinding.ChatActivityChatUpRewardDialogBinding

/**
 * des:搭讪奖励Dialog
 */
@Route(path = "/dialog/chatup/reward")
class ChatUpRewardDialogActivity : BaseVMActivity<DataViewModel, ChatActivityChatUpRewardDialogBinding>() {

    companion object {
        private const val TAG = "ChatUpRewardDialogActivity"
    }

    @Autowired(name = "content")
    @JvmField
    var content: String? = null

    /**
     * Stays 0 when the route carries no reward_diamond extra.
     */
    @Autowired(name = "reward_diamond")
    @JvmField
    var rewardDiamond: Long = 0L

    override val mViewModel: DataViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.chat_activity_chat_up_reward_dialog
    }

    override fun initData() {
        LogUtils.d(TAG, "initData accostCount:$content rewardDiamond:$rewardDiamond")
        mBinding.apply {
            tvTitle.text = content
            // The count is shown with a fixed unit suffix after the number.
            tvReward.text = "${rewardDiamond}钻石"
            btnConfirm.setOnClickListener {
                finish()
            }
            executePendingBindings()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only the navigation bars are hidden. The insets controller can be null, and then nothing
        // is hidden.
        val windowController = ViewCompat.getWindowInsetsController(window.decorView)
        windowController?.hide(WindowInsetsCompat.Type.navigationBars())
    }

    override fun initView() {
        val lp = window.attributes
        // Width is 84% of the screen, so a 1080 px wide screen gives 907 px after truncation.
        lp.width = (ScreenUtils.getScreenWidth(this) * 0.84).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.TOP
        window.attributes = lp
        // The 201 dp top padding on the decor view pushes the content down from the top edge,
        // since the window gravity is TOP.
        window.decorView.setPadding(0, ScreenUtils.dip2px(201f), 0, 0)
    }

    override fun preInit(savedInstanceState: Bundle?) {
        overridePendingTransition(CommonR.anim.push_bottom_dialog_in, CommonR.anim.push_bottom_dialog_out)
        // Taps outside the window do not dismiss it, so the confirm button is the way to close it.
        setFinishOnTouchOutside(false)
    }

    override fun customFinish() {
        // Uses the same bottom-dialog animation pair as preInit.
        overridePendingTransition(CommonR.anim.push_bottom_dialog_in, CommonR.anim.push_bottom_dialog_out)
    }
}
