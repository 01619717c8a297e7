/*
 * Shows the message settings screen for the route path and titles it by mode. The router's
 * Autowired injection fills setType, which defaults to 0. initView reads it to bind the layout's
 * mode and pick the toolbar title, next to the bound view model.
 */
package com.module.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivityMessageSettingBinding
import com.module.mine.viewmodel.MessageSettingViewModel

@Route(path = "/mine/MessageSetting")
class MessageSettingActivity : BaseVMActivity<MessageSettingViewModel, MineActivityMessageSettingBinding>() {

    companion object {}

    override fun getLayoutResId() = R.layout.mine_activity_message_setting

    @Autowired(name = "set_type")
    @JvmField
    var setType: Int = 0

    override val mViewModel: MessageSettingViewModel by viewModels()

    override fun initView() {
        LogUtils.d("AccountManagerActivity", "initView")

        mBinding.viewModel = mViewModel
        // The layout gets the raw mode. Values other than 0 and 1 still reach it but leave the
        // title unset.
        mBinding.mode = setType

        when (setType) {
            0 -> {
                //0-新消息通知
                mBinding.layoutToolbar.tvTitle.setText("新消息通知")
            }
            1 -> {
                //1-视频通知
                mBinding.layoutToolbar.tvTitle.setText("视频通知")
            }
        }

        mBinding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
    }
}
