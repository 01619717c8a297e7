/*
 * Builds the settings screen: the toolbar, teen mode, clear cache and sign-out rows each lead to
 * navigation or a confirmation dialog, and a long press on the version row opens device info. Each
 * confirmation dialog is created on its first tap, kept in a field and reused after that. Its
 * positive callback hands work to the view model or to the logout flow. Single live events are
 * observed, and one with what equal to 1000 shows the VIP dialog. Both cached dialogs are
 * dismissed in onDestroy so no dialog window outlives the activity.
 */
package com.module.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.widgets.dialog.CommonDialog
import com.module.mine.R
import com.module.mine.databinding.MineActivitySettingBinding
import com.module.mine.viewmodel.SettingViewModel
import app.dialog.VideoVerifyDialogs
import app.dialog.VipDialogHelper
import app.dialog.logout
import app.route.RouteNavigator
import toast.ToastHelper

@Route(path = "/mine/setting")
class SettingActivity : BaseVMActivity<SettingViewModel, MineActivitySettingBinding>() {

    /**
     * The viewModels delegate scopes the view model to this activity, and getMViewModel returns
     * this same instance to the base class.
     */
    private val viewModel by viewModels<SettingViewModel>()

    override fun getMViewModel(): SettingViewModel = viewModel

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_setting
    }

    override fun initView() {
        LogUtils.d("SettingActivity", "initView")
        // The view model is assigned before executePendingBindings runs at the end of this block,
        // so the layout expressions see it in their first binding pass.
        mBinding.viewModel = mViewModel
        with(mBinding) {
            layoutToolbar.backIcon.setOnClickListener {
                finish()
            }

            layoutToolbar.titleText.text = "设置"

            llTeenMode.setOnClickListener {
                // While VideoVerifyDialogs reports isWaiting, teen mode cannot be opened; the tap
                // shows a toast and returns before any navigation.
                if (VideoVerifyDialogs.instance.isWaiting) {
                    ToastHelper.instance.showToast("正在进行视频接单")
                    return@setOnClickListener
                }
                RouteNavigator.openTeenMode()
            }

            llClearCache.setOnClickListener {
                showClearCacheDialog()
            }

            tvSignOut.setOnClickListener {
                showSignOutDialog()
            }

            executePendingBindings()

        }
        // Long-pressing the version entry opens the device info page
        mBinding.llCheckVersion.setOnLongClickListener {
            RouteNavigator.openDeviceInfo()
            true
        }
    }

    override fun needReFreshData(): Boolean {
        return true
    }

    /**
     * Stays null until the first clear-cache tap, then holds the same dialog for every later tap,
     * so repeated taps reuse one instance instead of building a new one each time.
     */
    private var clearCacheDialog: CommonDialog? = null

    private var signOutDialog: CommonDialog? = null

    private fun showClearCacheDialog() {
        if (clearCacheDialog == null) {
            clearCacheDialog = CommonDialog(mContext)
            clearCacheDialog!!.setTitleStr(getString(R.string.mine_clear_cached_tips))
                .setPositiveStr(getString(R.string.confirm))
                .setNegativeStr(getString(R.string.cancel))
                .setConfirmListener(object : CommonDialog.IConfirmListener {
                    override fun onPositive() {
                        // Only the positive button clears the cache, and the negative callback is
                        // left empty.
                        mViewModel.clearCache()
                    }

                    override fun onNegative() {

                    }
                })
        }
        clearCacheDialog?.show()
    }

    private fun showSignOutDialog() {
        if (signOutDialog == null) {
            signOutDialog = CommonDialog(mContext)
            signOutDialog!!.setTitleStr(getString(R.string.mine_sign_out_tips))
                .setPositiveStr(getString(R.string.mine_sign_out))
                .setNegativeStr(getString(R.string.cancel))
                .setConfirmListener(object : CommonDialog.IConfirmListener {
                    override fun onPositive() {
                        // The positive path runs these steps in order: the view model call,
                        // logout(), a loading indicator, then the popup route opened with
                        // mActivity. The activity itself is not finished here.
                        mViewModel.doNothing()
                        logout()
                        showSimpleLoadingDialog()
                        RouteNavigator.openPopup(mActivity)
                    }

                    override fun onNegative() {

                    }
                })
        }
        signOutDialog?.show()
    }


    override fun initObserver() {
        registerSingleLiveEvent {
            // Only an event whose what is 1000 reacts, and a null event or any other code is
            // ignored.
            if (it?.what == 1000) {
                VipDialogHelper.instance.showVipDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Either dialog may still be null if its row was never tapped, hence the safe calls.
        signOutDialog?.dismiss()
        clearCacheDialog?.dismiss()
    }

}
