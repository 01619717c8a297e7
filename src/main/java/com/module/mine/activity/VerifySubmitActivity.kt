/*
 * Confirmation screen opened after verification is submitted. It calls setStatus and
 * registerARouter on start, and its back image returns through onBackPressed.
 */
package com.module.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVerifySubmitBinding

@Route(path = "/mine/VerifySubmitActivity")
class VerifySubmitActivity: BaseRxActivity<MineActivtiyVerifySubmitBinding, IBasePresenter<*>>() {

    override fun getLayoutRes(): Int = R.layout.mine_activtiy_verify_submit

    override fun initUI() {
        setStatus()
        registerARouter()
    }

    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
    }
}
