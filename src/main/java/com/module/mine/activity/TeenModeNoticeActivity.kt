/*
 * Shows a centered, dialog-style window that asks for the teen mode password before the user can
 * continue. The window is 78.66% of the screen width. It cannot be closed by a touch outside it,
 * and a single back press is swallowed. When the code input is complete, the entry is stored in
 * password and the confirm button is clicked in code. The confirm check compares the entry with
 * the stored password: a mismatch clears the input, and a match calls
 * TeenModeManager.onTeenPlayTick and finishes. Other links open the forgot-password page and
 * customer service.
 */
package com.module.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.module.mine.R
import com.module.mine.databinding.MineActivityTeenModeNoticeBinding
import app.dialog.TeenModeManager
import input.KeyboardUtils
import app.route.RouteNavigator
import session.SessionHelper
import settings.NotificationSettings
import toast.ToastHelper

@Route(path = "/mine/teen/Notice")
class TeenModeNoticeActivity: BaseVMActivity<DataViewModel,MineActivityTeenModeNoticeBinding>(){
    //验证码输入框内容
    private var password: String? = null

    companion object{

    }

    /**
     * 点击事件 解锁
     * @param view 点击view
     */
    private fun onConfirmClick(view: View) {
        // Catches a confirm press made before any complete entry, or after a wrong entry reset
        // password.
        if (password.isNullOrBlank()) {
            ToastHelper.getInstance().showToast("您还未输入密码，请输入后尝试")
            return
        }

        // This is a plain string comparison with the stored password. On a mismatch, password is
        // reset to empty, so pressing confirm again shows the "not entered" toast until a new code
        // is typed.
        if (NotificationSettings.getTeenModePassword() != password) {
            ToastHelper.getInstance().showToast("密码输入错误，请重新输入")
            mBinding.vcInput.clearInput()
            password = ""
            return
        } else {
            // Finishing is the only exit this activity itself provides besides the back key repeat
            // path.
            TeenModeManager.onTeenPlayTick()
            finish()
        }
    }

    private fun onForgotPasswordClick(view: View) {
        RouteNavigator.toForgotPassword()
    }

    private fun onServiceClick(view: View) {
        SessionHelper.openService()
    }

    private fun onPasswordComplete(tag: String?) {
        password = tag
        // The click goes through onConfirmClick, so a finished entry is checked at once with no
        // separate tap.
        mBinding.tvNoticeSecond.performClick()
    }

    /**
     * Only the first back press, with repeatCount 0, is consumed; repeats of a held key fall
     * through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                return true // 返回true表示事件已被处理，不再传递给系统
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_teen_mode_notice
    }

    override fun initView() {

        // 获取窗口属性
        val params = window.attributes
        // 设置宽度和高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // For example, a 1080 px wide screen gives 1080 × 0.7866 = 849.5, truncated to 849 px.
        params.width = (ScreenUtils.getScreenWidth(this) * 0.7866).toInt() // 屏幕宽度的78.66%
        params.gravity = Gravity.CENTER // 居中显示
        // 应用窗口属性
        window.attributes = params
        KeyboardUtils.attach(mBinding.vcInput)

        mBinding.tvNoticeSecond.setOnClickListener(this::onConfirmClick)
        mBinding.llNoticeContainer.setOnClickListener(this::onForgotPasswordClick)
        mBinding.tvNoticeFirst.setOnClickListener(this::onServiceClick)
        mBinding.vcInput.setOnCompleteListener(this::onPasswordComplete)
        // 布局完成后获取输入框焦点
        mBinding.vcInput.post {
            focusPasswordInput()
        }

    }

    private fun focusPasswordInput() {
        mBinding.vcInput.getFocusEdit()
    }

    override fun getMViewModel(): DataViewModel {
        return viewModel
    }
    private val viewModel: DataViewModel by viewModels()

    /**
     * 预初始化 - 点击窗口外部不关闭
     */
    override fun preInit(savedInstanceState: Bundle?) {
        super.preInit(savedInstanceState)
        // With onKeyDown, this keeps the window open until one of its own actions moves the user
        // on.
        setFinishOnTouchOutside(false)
    }
}
