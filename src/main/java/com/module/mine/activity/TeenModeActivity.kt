/*
 * Shows the teen mode entry page and opens the password page in the mode that fits the current
 * settings. The button label and the route both come from NotificationSettings: whether teen mode
 * is open and whether a password is stored. initObserver registers for EventBus. ReFreshEvent
 * codes 1003 to 1005 re-run initData so the label follows changes made on other pages.
 */
package com.module.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseVMActivity
import com.lib.common.eventbus.ReFreshEvent
import com.module.mine.R
import com.module.mine.databinding.MineActivityTeenModeBinding
import com.module.mine.viewmodel.TeenModeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator
import settings.NotificationSettings

@Route(path = "/mine/TeenMode")
class TeenModeActivity: BaseVMActivity<TeenModeViewModel, MineActivityTeenModeBinding>(){

    companion object{
    }

    /**
     * 返回点击事件
     * */
    private fun onBackClick(view:View){
        finish()
    }

    /**
     * 青少年模式点击
     * @param view 点击view
     */
    private fun onTeenModeClick(view:View){
        // The click is ignored while the view model holds no user info.
        mViewModel.userInfo.get() ?: return
        openTeenModePage()
    }

    /**
     * 根据青少年模式的开启状态和密码打开对应页面
     */
    private fun openTeenModePage() {
        val password = NotificationSettings.getTeenModePassword()
        val isTeenModeOpened: Boolean = NotificationSettings.isTeenModeOpened()

        // Order matters: the first branch needs both conditions, and the second catches any
        // missing password whatever the open flag. For example, opened with an empty password goes
        // to the second branch with no argument.
        when {
            isTeenModeOpened && !password.isNullOrEmpty() -> {
                // 已开启且有密码
                RouteNavigator.toTeenModePassword(
                    4
                )
            }
            password.isNullOrEmpty() -> {
                // 未设置密码
                RouteNavigator.toTeenModePassword()
            }
            else -> {
                // 已设置密码但未开启
                RouteNavigator.toTeenModePassword(
                    3
                )
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_teen_mode
    }

    /**
     * Uses the same test as the first branch of openTeenModePage, so the button text matches where
     * the click leads.
     */
    override fun initData() {
        val isTeenModeOpened: Boolean = NotificationSettings.isTeenModeOpened()
        val password = NotificationSettings.getTeenModePassword()
        // 如果 已开 且 有密码，则显示"关闭"；否则显示"开启"
        val buttonText = if (isTeenModeOpened && !password.isNullOrEmpty()) {
            "关闭青少年模式"
        } else {
            "开启青少年模式"
        }
        mBinding.tvOpenTeenMode.text = buttonText
    }

    override fun initObserver() {
        registerEventBus()
    }


    override fun initView() {
        mBinding.layoutToolsBar.backIcon.setOnClickListener(this::onBackClick)
        // The toolbar title is fixed here, and initData does not change it.
        mBinding.layoutToolsBar.titleText.text = "青少年模式未开启"
        mBinding.tvOpenTeenMode.setOnClickListener(this::onTeenModeClick)
    }

    override fun getMViewModel(): TeenModeViewModel {
        return viewModel
    }

    /**
     * Created lazily by the viewModels delegate and handed to the base class through
     * getMViewModel.
     */
    private val viewModel: TeenModeViewModel by viewModels()

    /**
     * 收到对应刷新事件时刷新页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReFreshEvent?) {
        // A null event or any other code is ignored; MAIN delivery lets initData touch views
        // directly.
        when (event?.code) {
            1003,
            1004,
            1005-> {
                initData()
            }
        }
    }
}
