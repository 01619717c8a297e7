/*
 * Screen where the user enters a verification code. It binds VerifyPhoneViewModel into the layout,
 * sets the toolbar title and back action, and keeps firstTipText dimmed and unclickable until
 * phoneEdit holds exactly four characters.
 */
package com.module.mine.activity

import android.text.Editable
import androidx.activity.viewModels
import watcher.SimpleTextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseVMActivity
import com.module.mine.R
import com.module.mine.databinding.MineActivityVerifyPhoneBinding
import com.module.mine.viewmodel.VerifyPhoneViewModel

@Route(path = "/mine/VerifyPhoneActivity")
class VerifyPhoneActivity : BaseVMActivity<VerifyPhoneViewModel, MineActivityVerifyPhoneBinding>() {
    /**
     * True only when the field holds exactly four characters.
     */
    private var codeFilled = false

    override val mViewModel: VerifyPhoneViewModel by viewModels()

    companion object {}

    override fun getLayoutResId(): Int = R.layout.mine_activity_verify_phone

    override fun initObserver() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initView() {
        //头部设置
        val toolbarBinding = mBinding.toolbarBinding
        toolbarBinding.apply {
            titleText.setText("填写验证码")
            backIcon.setOnClickListener { onBackPressed() }
        }

        // Called before the watcher is attached, so the view starts disabled.
        updateNextButton()
        mBinding.phoneEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                codeFilled = s != null && s.length == 4
                updateNextButton()
            }
        })

    }

    /**
     * Example: three characters gives alpha 0.5 and unclickable; four gives alpha 1 and clickable.
     */
    private fun updateNextButton() {
        if (codeFilled) {
            mBinding.firstTipText.setAlpha(1f)
            mBinding.firstTipText.setClickable(true)
        }else{
            mBinding.firstTipText.setAlpha(0.5f)
            mBinding.firstTipText.setClickable(false)
        }
    }

}
