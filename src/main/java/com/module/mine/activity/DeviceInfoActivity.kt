/*
 * Shows a read-only screen of app and device details: initData fills each text field from an
 * AppConfig getter, and initUI only calls setStatus.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.constant.AppConfig
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyDeviceInfoBinding

/**
 * The route path lets other modules open this screen by path.
 */
@Route(path = "/mine/DeviceInfoActivity")
class DeviceInfoActivity : BaseRxActivity<MineActivtiyDeviceInfoBinding,IBasePresenter<*>>(){
	
	override fun getLayoutRes(): Int {
		return R.layout.mine_activtiy_device_info
	}

	override fun initData() {
		// The server address is a fixed literal, not read from AppConfig.
		mBinding.tvServerUrl.setText("https://api.service.example/")
		mBinding.tvVersionName.setText(AppConfig.getVersionName())
		// String templates turn these values into text, so setText shows them rather than looking
		// them up as a resource id.
		mBinding.tvVersionCode.setText("${AppConfig.getVersion()}")
		mBinding.tvChannel.setText(AppConfig.getChannel())
		mBinding.tvAndroidVersion.setText("${AppConfig.getAndroidOSV()}")
		mBinding.tvDeviceBrand.setText(AppConfig.getPhoneBrand())
		mBinding.tvDeviceBrand.setText(AppConfig.getPhoneBrand())
		mBinding.tvPhoneCode.setText(AppConfig.getPhoneCode())
		mBinding.tvDeviceId.setText(AppConfig.getDeviceId())
		mBinding.tvOaid.setText(AppConfig.getOaid())
		mBinding.tvInviteCode.setText(AppConfig.getInviteCode())
	}

	override fun initUI() {
		setStatus()
	}
}
