/*
 * Shows the message settings screen bound to SettingMessageViewModel. Tapping backImageView asks
 * NoticePermissionUtil to open the notification settings page. Every onResume has the view model
 * re-check notification permission, so a change made on that page is picked up when the user
 * returns.
 */
package com.module.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.base.utils.NoticePermissionUtil
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivitySettingMessageBinding
import com.module.mine.viewmodel.SettingMessageViewModel

@Route(path = "/mine/MessageSetting")
class SettingMessageActivity : BaseVMActivity<SettingMessageViewModel, MineActivitySettingMessageBinding>() {

    private val viewModel by viewModels<SettingMessageViewModel>()

    override fun getMViewModel(): SettingMessageViewModel = viewModel

    override fun getLayoutResId() = R.layout.mine_activity_setting_message

    override fun initView() {
        LogUtils.d("SettingMessageActivity", "initView")
        with(mBinding) {
            toolbarBinding.titleText.text = "通用设置"
            viewModel = mViewModel
            toolbarBinding.backIcon.setOnClickListener {
                finish()
            }
            backImageView.setOnClickListener {
                NoticePermissionUtil.tryJumpNotifyPage(mContext)
            }
        }
    }

    override fun initObserver() {

    }

    override fun needReFreshData(): Boolean {
        return true
    }

    @Autowired(name = "set_type")
    @JvmField
    var setType: Int = 0

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after creation, so the permission
        // state is checked before the screen is first shown.
        viewModel.checkNotifyPermission()
    }
}
