/*
 * Shows account settings bound to `SettingAccountMangerViewModel` through data binding, with rows
 * for mobile, WeChat, real-name verification and account cancellation. `initObserver` registers
 * the screen with EventBus so the two `@Subscribe` handlers receive phone-binding and real-name
 * events. Each event, and each successful WeChat authorization clear, calls `reFreshData` so the
 * bound view shows current state. Mobile, real-name and cancellation taps go to other screens
 * through `RouteNavigator`.
 */
package com.module.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivitySettingAccountMangerBinding
import com.module.mine.event.BindPhoneNumberSuccessEvent
import com.module.mine.event.VerifyRealNameEvent
import com.module.mine.viewmodel.SettingAccountMangerViewModel
import app.listener.WechatLogoutListener
import app.login.LoginManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator
import app.route.ThreadHelper
import toast.ToastHelper

@Route(path = "/mine/AccountManager")
class SettingAccountManagerActivity : BaseVMActivity<SettingAccountMangerViewModel, MineActivitySettingAccountMangerBinding>() {

    override val mViewModel: SettingAccountMangerViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_setting_account_manger
    }

    override fun initObserver() {
        registerEventBus()
    }

    /**
     * `POSTING` runs the handler on whichever thread posted the event, and the view model reload
     * happens there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: BindPhoneNumberSuccessEvent) {
        mViewModel.reFreshData()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: VerifyRealNameEvent) {
        mViewModel.reFreshData()
    }

    override fun initView() {
        LogUtils.d(TAG, "initView")
        mBinding.viewModel = mViewModel
        mBinding.layoutToolbar.let { bar ->
            bar.backIcon.setOnClickListener { finish() }
            bar.titleText.text = "\u8d26\u53f7\u7ba1\u7406"
        }
        mBinding.llMobile.setOnClickListener {
            // The bind-phone screen opens only when verification info is loaded and shows no bound
            // mobile; a null value makes the tap do nothing.
            val userVerifyBean = mViewModel.verifyInfo.get()
            if (userVerifyBean != null && !userVerifyBean.wasBindMobile()) {
                RouteNavigator.openBindMobile()
            }
        }
        mBinding.llWechat.setOnClickListener {
            // The loading dialog opened here is dismissed in each of the three listener callbacks,
            // whether the result is cancel, failure or success.
            showSimpleLoadingDialog("\u6b63\u5728\u6388\u6743")
            LoginManager.clearWechatAuth(object : WechatLogoutListener {
                override fun cancel() {
                    dismissSimpleLoadingDialog()
                }

                override fun onFailure(msg: String) {
                    dismissSimpleLoadingDialog()
                    // The toast is posted through ThreadHelper rather than shown from
                    // inside the listener callback.
                    ThreadHelper.post { ToastHelper.Instance.get().showToast(msg) }
                }

                override fun onSuccess() {
                    dismissSimpleLoadingDialog()
                    // A successful clear reloads the account data so the WeChat row reflects the
                    // change.
                    mViewModel.reFreshData()
                }
            })
        }
        // The real-name row opens the support route rather than a verification screen.
        mBinding.llRealName.setOnClickListener { RouteNavigator.openSupport() }
        mBinding.llAccountCancellation.setOnClickListener { RouteNavigator.openCancelAccount() }
    }

    companion object {
        private const val TAG = "SettingAccountManagerActivity"
    }
}
