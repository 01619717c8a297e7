/*
 * Account management screen whose rows for phone binding, WeChat authorization, real-name
 * verification and account cancellation are bound to AccountMangerViewModel through data binding.
 * Each row click starts its own flow. The view model is created lazily from this activity's
 * ViewModelStore and handed to the base class through getMViewModel. EventBus events for a
 * successful phone binding or real-name verification trigger reFreshData, so the data reloads
 * after those flows. Event registration happens in initObserver.
 */
package com.module.mine.activity

import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivityAccountMangerBinding
import com.module.mine.event.BindPhoneNumberSuccessEvent
import com.module.mine.event.VerifyRealNameEvent
import com.module.mine.viewmodel.AccountMangerViewModel
import toast.ToastHelper
import app.route.RouteNavigator as AppNavigator
import app.route.ThreadHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator as VerifyNavigator
import app.login.LoginManager
import app.listener.WechatLogoutListener

@Route(path = "/mine/AccountManager")
class AccountManagerActivity : BaseVMActivity<AccountMangerViewModel, MineActivityAccountMangerBinding>() {

    companion object {
        private const val TAG = "AccountManagerActivity"
    }

    /**
     * The view model is scoped to this activity's viewModelStore with the default factory and is
     * created on the first read of value.
     */
    private val viewModelLazy: Lazy<AccountMangerViewModel> = ViewModelLazy(
        AccountMangerViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun getLayoutResId(): Int = R.layout.mine_activity_account_manger


    /**
     * POSTING delivers on the poster's thread, so reFreshData runs on whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(bindPhoneNumberSuccess: BindPhoneNumberSuccessEvent) {
        mViewModel.reFreshData()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(verifyRealNameEvent: VerifyRealNameEvent) {
        mViewModel.reFreshData()
    }

    override fun getMViewModel(): AccountMangerViewModel {
        return viewModelLazy.value
    }

    override fun initObserver() {
        registerEventBus()
    }


    override fun initView() {
        LogUtils.d(TAG, "initView")
        mBinding.also {
            it.viewModel = mViewModel
            it.layoutToolbar.also { layoutTitleBar ->
                layoutTitleBar.ivBack.setOnClickListener { view ->
                    onBackClick(view)
                }

                layoutTitleBar.tvTitle.text = "账号管理"
            }

            it.llBindMobile.setOnClickListener { view ->
                onBindPhoneClick(view)
            }
            it.llBindWx.setOnClickListener { view ->
                onAuthorizeClick(view)
            }
            it.llRealName.setOnClickListener { view ->
                onVerifyClick(view)
            }
            it.llAccountCancellation.setOnClickListener { view ->
                onSupportClick(view)
            }
        }
    }

    private fun onAuthorizeClick(view: View?) {
        // Every one of the three callbacks dismisses the loading dialog, so it is closed on
        // success, failure and cancel alike.
        showSimpleLoadingDialog("正在授权")
        LoginManager.clearWechatAuth(object : WechatLogoutListener {
            override fun onFailure(msg: String) {
                dismissSimpleLoadingDialog()
                // Only the failure toast is routed through ThreadHelper.post.
                ThreadHelper.post {
                    ToastHelper.get().showToast(msg)
                }
            }

            override fun onSuccess() {
                dismissSimpleLoadingDialog()
                // After the WeChat authorization is cleared, user info is requested again so the
                // bound-account data reloads.
                mViewModel.requestUserInfo()
            }

            override fun cancel() {
                dismissSimpleLoadingDialog()
            }

        })
    }

    private fun onVerifyClick(view: View?) {
        // verifyIdInfo is read at click time and passed to startVerify as it is, including when it
        // is null.
        VerifyNavigator.startVerify(mViewModel.verifyIdInfo.get())
    }

    private fun onSupportClick(view: View?) {
        AppNavigator.openSupport()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onBindPhoneClick(view: View?) {
        val userBindInfo = mViewModel.userBindInfo.get()
        // Nothing happens when bind info has not loaded yet (null) or a mobile number is already
        // bound. Only an unbound account opens the bind-phone flow.
        if (userBindInfo != null) {
            if (!userBindInfo.wasBindMobile()) {
                AppNavigator.openBindPhone()
            }
        }
    }

}
